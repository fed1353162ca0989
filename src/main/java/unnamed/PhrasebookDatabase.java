package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

/**
 * Opens a prebuilt SQLite file copied from assets; no schema is created or upgraded here.
 */
public class PhrasebookDatabase extends SQLiteOpenHelper{

	private static String DB_NAME = "phrasebook.sqlite";
	private static final int DB_VERSION = 1;
	private SQLiteDatabase database; 
	private Context context;

	public PhrasebookDatabase(Context context) {
		//Calling the SQLite Open Helper's method.
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;

	}

	/**
	 * Empty because the tables arrive inside the copied asset file.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		
		
	}
	
    /** Happens when the database needs to be upgraded **/
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		

	}
    
    /** Allows database file to be opened		**/
	public boolean openDatabase() throws SQLException {
		// The helper's own database path, so the copied file is the one that is opened.
		String myPath = context.getDatabasePath(DB_NAME).getPath();
		database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		return database != null;
	}

    /** Allows database file to be closed		**/
	@Override
	public synchronized void close() 
	{
	    if(database != null)
		    database.close();
	 
	    super.close();
	}
	
    /** Checks to see if the phrasebook database file exists **/
	private boolean databaseExists() {
		File dbFile = context.getDatabasePath(DB_NAME);
		return dbFile.exists();
	}
	
    /** Copies the database file from the assets folder to the databases folder **/
	private void copyFromAssets() throws IOException {
		InputStream dbInput = null;
	    OutputStream dbOutput = null;
	    String dbFileName = context.getDatabasePath(DB_NAME).getPath();
	    dbInput = context.getAssets().open(DB_NAME);
	    dbOutput = new FileOutputStream(dbFileName);
	    //transfer bytes from the input file to the output file
	    byte[] buffer = new byte[1024];
	    int length;
	    // Copies in 1 KB chunks until read reports the end of the stream.
	    while ((length = dbInput.read(buffer)) > 0) {
	    	dbOutput.write(buffer, 0, length);
	    }
	    dbOutput.flush();
	    dbOutput.close();
	    dbInput.close();
	}

    /** If the database file does not exist, it extracts the file from assets folder and copies it to the designated folder **/
	public void createIfMissing() throws IOException {
		// Runs the copy only when the file is absent, so replacing the asset does not overwrite a
		// copy that already exists.
		boolean dbExist = databaseExists();
	    if (!dbExist) { 
	        // By calling this method an empty database will
	        // be created into the default system path
	        // of your application so we are going to be
	        // able to overwrite that database with our database.
	    	this.getReadableDatabase();
	        this.close();
			try {
				copyFromAssets();
			} catch (IOException e) {
				// Any copy failure is turned into an Error, which callers catching Exception will
				// not catch.
				throw new Error("Error Copying DataBase");
			}
	    }
	}
       
	//Reads the audio, source and target language columns of one category
	public ArrayList<Phrase> getPhrases(int category, String sourceLang, String targetLang) {
	
		ArrayList<Phrase> phrases = new ArrayList<Phrase>();
	    SQLiteDatabase db = getReadableDatabase();
	    // Column names are concatenated without quoting, so sourceLang and targetLang must be real
	    // column names in fiftylanguage.
	    String sourceCol = ", " + sourceLang;
	    String targetCol = ", " + targetLang;
	    String category_str = " = " + category;
	    Cursor cursor = db.rawQuery(" SELECT " + " audio " + sourceCol + targetCol +
	    			                "  FROM " + " fiftylanguage "  + " WHERE " + " category " + 
	    			                category_str,null); 
	    cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Phrase phrase = new Phrase();
						try {
							// Each cell holds Base64 text of UTF-8 bytes; bad Base64 throws
							// IllegalArgumentException, which is not caught here.
							phrase.setPhrase(new String(Base64.decode(cursor.getString(cursor.getColumnIndex(sourceLang)), Base64.DEFAULT),"UTF-8"));
							phrase.setTranslation(new String(Base64.decode(cursor.getString(cursor.getColumnIndex(targetLang)),Base64.DEFAULT),"UTF-8"));
							phrase.setAudio(new String(Base64.decode(cursor.getString(cursor.getColumnIndex("audio")), Base64.DEFAULT),"UTF-8"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
	    
			// The phrase is added even when decoding failed, so its fields may stay null.
			phrases.add(phrase);	
				cursor.moveToNext();
		}
		cursor.close();

		return phrases;

	}
	
	public ArrayList<Catalog> getCatalogs(String language) {
		
		ArrayList<Catalog> catalogs = new ArrayList<Catalog>();
	    SQLiteDatabase db = getReadableDatabase();
	    String lang = "language = ?";
	    // The language is bound as a parameter rather than concatenated into the SQL.
	    Cursor cursor = db.rawQuery(" SELECT " + " catalogname, catalogid, language " + " FROM " + " catalog "  + " WHERE "+ lang, new String[]{String.valueOf(language)}); 
	    cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
				Catalog catalog = new Catalog();
				catalog.setId(cursor.getInt(cursor.getColumnIndex("catalogid")));
				catalog.setCatalogName(cursor.getString(cursor.getColumnIndex("catalogname")));
				catalog.setLanguage(cursor.getString(cursor.getColumnIndex("language")));
				catalogs.add(catalog);	
				cursor.moveToNext();
		}
		cursor.close();
	
		return catalogs;
	}




}
