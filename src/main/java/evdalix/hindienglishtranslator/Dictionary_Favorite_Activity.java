/*
 * Lists the PreferenceDb rows of one type, read through three package-private hooks: the row type,
 * the title string and the row adapter. Dictionary_History_Activity overrides those hooks to reuse
 * this screen for the history. `showRows` reads the rows into maps and replaces the adapter. It
 * runs once at start and again after clear all deletes every row of the type.
 */
package evdalix.hindienglishtranslator;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import evdalix.hindienglishtranslator.tabs.CommonDataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.PreferenceDb;

/**
 * Lists the dictionary favorites, newest first; a row's delete removes it and clear all empties
 * the list. Dictionary_History_Activity does the same for the history.
 */
public class Dictionary_Favorite_Activity extends AppCompatActivity {

    private RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_list);
        ((TextView) findViewById(R.id.txtListTitle)).setText(title());

        list = findViewById(R.id.rvList);
        list.setLayoutManager(new LinearLayoutManager(this));
        // `onCreate` runs after construction, so a subclass's overridden hooks already apply to
        // this first load.
        showRows();

        findViewById(R.id.clearAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceDb db = new PreferenceDb(Dictionary_Favorite_Activity.this);
                db.open();
                // Deletes only rows of this screen's type, so clearing the history leaves the
                // favorites.
                db.deleteByType(type());
                db.close2();
                showRows();
            }
        });
        findViewById(R.id.Iv_back_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Hook overridden by Dictionary_History_Activity, along with `title` and `adapter`.
     */
    int type() {
        return Dictionary_Activity.TYPE_FAVORITE;
    }

    int title() {
        return R.string.favorites;
    }

    RecyclerView.Adapter<?> adapter(ArrayList<Map<String, String>> rows) {
        return new CommonDataAdapter(this, rows);
    }

    private void showRows() {
        PreferenceDb db = new PreferenceDb(this);
        db.open();
        Cursor c = db.queryByType(type());
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        while (c.moveToNext()) {
            Map<String, String> row = new HashMap<>();
            row.put("word", c.getString(c.getColumnIndex("WORD")));
            row.put("meaning", c.getString(c.getColumnIndex("DESC")));
            // The stamp is passed as the decimal text of its long value, for the adapter to read.
            row.put("timestamp", String.valueOf(c.getLong(c.getColumnIndex("STAMP"))));
            rows.add(row);
        }
        c.close();
        db.close2();
        // A fresh adapter each time, so a reload after clear all shows an empty list.
        list.setAdapter(adapter(rows));
    }
}
