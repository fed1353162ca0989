/*
 * Keeps saved translations in an SQLite file with two tables of identical columns, favorites and
 * history. Every read and write uses the database field, so openDatabase must run first and close
 * afterwards; the adapters open it writable, delete, then close. saveEntry inserts into history
 * each time but into favorites only when no row has the same sentence. loadEntries turns rows back
 * into TranslationEntry objects, newest first.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class TranslatorDatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "hindi_english_translator.db";
    private static final int DB_VERSION = 1;
    /**
     * Null until openDatabase runs, which close checks for.
     */
    private SQLiteDatabase database;
    /**
     * The list of the last loadEntries call; each call starts a new one.
     */
    private ArrayList<TranslationEntry> entries = new ArrayList<>();

    /*
        favorites --> entries saved manually; at most one entry per sentence.
        history --> every saved entry, duplicates allowed.
     */

    public TranslatorDatabaseHelper(Context ctx) {
        super(ctx, DB_NAME, null, DB_VERSION);

    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // is_english and timestamp are stored as TEXT; loadEntries parses them back with
        // Boolean.parseBoolean and Long.parseLong.
        db.execSQL("CREATE TABLE favorites(" +
                "ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE," +
                "sentence TEXT," +
                "translation TEXT," +
                "is_english TEXT," +
                "timestamp TEXT);");
        db.execSQL("CREATE TABLE history(" +
                "ID INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT UNIQUE," +
                "sentence TEXT," +
                "translation TEXT," +
                "is_english TEXT," +
                "timestamp TEXT);");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables with all their rows and recreates them empty.
        db.execSQL("DROP TABLE IF EXISTS favorites");
        db.execSQL("DROP TABLE IF EXISTS history");
        onCreate(db);
    }

    public void openDatabase(boolean openWrite) {
        if (openWrite) {
            database = getWritableDatabase();
        } else {
            database = getReadableDatabase();
        }
    }

    /**
     * Returns a cursor with at most one row whose sentence equals the entry's, or null when the
     * query throws; the caller closes it. A null sentence is searched as the text null through
     * String.valueOf.
     */
    private Cursor findEntry(String tableName, TranslationEntry entry) {
        Cursor c = null;
        String query;
        try {

            query = "SELECT * FROM " + tableName + " WHERE " +
                    "sentence = ? LIMIT 1";
            c = database.rawQuery(query, new String[]{String.valueOf(entry.getSentence())});

        } catch (SQLiteException sqle) {
            sqle.printStackTrace();
        }

        return c;
    }

    public boolean saveEntry(TranslationEntry entry, String tableName) {
        boolean isNew = false;
        if (tableName.equals("favorites")) {
            Cursor found = findEntry(tableName, entry);
            isNew = found.getCount() == 0;
            found.close();
        }
        // A table name other than favorites or history, or a favorite whose sentence already
        // exists, returns false without inserting.
        if ((tableName.equals("favorites") && isNew) || tableName.equals("history")) {
            ContentValues values = new ContentValues();
            values.put("sentence", entry.getSentence());
            values.put("translation", entry.getTranslation());
            values.put("is_english", String.valueOf(entry.isEnglish()));
            values.put("timestamp", entry.getTimestamp());
            // insert returns the new row ID, or -1 on failure, so true means a row was added.
            return database.insert(tableName, null, values) > 0;
        }
        return false;
    }

    public boolean deleteEntry(TranslationEntry entry, String tableName) {
        return database.delete(tableName, "ID = ?", new String[]{String.valueOf(entry.getId())}) > 0;
    }

    public boolean clearTable(String tableName) {
        // A null where clause deletes every row; an already empty table returns false.
        return database.delete(tableName, null, null) > 0;
    }

    public ArrayList<TranslationEntry> loadEntries(String tableName) {
        Cursor c = database.rawQuery("SELECT * FROM " + tableName + " ORDER BY timestamp DESC", null);
        // A fresh list per call leaves lists returned by earlier calls unchanged.
        entries = new ArrayList<>();
        if (c != null) {
            while (c.moveToNext()) {

                TranslationEntry entry = new TranslationEntry();
                entry.setId(Integer.valueOf(c.getString(c.getColumnIndex("ID"))));
                entry.setSentence(c.getString(c.getColumnIndex("sentence")));
                entry.setTranslation(c.getString(c.getColumnIndex("translation")));
                entry.setEnglish(Boolean.parseBoolean(c.getString(c.getColumnIndex("is_english"))));
                entry.setTimestamp(Long.parseLong(c.getString(c.getColumnIndex("timestamp"))));

                entries.add(entry);
            }
        }

        if (c != null) {
            c.close();
        }
        return entries;
    }


    @Override
    public void close() {
        if (database != null) {
            database.close();
        }
    }

}
