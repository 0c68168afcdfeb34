/*
 * Stores FIDO key records in a local SQLite table named keys and exposes them through the
 * KeyRepository methods. Public methods hand their work to TaskExecutor, either waiting for a
 * result (saves, updates, counts, lookups) or returning at once (deletes). The private workers
 * that do the database work each take the shared lock, open their own database handle, and close
 * the handle and release the lock in a finally block, so no connection is kept between calls.
 * Counter values are written as decimal text, and migrateKeys rewrites rows whose counters were
 * stored encrypted as base64url text.
 */
package com.qualevik.fido.client.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.qualevik.fido.client.sdk.log.AppLogger;
import com.qualevik.fido.client.sdk.uaf.UafMessageUtils;
import com.qualevik.fido.client.sdk.util.TaskExecutor;
import com.qualevik.sdk.crypto.Decryptor;
import com.qualevik.sdk.crypto.DecryptorFactory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

public class KeyDatabase extends KeysDbHelper implements KeyRepository {

    private final Context context;
    /**
     * Serialises every worker method of this instance, so two tasks running at once never share or
     * close each other's database handle.
     */
    private final ReentrantLock lock = new ReentrantLock();

    public KeyDatabase(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public boolean saveKey(KeyRecord key) {
        // Blocks until the insert finishes; a null result from the executor is treated as failure.
        Boolean save = TaskExecutor.submitAndWait(() -> insertKey(key));
        return save != null && save;
    }

    @Override
    public KeyRecord[] findAllKeys() {
        return queryKeys("SELECT * FROM keys");
    }

    @Override
    public void deleteAllKeys() {
        // Returns without waiting, so the rows may still be present when this method returns.
        TaskExecutor.submit(this::clearTable);
    }

    @Override
    public KeyRecord[] findByAaidAndAppId(String aaid, String appId) {
        // latest first
        return queryKeys("SELECT * FROM keys" +
                " WHERE aaid = '" + escapeSql(aaid) +
                "' AND app_id = '" + escapeSql(appId) +
                "' ORDER BY created_dtm DESC");
    }

    @Override
    public KeyRecord[] findByAaidAppIdAndUsername(String aaid, String appId, String username) {
        // latest first
        return queryKeys("SELECT * FROM keys" +
                " WHERE aaid = '" + escapeSql(aaid) +
                "' AND app_id = '" + escapeSql(appId) +
                "' AND username = '" + escapeSql(username) +
                "' ORDER BY created_dtm DESC");
    }

    @Override
    public KeyRecord[] findByAppId(String appId) {
        return queryKeys("SELECT * FROM keys" +
                " WHERE app_id = '" + escapeSql(appId) + "'");
    }

    @Override
    public KeyRecord[] findByAppIdAndUsername(String appId, String username) {
        return queryKeys("SELECT * FROM keys" +
                " WHERE app_id = '" + escapeSql(appId) +
                "' AND username = '" + escapeSql(username) + "'");
    }

    @Override
    public KeyRecord[] findByAppIdAndUsernameSorted(String appId, String username) {
        // Rows are grouped by aaid, and within each aaid the newest key comes first.
        return queryKeys("SELECT * FROM keys" +
                " WHERE app_id = '" + escapeSql(appId) +
                "' AND username = '" + escapeSql(username) +
                "' ORDER BY aaid" +
                ", created_dtm DESC");
    }

    @Override
    public int countUsers() {
        Integer count = TaskExecutor.submitAndWait(
                () -> queryInt("SELECT COUNT(DISTINCT username) FROM keys"));
        // A null result from the executor is reported as zero users.
        return count != null ? count : 0;
    }

    @Override
    public KeyRecord findKey(String aaid, String keyId) {
        KeyRecord[] records = queryKeys("SELECT * FROM keys" +
                " WHERE aaid = '" + escapeSql(aaid) +
                "' AND key_id = '" + escapeSql(keyId) + "'");
        // Zero matches gives null, one match gives that record, and two or more, for example a
        // duplicated aaid and key_id pair, throw instead of picking one.
        if( records == null || records.length==0 ) {
            return null;
        } else if (records.length==1) {
            return records[0];
        } else {
            throw new RuntimeException("More than one key found with AAID: " + aaid + " and key ID: " + keyId);
        }
    }

    @Override
    public void deleteKey(String aaid, String keyId) {
        // Like deleteAllKeys, this only queues the delete and does not report whether any row was
        // removed.
        TaskExecutor.submit(() -> deleteByAaidAndKeyId(aaid, keyId));
    }

    public Context getContext() {
        return context;
    }

    @Override
    public boolean updateKey(KeyRecord key) {
        Boolean result = TaskExecutor.submitAndWait(() -> updateRow(key));
        return result != null && result;
    }

    @Override
    public boolean migrateKeys() {
        // The writable database is opened and closed before the migration flag is read, so any
        // setup the helper does when the database opens has already happened.
        SQLiteDatabase db = getWritableDatabase();
        if( db != null ) {
            db.close();
        }
        if( getKeyStoreMigrationNeeded() ) {
            // first get all key records with decrypted counters
            Decryptor decryptor = DecryptorFactory.getDecryptor(getContext());
            try {
                // All rows are read with their counters decrypted first, while the lock is held
                // only for the read; each write-back then takes the lock again through updateKey.
                KeyRecord[] records = queryAllDecrypted(decryptor);
                // now write them back out
                for (KeyRecord record : records) {
                    // Each decrypted record is written through toContentValues, so its counters
                    // are stored again as plain decimal text; the boolean result of each update is
                    // not checked.
                    updateKey(record);
                }
            } catch (Exception e) {
                // A failure to decrypt or write is only logged; execution still goes on to clear
                // the counters flag and return true.
                AppLogger.error("Failed to decrypt database");
                AppLogger.error(AppLogger.getStackTrace(e));
            }
            // counters have been updated above
            CountersDbHelper.setCountersMigrationNeeded(false);
            return true;
        }
        return false;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSql(String value) {
        // String.valueOf turns null into the four letters null instead of throwing.
        return String.valueOf(value).replace("'", "''");
    }

    private void clearTable() {
        SQLiteDatabase db = null;
        try {
            lock.lock();
            db = getWritableDatabase();
            // A null where clause deletes every row, and count is the number removed.
            int count = db.delete(
                    "keys",
                    null,
                    new String[]{});
            AppLogger.debug("Clear keys table. Rows deleted: " + count);
        } finally {
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
    }

    private Integer queryInt(String query) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // Stays 0 when the query returns no row.
        int result = 0;
        try {
            lock.lock();
            db = getReadableDatabase();
            cursor = db.rawQuery(query, null);
            // Only the first column of the first row is read, which fits single-value queries such
            // as COUNT.
            if (cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
        return result;
    }

    /**
     * The result comes straight from the executor and may be null, which is why findKey checks for
     * it.
     */
    private KeyRecord[] queryKeys(String sql) {
        return TaskExecutor.submitAndWait(new KeysQueryTask(sql));
    }

    private KeyRecord[] rawQueryKeys(String sql) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<KeyRecord> results = new ArrayList<>();
        try {
            lock.lock();
            db = getReadableDatabase();
            cursor = db.rawQuery(sql, null);
            // An empty result leaves the list empty and gives a zero-length array rather than
            // null.
            if (cursor.moveToFirst()) {
                do {
                    KeyRecord key = toKey(cursor);
                    results.add(key);
                } while (cursor.moveToNext());
            }
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
        return results.toArray(new KeyRecord[results.size()]);
    }

    /**
     * Uses the writable database although it only reads; the query has no filter, so every row
     * must hold counters that decrypt, or the first failing row aborts the whole read with its
     * exception.
     */
    private KeyRecord[] queryAllDecrypted(Decryptor decryptor) throws Exception {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<KeyRecord> results = new ArrayList<>();
        try {
            lock.lock();
            db = getWritableDatabase();
            cursor = db.rawQuery("SELECT * FROM keys", null);
            if (cursor.moveToFirst()) {
                do {
                    KeyRecord key = toDecryptedKey(cursor, decryptor);
                    results.add(key);
                } while (cursor.moveToNext());
            }
        } finally {
            if( cursor != null ) {
                cursor.close();
            }
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
        return results.toArray(new KeyRecord[results.size()]);
    }

    private Boolean insertKey(KeyRecord key) throws Exception {
        ContentValues values = toContentValues(key);
        SQLiteDatabase db = null;
        try {
            lock.lock();
            db = getWritableDatabase();
            // SQLiteDatabase.insert returns -1 on error, so any non-positive row id is reported as
            // false.
            long rowId = db.insert("keys", null, values);
            return rowId > 0;
        } finally {
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
    }

    private Boolean updateRow(KeyRecord key) throws Exception {
        ContentValues values = toContentValues(key);
        String selection = "_id = ?";
        // The row is matched by its _id, so the record must come from an earlier read; an id that
        // matches no row updates nothing and returns false.
        String[] selectionArgs = { Integer.toString(key.getId()) };
        SQLiteDatabase db = null;
        try {
            lock.lock();
            db = getWritableDatabase();
            int rowCount = db.update("keys", values, selection, selectionArgs);
            return rowCount > 0;
        } finally {
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
    }

    private void deleteByAaidAndKeyId(String aaid, String keyId) {
        SQLiteDatabase db = null;
        try {
            lock.lock();
            db = getWritableDatabase();
            // The values are bound as arguments here rather than escaped into the SQL text.
            int rowId = db.delete(
                    "keys",
                    "aaid = ? AND key_id = ?",
                    new String[]{aaid, keyId});
            AppLogger.debug("Rows deleted: " + rowId);
        } finally {
            if( db != null ) {
                db.close();
            }
            lock.unlock();
        }
    }

    private KeyRecord toKey(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, so a
        // schema without one of these columns fails the whole query.
        KeyRecord key = new KeyRecord(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        key.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));
        key.setAaid(cursor.getString(cursor.getColumnIndexOrThrow("aaid")));
        key.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("key_id")));
        key.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
        // created_dtm holds epoch milliseconds, the same long that toContentValues writes with
        // getTime.
        key.setCreatedDtm(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("created_dtm"))));
        // The counter columns are read as raw text here; toDecryptedKey is the variant that
        // decrypts them.
        key.setUnlockCounterText(cursor.getString(cursor.getColumnIndexOrThrow("unlock_counter")));
        key.setReenrolCounterText(cursor.getString(cursor.getColumnIndexOrThrow("reenrol_counter")));
        key.setKeyStoreType(cursor.getString(cursor.getColumnIndexOrThrow("key_store_type")));
        return key;
    }

    private KeyRecord toDecryptedKey(Cursor cursor, Decryptor decryptor) throws Exception {
        KeyRecord key = new KeyRecord(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        key.setAppId(cursor.getString(cursor.getColumnIndexOrThrow("app_id")));
        key.setAaid(cursor.getString(cursor.getColumnIndexOrThrow("aaid")));
        key.setKeyId(cursor.getString(cursor.getColumnIndexOrThrow("key_id")));
        key.setUsername(cursor.getString(cursor.getColumnIndexOrThrow("username")));
        key.setCreatedDtm(new Date(cursor.getLong(cursor.getColumnIndexOrThrow("created_dtm"))));
        key.setKeyStoreType(cursor.getString(cursor.getColumnIndexOrThrow("key_store_type")));
        String unlockText = cursor.getString(cursor.getColumnIndexOrThrow("unlock_counter"));
        // The stored text is base64url-decoded, decrypted, and the plaintext bytes turned into a
        // String with the platform default charset before being set as counter text.
        key.setUnlockCounterText(new String(decryptor.decrypt(UafMessageUtils.decodeBase64URL(unlockText))));
        String reenrolText = cursor.getString(cursor.getColumnIndexOrThrow("reenrol_counter"));
        key.setReenrolCounterText(new String(decryptor.decrypt(UafMessageUtils.decodeBase64URL(reenrolText))));
        return key;
    }

    /**
     * _id is left out so insert lets SQLite assign it and update keeps the existing one;
     * getCreatedDtm must not be null or getTime throws.
     */
    private ContentValues toContentValues(KeyRecord key) {
        ContentValues values = new ContentValues();
        values.put("app_id", key.getAppId());
        values.put("key_id", key.getKeyId());
        values.put("aaid", key.getAaid());
        values.put("username", key.getUsername());
        values.put("created_dtm", key.getCreatedDtm().getTime());
        // The int counter is stored as decimal text, so a counter of 5 is written as the string 5.
        values.put("unlock_counter", new Integer(key.getUnlockCounter()).toString());
        values.put("reenrol_counter", new Integer(key.getReenrolCounter()).toString());
        values.put("key_store_type", key.getKeyStoreType());
        return values;
    }

    /**
     * Wraps one SQL string as a Callable so queryKeys can run the read on TaskExecutor and wait
     * for its rows.
     */
    public class KeysQueryTask implements Callable<KeyRecord[]> {
        private final String query;

        public KeysQueryTask(String query) {
            this.query = query;
        }

        @Override
        public KeyRecord[] call() {
            return runQuery(KeyDatabase.this, query);
        }
    }

    public static KeyRecord[] runQuery(KeyDatabase db, String query) {
        // Calls the private rawQueryKeys on the given instance, so the query runs under that
        // instance's lock.
        return db.rawQueryKeys(query);
    }
}
