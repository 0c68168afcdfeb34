/*
 * Stores CounterEntry rows in the counters table of Counters.db, and lookups expect at most one
 * row per AAID. Find and insert run their database work as TaskExecutor tasks and wait for the
 * result, update is submitted without waiting, and clear runs on the calling thread. Each database
 * operation opens the database, uses it and closes it while holding a single ReentrantLock.
 * migrateCountersIfNeeded opens the database to trigger the helper's upgrade. If the static flag
 * is then set, it reads every row through a Decryptor and queues a rewrite of each row as plain
 * decimal text.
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
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class SqlCounterStore extends CountersDbHelper implements CounterStore {

  private final Context context;
  /**
   * This lock serialises every open, use and close of the shared database handle from this
   * instance, so one task's close cannot happen in the middle of another task's query.
   */
  private final ReentrantLock dbLock = new ReentrantLock();

  /**
   * Counters are copied as raw text, and CounterEntry parses them only when its getters run, so a
   * bad value surfaces later rather than here.
   */
  private CounterEntry readCounter(Cursor cursor) {
    CounterEntry counter = new CounterEntry(
        cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
    counter.setAaid(cursor.getString(cursor
        .getColumnIndexOrThrow("aaid")));
    counter.setRegistrationCounterText(cursor.getString(cursor
        .getColumnIndexOrThrow("registration_counter")));
    counter.setSignatureCounterText(cursor.getString(cursor
        .getColumnIndexOrThrow("signature_counter")));
    return counter;
  }

  /**
   * Each counter column holds base64url ciphertext. It is decoded, decrypted and turned into a
   * String with the platform default charset, then handed to the entry as text.
   */
  private CounterEntry readDecryptedCounter(Cursor cursor, Decryptor decryptor)
      throws Exception {
    CounterEntry counter = new CounterEntry(
        cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
    counter.setAaid(cursor.getString(cursor
        .getColumnIndexOrThrow("aaid")));

    String encodedEncryptedText = cursor.getString(cursor
        .getColumnIndexOrThrow("registration_counter"));
    String registrationCounterText = new String(
        decryptor.decrypt(UafMessageUtils.decodeBase64URL(encodedEncryptedText)));
    counter.setRegistrationCounterText(registrationCounterText);

    encodedEncryptedText = cursor.getString(cursor
        .getColumnIndexOrThrow("signature_counter"));
    String signatureCounterText = new String(
        decryptor.decrypt(UafMessageUtils.decodeBase64URL(encodedEncryptedText)));
    counter.setSignatureCounterText(signatureCounterText);

    return counter;
  }

  // Get single counter by AAID
  private CounterEntry queryByAaid(String aaid) throws Exception {
    List<CounterEntry> counters = new ArrayList<CounterEntry>();
    SQLiteDatabase db = null;
    String selectQuery = "SELECT * FROM counters WHERE aaid = ?";
    Cursor cursor = null;
    try {
      dbLock.lock();
      db = this.getReadableDatabase();
      // String.valueOf turns a null aaid into the literal text "null", so such a call searches for
      // that text.
      cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(aaid)});

      if (cursor.moveToFirst()) {
        do {
          counters.add(readCounter(cursor));
        } while (cursor.moveToNext());
      }
    } finally {
      // guaranteed to be called.
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
      dbLock.unlock();
    }
    // Zero rows means no entry exists for this AAID and returns null. Two or more rows cause a
    // throw instead of picking one.
    if (counters.size() == 0) {
      return null;
    } else if (counters.size() > 1) {
      throw new RuntimeException("More than one counters entry found with AAID: " + aaid);
    }
    return counters.get(0);
  }

  /**
   * The getters parse any pending text first, so the row is written back as its int's decimal
   * form. A value that was read decrypted is therefore stored in the clear.
   */
  private ContentValues toContentValues(CounterEntry counter) {
    ContentValues values = new ContentValues();
    values.put("aaid",
        counter.getAaid());
    values.put("registration_counter",
        new Integer(counter.getRegistrationCounter()).toString());
    values.put("signature_counter",
        new Integer(counter.getSignatureCounter()).toString());
    return values;
  }

  private Boolean insertRow(CounterEntry counter) throws Exception {
    ContentValues values = toContentValues(counter);
    SQLiteDatabase db = null;
    boolean result = false;
    try {
      dbLock.lock();
      db = this.getWritableDatabase();
      // insert returns the new row id, or -1 on error, so any positive id counts as success.
      result = db.insert("counters", null, values) > 0;
    } finally {
      // guaranteed to be called.
      if (db != null) {
        db.close();
      }
      dbLock.unlock();
    }
    return result;
  }

  private void updateRow(CounterEntry counter) {
    ContentValues values = toContentValues(counter);
    // Rows are matched by _id, not by AAID. An entry built with the no-argument constructor has id
    // 0 and matches no AUTOINCREMENT row.
    String[] whereArgs = new String[]{Integer.toString(counter.getId())};
    dbLock.lock();
    // try-with-resources closes the database after the update and before the lock is released.
    try (SQLiteDatabase db = this.getWritableDatabase()) {
      db.update("counters", values,
          "_id = ?", whereArgs);
    } finally {
      dbLock.unlock();
    }
  }

  @Override
  public CounterEntry findByAaid(String aaid) {
    return TaskExecutor.submitAndWait(() -> queryByAaid(aaid));
  }

  @Override
  public boolean insertCounter(CounterEntry counter) {
    Boolean result = TaskExecutor.submitAndWait(() -> insertRow(counter));
    // A null result is reported as false.
    return result != null && result;
  }

  @Override
  public void updateCounter(CounterEntry counter) {
    // The update is submitted without waiting, so this returns before the row is written and no
    // outcome comes back to the caller.
    TaskExecutor.submit(() -> updateRow(counter));
  }

  @Override
  public void clearCounters() {
    dbLock.lock();
    try (SQLiteDatabase db = this.getWritableDatabase()) {
      int deleted;
      // A null where clause deletes every row in the table.
      deleted = db.delete("counters", null, new String[0]);
      AppLogger.debug("Clear counters table. Rows deleted: " + deleted);
    } finally {
      dbLock.unlock();
    }
  }

  /**
   * All rows are read under the lock, and each one is decrypted while the cursor is open. The
   * first failure aborts the whole read after the finally block has closed everything.
   */
  private CounterEntry[] readAllDecrypted(Decryptor decryptor) throws Exception {
    List<CounterEntry> counters = new ArrayList<>();
    String selectQuery = "SELECT * FROM counters";
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      dbLock.lock();
      db = this.getReadableDatabase();

      cursor = db.rawQuery(selectQuery, null);

      if (cursor.moveToFirst()) {
        do {
          counters.add(readDecryptedCounter(cursor, decryptor));
        } while (cursor.moveToNext());
      }
    } finally {
      // guaranteed to be called.
      if (cursor != null) {
        cursor.close();
      }
      if (db != null) {
        db.close();
      }
      dbLock.unlock();
    }

    CounterEntry[] countersArray = new CounterEntry[counters.size()];
    return counters.toArray(countersArray);
  }

  public SqlCounterStore(Context context) {
    super(context);
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public boolean migrateCountersIfNeeded() {
    // Open database - this forces the corresponding onUpgrade method of CountersDbHelper class
    // to run or for onCreate to initialise an empty database
    SQLiteDatabase db = getWritableDatabase();
    if (db != null) {
      db.close();
    }
    // The flag is raised by CountersDbHelper.onUpgrade when the open above upgrades a version 1
    // file.
    if (getCountersMigrationNeeded()) {
      Decryptor decryptor = DecryptorFactory.getDecryptor(getContext());
      try {
        CounterEntry[] counters = readAllDecrypted(decryptor);
        for (CounterEntry counter : counters) {
          // Each rewrite is queued through updateCounter, so this method can return before those
          // writes finish.
          updateCounter(counter);
        }
      } catch (Exception e) {
        // When decryption fails, nothing is rewritten, yet the flag is still cleared and true is
        // returned. The file is now at version 2, so onUpgrade will not raise the flag again.
        AppLogger.error("Failed to decrypt database");
        AppLogger.error(AppLogger.getStackTrace(e));
      }
      setCountersMigrationNeeded(false);
      return true;
    } else {
      return false;
    }
  }
}
