/*
 * Shows the phrases of one category in a full-screen list. onCreate reads the category id and the
 * two language codes from the launching intent, loads the matching phrases from the phrasebook
 * database, and gives them to an AdapterPhrase that fills the list and owns a text-to-speech
 * engine. The back image performs the normal back action. onDestroy shuts that engine down, so it
 * depends on the adapter having been created in onCreate.
 */
package evdalix.hindienglishtranslator.phrasebook;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;

import unnamed.PhrasebookDatabase;
import unnamed.Phrase;

public class ActivityPhraseBook extends AppCompatActivity {
    Context context;
    private Bundle extras;
    private ListView PhraseList;
    private AdapterPhrase adapter;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrasebook_details);
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        Typeface custom_font = Typeface.createFromAsset(getAssets(), "GOTHAM-MEDIUM.TTF");

        this.context = this;

        //fetching transferred data
        extras = this.getIntent().getExtras();
        // The launching intent must carry extras; if catid is missing, it reads as 0.
        int catId = extras.getInt("catid");
        String catName = extras.getString("catname");
        String inLang = extras.getString("inlang");
        String outLang = extras.getString("outlang");
        PhraseList = (ListView) findViewById(R.id.lstPhraseView);

        PhrasebookDatabase dbAdapter = new PhrasebookDatabase(this);
        // The database is opened only for this one query and is closed before the list is built,
        // so the adapter works from the returned list alone.
        dbAdapter.openDatabase();
        ArrayList<Phrase> allPhrases = new ArrayList<Phrase>();
        allPhrases = dbAdapter.getPhrases(catId, inLang, outLang);
        dbAdapter.close();
        // Arguments follow the constructor's parameter order, with the output language first.
        adapter = new AdapterPhrase(this, allPhrases, outLang, inLang);
        PhraseList.setAdapter(adapter);

        backButton = (ImageView) findViewById(R.id.Iv_back_creation);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the rows' speech engine.
        adapter.tts.shutdown();
        super.onDestroy();
    }

}
