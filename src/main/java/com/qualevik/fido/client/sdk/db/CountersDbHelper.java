/*
 * Opens the Counters.db SQLite database at schema version 2 and creates its counters table,
 * storing both counters as TEXT. An upgrade from version 1 changes no schema. It only raises a
 * static flag that SqlCounterStore reads to decide whether stored counters must be rewritten.
 */
package com.qualevik.fido.client.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CountersDbHelper extends SQLiteOpenHelper {
	
	public static final String COUNTERS_DB = "Counters.db";
	public static final int DB_VERSION = 2;
	/**
	 * The flag is static, so its value is shared by every helper instance and outlives any one of
	 * them.
	 */
	private static boolean countersMigrationNeeded;

	public static void setCountersMigrationNeeded(boolean countersMigrationNeeded) {
		CountersDbHelper.countersMigrationNeeded = countersMigrationNeeded;
	}
	
	public static boolean getCountersMigrationNeeded(){
		return countersMigrationNeeded;
	}

	public CountersDbHelper(Context context) {
		super(context, COUNTERS_DB, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// SQL statement to create counters table
		String CREATE_COUNTERS_TABLE = "CREATE TABLE counters (_id  INTEGER PRIMARY KEY AUTOINCREMENT,aaid TEXT,registration_counter TEXT,signature_counter TEXT )";
		
		db.execSQL(CREATE_COUNTERS_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only oldVersion 1 is handled, and it sets the flag without altering the table.
		switch (oldVersion) {
			case 1:
				countersMigrationNeeded = true;
		}
	}
}
