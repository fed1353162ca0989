/*
 * Stores user entries in the "Preference" table of a SQLite database named "user": each row has a
 * millisecond stamp, an integer type, a word and a description. open() must run before any query,
 * insert, update or delete, because it sets the database field they all use. That field is static,
 * so all instances share one connection and the latest open() replaces it. Query methods return
 * raw cursors that the caller must close.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class PreferenceDb {
	private final Context context;
    private PreferenceDbHelper helper;
    /**
     * Static, so shared by every instance; the helper's close() closes whichever connection is
     * current here.
     */
    private static SQLiteDatabase database;

    
    public PreferenceDb(Context context) {
        this.context = context;
    }

    /**
     * Until some instance has called this, database is null and every other method throws a
     * NullPointerException.
     */
    public PreferenceDb open() throws SQLException {
        helper = new PreferenceDbHelper(context);
        database = helper.getWritableDatabase();
        return this;
    }

    public void close2() {
        if(helper != null){
        	helper.close();
        }
    }

    /**
     * Rows of one type, newest first by STAMP; the int type is concatenated straight into the SQL.
     */
    public Cursor queryByType(int type) throws SQLException {
        String queryByType = "SELECT * FROM "+"Preference"+" WHERE TYPE=" + type+" order by STAMP desc";
        Cursor mCursor = database.rawQuery(queryByType, null);
        return mCursor;
    }
    
    public Cursor queryIdByWord(int type, String word) throws SQLException {
        // The word is trimmed and quoted by sqlEscapeString, so " it's " is matched as 'it''s'.
        String queryByType = "SELECT _id FROM "+"Preference"+" WHERE TYPE=" + type+" and WORD = "+DatabaseUtils.sqlEscapeString(word.trim());
        Cursor mCursor = database.rawQuery(queryByType, null);
        return mCursor;
    }
    
    public void insert(int type, String word, String desc) {
    	ContentValues initialValues = new ContentValues();
        // The current time in milliseconds is both the sort key for queryByType and the key that
        // deleteByStamp uses.
        initialValues.put("STAMP", System.currentTimeMillis());
        initialValues.put("TYPE", type);
        initialValues.put("WORD", word);
        initialValues.put("DESC", desc);
        database.insert("Preference", null, initialValues);
    }
    
    public void update(int type, String word, String desc) {
    	ContentValues values = new ContentValues();
        values.put("STAMP", System.currentTimeMillis());
        values.put("TYPE", type);
        values.put("WORD", word);
        values.put("DESC", desc);
        // Matches the word exactly as given, with no trim, and renews STAMP so the updated row
        // sorts first in queryByType.
        database.update("Preference", values,"type=" + type + " AND word=?" , new String[]{String.valueOf(word)});
        
    }
    
    
    /**
     * True when at least one row was removed; all rows sharing that same millisecond stamp go
     * together.
     */
    public boolean deleteByStamp(long stamp) {
        return database.delete("Preference", "STAMP =" + stamp, null) > 0;
    }
    
    public boolean deleteByType(int type) {
        return database.delete("Preference", "TYPE =" + type, null) > 0;
    }
    

    static class PreferenceDbHelper extends SQLiteOpenHelper {
    	PreferenceDbHelper(Context context) {
            // Version 2: an existing database at a lower version triggers onUpgrade.
            super(context, "user", null, 2);
        }

        @Override
		public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE if not exists Preference (_id integer PRIMARY KEY autoincrement, STAMP INTEGER , TYPE INTEGER , WORD TEXT, DESC TEXT);");

        }

        @Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w("PreferenceDB", "Upgrading database from version "
                    + oldVersion + " to " + newVersion + ", which will destroy all old data");
            // The table is dropped and rebuilt, so every stored row is lost on upgrade.
            db.execSQL("DROP TABLE IF EXISTS Preference");
            onCreate(db);
        }
        
        
		@Override
		public synchronized void close() {
			// Closes the shared static connection before the helper's own close.
			if (database != null) {
	            database.close();
	        }
	        super.close();
		}
    }
}
