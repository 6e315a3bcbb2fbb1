/*
 * Names of the SQLite file, its single jokes table and its columns, plus the statement that
 * creates that table. The fields are package-private, so only classes in the db package read them.
 */
package com.lanlera.db;

public class DatabaseConstant {
	static final String DATABASE_NAME = "lanlera.db";
	/**
	 * Raising this makes the helper call onUpgrade, which only reruns the IF NOT EXISTS create.
	 */
	static final int DATABASE_VERSION = 1;

	/**
	 * INTEGER PRIMARY KEY makes _id the SQLite rowid, so inserts that omit it get the next id.
	 */
	static final String TABLE_COLUMN_ID = "_id";

	static final String TABLE_COLUMN_JOKE_NAME = "joke_name";
	static final String TABLE_COLUMN_JOKE_DESCRIPTION = "joke_description";
	static final String TABLE_COLUMN_JOKE_ID = "joke_id";
	static final String TABLE_COLUMN_JOKE_FAVOURITE = "joke_favourite";

	static final String DB_TABLE_ALL_JOKES = "all_jokes";

	static final String DB_CREATE_PRIVATE_All_JOKES = "CREATE TABLE IF NOT EXISTS "
			+ DB_TABLE_ALL_JOKES
			+ " ("
			+ TABLE_COLUMN_ID
			+ " INTEGER PRIMARY KEY, "
			+ TABLE_COLUMN_JOKE_NAME
			+ " TEXT, "
			+ TABLE_COLUMN_JOKE_DESCRIPTION
			+ " TEXT, "
			+ TABLE_COLUMN_JOKE_ID
			+ " INTEGER,"
			+ TABLE_COLUMN_JOKE_FAVOURITE
			+ " INTEGER"
			+ ")";

}
