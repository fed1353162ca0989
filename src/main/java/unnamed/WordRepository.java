/*
 * Opens the word game's database through WordDatabaseHelper and hands out small random sets of
 * words from its Dictionary table.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import evdalix.hindienglishtranslator.wordgame.Word;

import java.util.ArrayList;
import java.util.List;

public class WordRepository {

    WordDatabaseHelper helper;
    SQLiteDatabase sqLiteDatabase;

    public WordRepository(Context c) {
        helper = new WordDatabaseHelper(c);

        // createDatabase runs before openDatabase. An SQLException from opening is only printed,
        // and a readable handle is still requested afterwards.
        helper.createDatabase();

        try {
            helper.openDatabase();
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }
        sqLiteDatabase = helper.getReadableDatabase();
    }

    public List<Word> getRandomWords() {
        // RANDOM() ordering with LIMIT 4 yields up to four distinct rows per call. The list is
        // shorter when the table has fewer rows and empty when it has none.
        Cursor c = sqLiteDatabase.rawQuery("SELECT * FROM Dictionary ORDER BY RANDOM() LIMIT 4 ;", null);
        List<Word> wordList = new ArrayList<>();
        if (c.getCount() != 0) {
            if (c.moveToFirst()) {
                do {
                    Word w = new Word();
                    w.id = c.getString(c.getColumnIndex("Id"));
                    w.word = c.getString(c.getColumnIndex("Word"));
                    w.meaning = c.getString(c.getColumnIndex("Meaning"));
                    wordList.add(w);
                } while (c.moveToNext());
            }
        }
        c.close();

        return wordList;
    }


}
