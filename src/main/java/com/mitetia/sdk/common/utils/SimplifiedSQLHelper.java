/*
 * Base class for the SDK's SQLite helpers: it keeps the Storage used to guard inserts and offers
 * generic read, insert, clear and schema-string helpers for subclasses to build on. getArray runs
 * one query and turns each row into either a String (addResult) or a list of column values
 * (addCompoundResult, typed through getObjectFromCursor). addItem refuses to insert when Storage
 * reports the disk almost full. Exceptions caught in reads, inserts and clears are reported to
 * EventLogger as a CrashReport and surface as an empty or partial list, -1 or false.
 */
package com.mitetia.sdk.common.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.CrashReport;
import com.mitetia.sdk.common.constants.LogTags;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SimplifiedSQLHelper extends SQLiteOpenHelper {
    protected Storage storage;
    /**
     * Example: getTableCreationSQL("events", "id INTEGER, body TEXT") gives "CREATE TABLE IF NOT
     * EXISTS events (id INTEGER, body TEXT);".
     */
    public static final String tableCreateFormat = "CREATE TABLE IF NOT EXISTS %s (%s);";// Table name, mandatory columns
    public static final String columnFormat = "%s %s";// Create columns, "name, type", comma separated.
    /**
     * Child rows are removed when the referenced parent row is deleted; getForeignKeySQL fills
     * column, parent table and parent column in that order.
     */
    public static final String foreignKeyFormat = "FOREIGN KEY (%s) REFERENCES %s (%s) ON DELETE CASCADE";// Reference column SQL line


    public SimplifiedSQLHelper(Context context, Storage storage, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.storage = storage;
    }

    public SimplifiedSQLHelper(Context context, Storage storage, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
        this.storage = storage;
    }

    public ArrayList<String> getArray(SQLiteDatabase db, String searchColumn, String key, String query, String objectColumn) {
        return getArray(db, searchColumn, key, query, new String[]{objectColumn});
    }

    /**
     * The searchColumn argument is passed as the table name. With key "id" and query "5" the
     * selection is "id=?" bound to "5"; with key set and query null the selection is the bare key
     * text; with key null there is no selection and no ordering, otherwise rows are ordered by
     * key. More than one object column makes each element a List<Object>, one column makes it a
     * String, so T must match that shape.
     */
    public <T> ArrayList<T> getArray(SQLiteDatabase db, String searchColumn, String key, String query, String[] objectColumns) {
        ArrayList<T> itemsArray = new ArrayList<>();

        ArrayList<String> objectColumnsList = new ArrayList<>();
        Collections.addAll(objectColumnsList, objectColumns);

        // Try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = db.query(
                searchColumn,
                objectColumnsList.toArray(new String[objectColumnsList.size()]),
                (key == null) ? null : key + ((query != null) ? "=?" : ""),
                (query != null) ? new String[]{query} : null,
                null,
                null,
                key)) {
            Logging.verintLog(
                    Logging.LogLevel.DEBUG,
                    LogTags.PERSISTENCE,
                    "Found " + cursor.getCount() + " item" + ((cursor.getCount() != 1) ? "s:" : ":"));
            // moveToFirst and the do-while body run only when there is at least one row, so an
            // empty result reads nothing.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    if (objectColumns.length > 1) {
                        addCompoundResult(objectColumns.length, itemsArray, cursor);
                    } else {
                        addResult(itemsArray, cursor);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any exception ends the walk; rows already added stay in the returned list.
            EventLogger.logEvent(new CrashReport(e, true));
            Logging.verintLog(Logging.LogLevel.WARN, LogTags.PERSISTENCE, "Error fetching from DB: " + e);
        }
        return itemsArray;
    }

    /**
     * Maps the column's SQLite type to a Java value: blob to byte[], float to Float, integer to
     * Long, text to String; a NULL column returns null.
     */
    private Object getObjectFromCursor(Cursor cursor, int i) {
        switch (cursor.getType(i)) {
            case Cursor.FIELD_TYPE_BLOB:
                return cursor.getBlob(i);

            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getFloat(i);

            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(i);

            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(i);
        }
        return null;
    }

    /**
     * Reads columns 0 to columnCount-1 of the current row in query order.
     */
    public <T> void addCompoundResult(int columnCount, ArrayList<T> itemsArray, Cursor cursor) {
        ArrayList<Object> objectList = new ArrayList<>();

        for (int i = 0; i < columnCount; i++) {
            objectList.add(getObjectFromCursor(cursor, i));
        }
        itemsArray.add((T) objectList);

        // Column 1 is logged, so this needs at least two columns, which getArray meets by calling
        // it only for multi-column queries.
        String queuedItem = cursor.getString(1);
        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, queuedItem);
    }

    /**
     * Returns the new row id, or -1 when the disk is almost full, when insert reports an error or
     * when an exception is caught.
     */
    public long addItem(String tableName, ContentValues values) {
        long id = -1;
        try {
            if (storage.isDiskCapacityAlmostFull()) {
                Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, "Disk Almost Full, aborting insert!");
                // Returns before the result log below, so a skipped insert is logged only by the
                // message above.
                return -1;
            }
            id = this.getWritableDatabase().insert(tableName, null, values);
        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }
        Logging.verintLog(Logging.LogLevel.DEBUG,
                LogTags.PERSISTENCE,
                (id < 0) ? "Insert failed" : ("Added at index: " + id));

        return id;
    }


    /**
     * Column 0 is read as text whatever its stored type.
     */
    public <T> void addResult(ArrayList<T> itemsArray, Cursor cursor) {
        String queuedItem = cursor.getString(0);
        itemsArray.add((T) queuedItem);
        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, cursor.getString(0));
    }

    public boolean clearTable(SQLiteDatabase db, String table) {
        try {
            // A where clause of "1" matches every row, emptying the table while keeping it.
            db.delete(table, "1", null);
            return true;
        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }

        return false;
    }

    public String getForeignKeySQL(String columnName, String tableName, String refColumnName) {
        return String.format(foreignKeyFormat, columnName, tableName, refColumnName);
    }

    public String getTableCreationSQL(String tableName, String columnGroup) {
        return String.format(tableCreateFormat, tableName, columnGroup);

    }


}
