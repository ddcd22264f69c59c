/*
 * Wraps one SQLite database file and offers query methods that return open cursors, which callers
 * must close. The tables queried here (data, bustime and the category tables) are not made by
 * onCreate, which creates only a dummy table; they come from the bundled asset that copyDataBase
 * writes over the database file. Each query goes through getWritableDatabase, which opens the file
 * on first use and keeps that connection until close is called.
 */
package com.lorlelia.pang;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManager extends SQLiteOpenHelper {

	/**
	 * DB_NAME is both the asset and the file that copyDataBase writes where the helper opens it.
	 */
	private static String DB_NAME = "bus.db";
	private static final String LOGCAT = null;
	private final Context myContext;

	public DBManager(Context context) {
		// Opens at version 1 with no cursor factory. A file whose stored version is 0 gets
		// onCreate when it is first opened.
		super(context, DB_NAME, null, 1);
		this.myContext = context;
		Log.d(LOGCAT,"aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		String sql = "CREATE TABLE dummy ( name\tTEXT)";
		db.execSQL(sql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drops and recreates only dummy. Every other table in the file is left untouched.
		String sql = "DROP TABLE IF EXISTS dummy";
		db.execSQL(sql);
		onCreate(db);
	}

	public void insertDummyData() {
		SQLiteDatabase db = getWritableDatabase();

		ContentValues values = new ContentValues();
		// Each call adds another Tester row, since the dummy table has no uniqueness constraint.
		values.put("name", "Tester");

		db.insert("dummy", null, values);
	}

	public Cursor getListData(String subCategory) {

		// Binding the value to ? keeps the category text out of the SQL string. Rows come back
		// sorted by name.
		String q = "select * from data where cat=? ORDER BY name ASC";
		Cursor cursor = this.getWritableDatabase().rawQuery(q,
				new String[] { String.valueOf(subCategory) });
		return cursor;
	}
	
	public Cursor getListDataByCriteria(String Criteria) {

		String q = "select * from data where name=? ORDER BY name ASC";
		Cursor cursor = this.getWritableDatabase().rawQuery(q,
				new String[] { String.valueOf(Criteria) });
		return cursor;
	}
	
	
	public Cursor getBloodList(String Criteria) {
		String q;
		String[] args;
		// Unknown returns cat 'bld' rows whose name contains no '(' and takes no arguments. Every
		// other value matches the criteria anywhere in name.
		if(Criteria.equals("Unknown"))
		{
		 q = "select * from data where name not like '%(%' and cat='bld' ORDER BY name ASC";
		 args = null;
		}
		else if (Criteria.equals("B+ve"))
		{
			 // B+ve needs an extra filter because the pattern %B+ve% also matches a name
			 // containing AB+ve; this drops rows with AB+. B-ve does the same for AB-. In LIKE, +
			 // and - are ordinary characters.
			 q = "select * from data where name like ? and name not like '%AB+%' ORDER BY name ASC";
			 args = new String[] { "%" + Criteria + "%" };
		}else if (Criteria.equals("B-ve"))
		{
			 q = "select * from data where name like ? and name not like '%AB-%' ORDER BY name ASC";
			 args = new String[] { "%" + Criteria + "%" };
		}
		else
		{
		 q = "select * from data where name like ? ORDER BY name ASC";
		 args = new String[] { "%" + Criteria + "%" };
		}
		
		// args is null only for the Unknown query, which has no placeholders.
		Cursor cursor = this.getWritableDatabase().rawQuery(q, args);
		return cursor;
	}

	public Cursor getBusData(String toWhere) {
		// Returns every column of bustime for one destination. BusActivity shows columns 0 and 1.
		String q = "select * from bustime where towhere=?";
		Cursor cursor = this.getWritableDatabase().rawQuery(q,
				new String[] { String.valueOf(toWhere) });
		return cursor;
	}
	
	public Cursor selectToWhere() {
		// group by yields one row per distinct towhere value, which BusActivity lists in its
		// spinner.
		String q = "select towhere from bustime group by towhere";
		Cursor cursor = this.getWritableDatabase().rawQuery(q, null);
		return cursor;
	}
	
	public Cursor getSubCategory(String category) {
		
		String q="";

		// Each category name maps to a fixed table name by exact, case-sensitive match. The table
		// name is written into the SQL here and never taken from the argument.
		if (category.equals("Shopping"))
		{
			q = "select * from shopcat";
		}else if(category.equals("Medical"))
		{
			q = "select * from Medcat";
		}else if (category.equals("Services"))
		{
			q = "select * from publiccat";
		}else if (category.equals("Taxi"))
		{
			q = "select * from taxicat";
		}else if (category.equals("Education"))
		{
			q = "select * from educationcat";
		}else if (category.equals("More"))
		{
			q = "select * from otherscat";
		}else if (category.equals("Jobs"))
		{
			q = "select * from jobscat";
		}
		else if (category.equals("Workshops"))
		{
			q = "select * from workshopcat";
		}
		Cursor cursor = this.getWritableDatabase().rawQuery(q, null);
		return cursor;
	}

	// copies the bundled database from assets into the app's database folder
	public void copyDataBase() throws IOException {

		// Copies in 1024-byte chunks until read returns no data, overwriting any existing file at
		// that path.
		// The open connection is closed first, so the screens that follow open the copy.
		close();
		// The asset is opened before the inner try, so the outer finally closes it even if
		// creating the output file fails.
		InputStream myInput = myContext.getAssets().open(DB_NAME);
		try {
			String outFileName = myContext.getDatabasePath(DB_NAME).getPath();

			OutputStream myOutput = new FileOutputStream(outFileName);
			try {
				byte[] buffer = new byte[1024];
				int length;
				// read returns -1 at end of stream, which ends the loop. A short final chunk
				// writes only length bytes.
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}

				myOutput.flush();
			} finally {
				myOutput.close();
			}
		} finally {
			myInput.close();
		}

	}

}
