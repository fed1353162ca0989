/*
 * Runs the dictionary screen: each edit of the search box re-queries the bundled words database
 * and rebuilds the result list. Showing a word loads its meaning cards, records it as history,
 * reveals the favourite button and remembers the word for it. Both records go through `record`,
 * which keeps one PreferenceDb row per word and type; the favorites and history screens list those
 * rows by the same type constants.
 */
package evdalix.hindienglishtranslator;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import evdalix.hindienglishtranslator.tabs.SearchDataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.PreferenceDb;
import unnamed.TextHelper;
import unnamed.WordCardAdapter;
import unnamed.WordDatabaseHelper;

/**
 * Searches the words database as the user types and shows a chosen word's meaning cards; each
 * word looked up goes to the dictionary history, and the favourite button adds it to favorites.
 */
public class Dictionary_Activity extends AppCompatActivity {

    /** PreferenceDb row types of the dictionary's history and favorites. */
    public static final int TYPE_HISTORY = 1;
    public static final int TYPE_FAVORITE = 2;

    /**
     * Opened once in onCreate, and read by both `search` and `showMeaning` for the rest of the
     * activity's life.
     */
    private SQLiteDatabase words;
    private RecyclerView results;
    private RecyclerView cards;
    private View addFavorite;
    /**
     * The word and short meaning of the last lookup that found a row. A lookup that finds nothing
     * leaves the previous pair, and the favourite button records whatever is held here.
     */
    private String shownWord;
    private String shownMeaning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);

        // The asset copy must exist before `getReadableDatabase`, because that call would
        // otherwise create an empty file whose empty `onCreate` adds no Dictionary table, so every
        // query would fail.
        WordDatabaseHelper helper = new WordDatabaseHelper(this);
        helper.createDatabase();
        words = helper.getReadableDatabase();

        results = findViewById(R.id.rvResults);
        results.setLayoutManager(new LinearLayoutManager(this));
        cards = findViewById(R.id.rvCards);
        cards.setLayoutManager(new LinearLayoutManager(this));
        addFavorite = findViewById(R.id.btnAddFavorite);

        ((EditText) findViewById(R.id.etSearch)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called on every edit, so the results always match the box's current text and a
                // cleared box clears the list.
                search(s.toString());
            }
        });
        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record(TYPE_FAVORITE, shownWord, shownMeaning);
            }
        });
        findViewById(R.id.btnFavorites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dictionary_Activity.this, Dictionary_Favorite_Activity.class));
            }
        });
        findViewById(R.id.btnHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Dictionary_Activity.this, Dictionary_History_Activity.class));
            }
        });
        findViewById(R.id.Iv_back_creation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /** Lists the words that start with the query, or, for a Devanagari query, whose meaning holds it. */
    private void search(String text) {
        // An empty query, including one that was only punctuation, skips the query and hands the
        // adapter an empty list, which clears the results.
        String query = TextHelper.stripPunctuation(text);
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        if (!query.isEmpty()) {
            // A Latin query is a prefix match on Word, so "hap" finds "Happy" (SQLite's LIKE
            // ignores ASCII case). A Devanagari query matches anywhere in Meaning, so "रोशनी"
            // finds a word whose meaning contains it.
            Cursor c = TextHelper.containsDevanagari(query)
                    ? words.rawQuery("SELECT Word, Meaning FROM Dictionary WHERE Meaning LIKE ? ORDER BY Word", new String[]{"%" + query + "%"})
                    : words.rawQuery("SELECT Word, Meaning FROM Dictionary WHERE Word LIKE ? ORDER BY Word", new String[]{query + "%"});
            while (c.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                row.put("word", c.getString(0));
                row.put("meaning", shortMeaning(c.getString(1)));
                rows.add(row);
            }
            c.close();
        }
        // A new adapter replaces the old one on each search, not an update of the old list.
        results.setAdapter(new SearchDataAdapter(rows));
    }

    /** Shows the word's meaning cards and records it in the dictionary history. */
    public void showMeaning(String word) {
        ArrayList<Map<String, String>> entries = new ArrayList<>();
        // Matches the word exactly, and only the first row found is used.
        Cursor c = words.rawQuery("SELECT Meaning, Type, Grammar, Synonyms, Antonyms FROM Dictionary WHERE Word = ?", new String[]{word});
        if (c.moveToFirst()) {
            Map<String, String> meaning = new HashMap<>();
            meaning.put("type", c.getString(1));
            meaning.put("meaning", c.getString(0));
            meaning.put("grammar", c.getString(2));
            entries.add(meaning);
            // The second card is added only when the row has synonyms, antonyms or both.
            if (!c.isNull(3) || !c.isNull(4)) {
                Map<String, String> related = new HashMap<>();
                related.put("type", "Synonyms & Antonyms");
                related.put("grammar", c.getString(2));
                related.put("syn", c.getString(3));
                related.put("ant", c.getString(4));
                entries.add(related);
            }
            shownWord = word;
            shownMeaning = shortMeaning(c.getString(0));
            // Every successful lookup, from the results list or a direct call, refreshes the
            // word's history row.
            record(TYPE_HISTORY, shownWord, shownMeaning);
            addFavorite.setVisibility(View.VISIBLE);
        }
        c.close();
        // When no row matched, the empty list clears the cards, while the favourite button and the
        // held pair stay as they were.
        cards.setAdapter(new WordCardAdapter(this, entries, word));
    }

    /** Updates the word's row of the given type, or adds one when there is none. */
    private void record(int type, String word, String meaning) {
        PreferenceDb db = new PreferenceDb(this);
        db.open();
        Cursor c = db.queryIdByWord(type, word);
        // Updating an existing row instead of inserting keeps one row per word and type, so a
        // repeated lookup refreshes the row and adds no duplicate.
        if (c.getCount() > 0) {
            db.update(type, word, meaning);
        } else {
            db.insert(type, word, meaning);
        }
        c.close();
        db.close2();
    }

    /** The first sense of a meaning, without its markup. */
    private static String shortMeaning(String meaning) {
        // The class `[£|¬]` splits on any of the three characters, including a literal `|`, so
        // "खुश|प्रसन्न¬..." gives "खुश".
        return meaning.split("[£|¬]")[0];
    }
}
