/*
 * Opens Keys.db at schema version 4 and creates a keys table that already has the unlock, reenrol
 * and key store type columns. Upgrades add whichever of those columns an older file lacks.
 * Upgrades from versions 2 and 3 also raise a static flag that tells callers a key store migration
 * is due.
 */
package com.qualevik.fido.client.sdk.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class KeysDbHelper extends SQLiteOpenHelper {
	
	public static final String KEYS_DB = "Keys.db";
	public static final int DB_VERSION = 4;
	/**
	 * The flag is static and nothing in this class clears it, so once set it reads true for the
	 * rest of the process.
	 */
	private static boolean keyStoreMigrationNeeded;

	public static boolean getKeyStoreMigrationNeeded() {
		return keyStoreMigrationNeeded;
	}

	public KeysDbHelper(Context context) {
		super(context, KEYS_DB, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// SQL statement to create keys table
		String CREATE_KEY_TABLE = "CREATE TABLE keys (_id  INTEGER PRIMARY KEY AUTOINCREMENT,key_id TEXT,app_id TEXT,aaid TEXT,username TEXT,created_dtm INTEGER,unlock_counter TEXT,reenrol_counter TEXT,key_store_type TEXT )";
		db.execSQL(CREATE_KEY_TABLE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Each case breaks, so one branch runs per open. From 1, three columns are added. From 2,
		// only key_store_type is added and the flag is set. From 3, only the flag is set.
		switch (oldVersion) {
			case 1:
				db.execSQL("ALTER TABLE keys ADD COLUMN unlock_counter TEXT");
				db.execSQL("ALTER TABLE keys ADD COLUMN reenrol_counter TEXT");
				db.execSQL("ALTER TABLE keys ADD COLUMN key_store_type TEXT");
				break;
			case 2:
				keyStoreMigrationNeeded = true;
				db.execSQL("ALTER TABLE keys ADD COLUMN key_store_type TEXT");
				break;
			case 3:
				keyStoreMigrationNeeded = true;
				break;
		}
	}
}
