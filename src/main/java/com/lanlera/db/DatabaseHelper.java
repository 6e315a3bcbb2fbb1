/*
 * Wraps SQLiteOpenHelper around one long-lived database handle that every query and update uses.
 * openDataBase must run before any other call; LanleRa does this at startup and hands the same
 * instance to the screens. The read methods return plain string lists in table order. The
 * favourite state is a 0/1 value in joke_favourite: insertData writes 0, setFavourite sets one row
 * to 1 and removeAllFav resets every row.
 */
package com.lanlera.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
	/**
	 * Set by openDataBase (or onCreate). It stays null until then, so any query made earlier
	 * throws NullPointerException.
	 */
	private SQLiteDatabase database;
	private Context context;

	public DatabaseHelper(Context context) {
		super(context, DatabaseConstant.DATABASE_NAME, null,
				DatabaseConstant.DATABASE_VERSION);
		this.context = context;
	}

	// Database creation sql statement
	@Override
	public void onCreate(SQLiteDatabase database) {
		// Runs from getWritableDatabase only when the file is new, and also from onUpgrade.
		database.execSQL(DatabaseConstant.DB_CREATE_PRIVATE_All_JOKES);
		Log.e("DB IS CREATED", "DONE");
		this.database = database;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Because the create uses IF NOT EXISTS, an existing table and its rows are kept
		// unchanged.
		onCreate(db);
	}

	public void openDataBase() throws SQLException {
		// The first call creates or upgrades the file, triggering onCreate or onUpgrade. It throws
		// SQLiteException if the file cannot be opened.
		database = this.getWritableDatabase();
	}

	@Override
	public synchronized void close() {

		if (database != null)
			database.close();

		super.close();
	}

	public long insertData(String name, String des) {
		long id = 0;
		try {
			ContentValues cv = new ContentValues();
			cv.put(DatabaseConstant.TABLE_COLUMN_JOKE_NAME, name);
			cv.put(DatabaseConstant.TABLE_COLUMN_JOKE_DESCRIPTION, des);
			// Every new row starts as not favourite. joke_id is left unset.
			cv.put(DatabaseConstant.TABLE_COLUMN_JOKE_FAVOURITE, 0);
			// insert returns -1 on failure. If an exception is caught, id stays 0; otherwise the
			// new rowid is returned.
			id = database.insert(DatabaseConstant.DB_TABLE_ALL_JOKES, null, cv);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	public int totalNumberOfRow() {
		// The count comes from Cursor.getCount over a full SELECT of the table.
		Cursor mCursor = database.rawQuery("SELECT * FROM "
				+ DatabaseConstant.DB_TABLE_ALL_JOKES, null);
		Log.e("count", "asd: -" + mCursor.getCount());
		int count = mCursor.getCount();
		mCursor.close();
		return count;
	}

	public ArrayList<String> getJokesDesc() {
		ArrayList<String> jokesDescList = new ArrayList<String>();
		String query = "SELECT joke_description FROM all_jokes";
		Cursor cursor = database.rawQuery(query, null);

		// An empty table yields an empty list. moveToFirst comes before the do-while so that the
		// first row is read.
		if (cursor != null && (cursor.getCount() > 0)) {
			cursor.moveToFirst();
			do {
				jokesDescList.add(cursor.getString(cursor
						.getColumnIndex(DatabaseConstant.TABLE_COLUMN_JOKE_DESCRIPTION)));
			} while (cursor.moveToNext());
		}
		cursor.close();

		jokesDescList.trimToSize();
		return jokesDescList;
	}

	public ArrayList<String> getJokeName() {
		ArrayList<String> jokeNameList = new ArrayList<String>();
		String query = "SELECT joke_name FROM all_jokes";
		Cursor cursor = database.rawQuery(query, null);

		if (cursor != null && (cursor.getCount() > 0)) {
			cursor.moveToFirst();
			do {
				jokeNameList.add(cursor.getString(cursor
						.getColumnIndex(DatabaseConstant.TABLE_COLUMN_JOKE_NAME)));
			} while (cursor.moveToNext());
		}
		cursor.close();

		jokeNameList.trimToSize();
		return jokeNameList;
	}

	/**
	 * The id is matched against _id, the rowid, so callers must pass a row id.
	 */
	public void setFavourite(int id) {
		ContentValues contentValues = new ContentValues();
		contentValues.put(DatabaseConstant.TABLE_COLUMN_JOKE_FAVOURITE, 1);
		database.update(DatabaseConstant.DB_TABLE_ALL_JOKES, contentValues,
				"" + DatabaseConstant.TABLE_COLUMN_ID + "=?",
				new String[] { String.valueOf(id) });
	}

	public void removeAllFav() {
		ContentValues contentValues = new ContentValues();
		contentValues.put(DatabaseConstant.TABLE_COLUMN_JOKE_FAVOURITE, 0);
		// A null where clause clears the flag on every row.
		database.update(DatabaseConstant.DB_TABLE_ALL_JOKES, contentValues,
				null, null);
	}

	public ArrayList<String> getFavourite() {
		ArrayList<String> jokesDescList = new ArrayList<String>();
		// Returns the descriptions of flagged rows only, in table order, with no ORDER BY.
		String query = "SELECT joke_description FROM all_jokes where joke_favourite= 1";
		Cursor cursor = database.rawQuery(query, null);

		if (cursor != null && (cursor.getCount() > 0)) {
			cursor.moveToFirst();
			do {
				jokesDescList.add(cursor.getString(cursor
						.getColumnIndex(DatabaseConstant.TABLE_COLUMN_JOKE_DESCRIPTION)));
			} while (cursor.moveToNext());
		}
		cursor.close();

		jokesDescList.trimToSize();
		return jokesDescList;
	}

}
