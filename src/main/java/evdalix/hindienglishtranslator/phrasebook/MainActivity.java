/*
 * Builds the phrasebook's category list from PhrasebookDatabase for English, giving every row the
 * same image and a subtitle array from resources. A tap maps the row's position back to its
 * catalog and opens ActivityPhraseBook with the catalog's id and name and both language keys.
 */
package evdalix.hindienglishtranslator.phrasebook;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.Catalog;
import unnamed.CatalogAdapter;
import unnamed.PhrasebookDatabase;

/**
 * Lists the phrasebook's categories; a tap opens the category's phrases.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Language keys passed both to `getCatalogs` and, as "inlang" and "outlang", to the phrase
     * screen.
     */
    private static final String IN_LANG = "english";
    private static final String OUT_LANG = "hindi";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrasebook);

        findViewById(R.id.Iv_back_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Declared final so the click listener can read it; positions in the list index into it
        // directly.
        final ArrayList<Catalog> catalogs = new PhrasebookDatabase(this).getCatalogs(IN_LANG);
        // One entry per catalog, all the same drawable, so the image array always matches the
        // catalog count.
        int[] images = new int[catalogs.size()];
        Arrays.fill(images, R.drawable.phrase_category);
        RecyclerView list = findViewById(R.id.rvCatalogs);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new CatalogAdapter(this, catalogs, getResources().getStringArray(R.array.catalog_subtitles), images));
        list.addOnItemTouchListener(new RecyclerTouchListener(this, list, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(MainActivity.this, ActivityPhraseBook.class);
                intent.putExtra("catid", catalogs.get(position).getId());
                intent.putExtra("catname", catalogs.get(position).getCatalogName());
                intent.putExtra("inlang", IN_LANG);
                intent.putExtra("outlang", OUT_LANG);
                startActivity(intent);
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }
}
