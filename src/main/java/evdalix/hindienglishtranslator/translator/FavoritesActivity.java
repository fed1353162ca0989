/*
 * Lists the saved favorite translations. onCreate wires the back button, builds the database
 * helper and loads the "favorites" table into a FavoritesAdapter on the list view, once per
 * creation. Leaving through the back button or the system back key sets RESULT_OK before the
 * screen closes.
 */
package evdalix.hindienglishtranslator.translator;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import evdalix.hindienglishtranslator.R;

import java.util.ArrayList;

import unnamed.FavoritesAdapter;
import unnamed.TranslationEntry;
import unnamed.TranslatorDatabaseHelper;

public class FavoritesActivity extends AppCompatActivity {


    Context context;
    ImageView backButton;

    private TranslatorDatabaseHelper database;
    private FavoritesAdapter adapter;
    private ArrayList<TranslationEntry> favorites=new ArrayList<>();
    private ListView favoritesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_favorites);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.Iv_back_creation);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        database = new TranslatorDatabaseHelper(this);
        context=this;
        Typeface.createFromAsset(getAssets(),
                "GOTHAM-MEDIUM.TTF");
        favoritesList= findViewById(R.id.list);

        //loading favorites
        loadFavorites();



    }

    private void loadFavorites() {
        // The helper is opened with false for this read and closed once the entries are handed to
        // the adapter, so nothing holds it open while the list is shown.
        database.openDatabase(false);
        favorites = database.loadEntries("favorites");
        // A fresh adapter is built on each load, wrapping the list just read; the list is empty
        // when the table has no rows.
        adapter = new FavoritesAdapter(FavoritesActivity.this, favorites);
        favoritesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        database.close();
    }




    class ClearFavoritesListener implements DialogInterface.OnClickListener{
        FavoritesActivity owner;
        @Override
        public void onClick(DialogInterface dialog, int which) {
            boolean result;
            owner.database.openDatabase(true);
            result = owner.database.clearTable("favorites");
            owner.database.close();
            if (result) {
                owner.favorites.clear();
                owner.adapter.notifyDataSetChanged();
                Toast.makeText(owner, owner.getString(R.string.msg_7), Toast.LENGTH_SHORT).show();
            }
        }
    }

    class CancelDialogListener implements DialogInterface.OnClickListener{
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.cancel();
        }
    }

    @Override
    public void onBackPressed() {

        // The result is set before super.onBackPressed() finishes the activity, since a result set
        // after finishing would not be delivered.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
