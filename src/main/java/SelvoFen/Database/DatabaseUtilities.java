/*
 * Runs insert, update, delete, replace and query calls against one table, named through
 * setTableName, using the shared helper. Single calls go straight to the writable or readable
 * database. insertOrUpdate and applyBatch wrap their work in a transaction that commits only if no
 * exception escapes. Both use insertOrUpdateInternal to choose between updating existing rows and
 * inserting. Errors while ending a transaction are logged, not rethrown.
 */
package SelvoFen.Database;

import SelvoFen.logging.Logger2;
import SelvoFen.database.UpdateOperation;
import SelvoFen.database.UpsertOperation;
import SelvoFen.database.WriteOperation;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class DatabaseUtilities implements Cloneable {
    public static final long INVALID_ROW_ID = -1;
    public static final String LOG_TAG = "DBUtilities";
    public final DatabaseManager.DatabaseHelper databaseHelper;
    public String tableName;

    public DatabaseUtilities(DatabaseManager.DatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Must be set before any other call, since every method passes or concatenates this name.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public long insert2(ContentValues values) {
        // Returns the new row id, or -1 when SQLiteDatabase.insert fails.
        return this.databaseHelper.getWritableDatabase().insert(this.tableName, null, values);
    }

    public long insertOrUpdate(
            ContentValues insertValues,
            ContentValues updateValues,
            String selection,
            String[] selectionArgs) {
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        try {
            writableDatabase.beginTransaction();
            Logger2.instance.debug(LOG_TAG, "insertOrUpdate started");
            long rowId =
                    insertOrUpdateInternal(
                            writableDatabase, insertValues, updateValues, selection, selectionArgs);
            // Reached only if insertOrUpdateInternal returns normally; otherwise endTransaction
            // rolls the work back.
            writableDatabase.setTransactionSuccessful();
            return rowId;
        } finally {
            try {
                writableDatabase.endTransaction();
            } catch (Exception e) {
                Logger2.instance.warn(LOG_TAG, "Error while ending transaction: ", e);
            }
        }
    }

    // Updates the matching rows if any exist (returning -1), otherwise inserts a new row.
    public final long insertOrUpdateInternal(
            SQLiteDatabase database,
            ContentValues insertValues,
            ContentValues updateValues,
            String selection,
            String[] selectionArgs) {
        long rowId;
        // selection is appended to the SQL as given, so it must be a WHERE expression whose ?
        // placeholders match selectionArgs; only whether a first row exists is used.
        Cursor cursor =
                database.rawQuery(
                        "SELECT * FROM " + this.tableName + " WHERE " + selection, selectionArgs);
        boolean moveToFirst = cursor.moveToFirst();
        // The cursor is closed before any write, since only the existence check was needed.
        cursor.close();
        if (moveToFirst) {
            Logger2.instance.debug(LOG_TAG, "insertOrUpdate: update");
            // Every matching row gets updateValues; the number of changed rows is discarded.
            database.update(this.tableName, updateValues, selection, selectionArgs);
            rowId = -1;
        } else {
            Logger2.instance.debug(LOG_TAG, "insertOrUpdate: insert");
            // 4 = SQLiteDatabase.CONFLICT_IGNORE
            rowId = database.insertWithOnConflict(this.tableName, null, insertValues, 4);
        }
        return rowId;
    }

    /**
     * A row that breaks a constraint is skipped and -1 is returned instead of an exception.
     */
    public long insertOrIgnore(ContentValues values) {
        return this.databaseHelper
                .getWritableDatabase()
                .insertWithOnConflict(this.tableName, null, values, 4);
    }

    public Cursor query2(
            String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
        return queryWithLimit(columns, selection, selectionArgs, groupBy, having, orderBy, null);
    }

    public Cursor queryWithLimit(
            String[] columns,
            String selection,
            String[] selectionArgs,
            String groupBy,
            String having,
            String orderBy,
            String limit) {
        Cursor query =
                this.databaseHelper
                        .getReadableDatabase()
                        .query(this.tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        if (query != null) {
            // The cursor comes back already on its first row, if there is one, so callers should
            // read the current row before calling moveToNext.
            query.moveToFirst();
        }
        return query;
    }

    public Cursor rawQuery(String sql, Object... args) {
        SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
        String[] stringArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument becomes a string through toString, so a null argument throws
            // NullPointerException; e.g. the Integer 5 binds as "5".
            stringArgs[i] = args[i].toString();
        }
        return readableDatabase.rawQuery(sql, stringArgs);
    }

    public int delete2(String selection, String[] selectionArgs) {
        return this.databaseHelper.getWritableDatabase().delete(this.tableName, selection, selectionArgs);
    }

    public long replace2(ContentValues values) {
        // On a conflict the existing row is removed and the new one inserted; returns the new row
        // id or -1 on failure.
        return this.databaseHelper.getWritableDatabase().replace(this.tableName, null, values);
    }

    // Operation types: 0 = insert, 1 = update, 2 = insert or update; any other type is skipped.
    public void applyBatch(List<WriteOperation> list) {
        SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();
        try {
            writableDatabase.beginTransaction();
            Logger2.instance.debug(LOG_TAG, "Transaction started");
            for (WriteOperation operation : list) {
                int operationType = operation.getOperationType();
                long rowId;
                if (operationType != 0) {
                    if (operationType == 1) {
                        UpdateOperation updateOperation = (UpdateOperation) operation;
                        writableDatabase.update(
                                this.tableName,
                                updateOperation.getValues(),
                                updateOperation.getSelection(),
                                updateOperation.getSelectionArgs());
                    } else if (operationType == 2) {
                        UpsertOperation upsertOperation = (UpsertOperation) operation;
                        ContentValues conflictValues = upsertOperation.getConflictValues();
                        ContentValues baseValues = upsertOperation.getBaseValues();
                        // The conflict values are merged into the base values, so an update writes
                        // both sets while an insert writes only the conflict values; e.g. base
                        // {a=1} and conflict {b=2} update with {a=1, b=2} and insert {b=2}.
                        baseValues.putAll(conflictValues);
                        rowId =
                                insertOrUpdateInternal(
                                        writableDatabase,
                                        conflictValues,
                                        baseValues,
                                        upsertOperation.getSelection(),
                                        upsertOperation.getSelectionArgs());
                        // A -1, whether from an update or from an insert ignored on conflict,
                        // reports nothing.
                        if (rowId != -1) {
                            operation.onComplete(rowId);
                        }
                    }
                } else {
                    rowId =
                            writableDatabase.insertWithOnConflict(
                                    this.tableName, null, operation.getValues(), 4);
                    // Plain inserts always report, even with -1 when the conflict was ignored.
                    operation.onComplete(rowId);
                }
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            try {
                writableDatabase.endTransaction();
            } catch (Exception e) {
                Logger2.instance.warn(LOG_TAG, "Error while ending transaction: ", e);
            }
        }
    }

    /**
     * Returns the number of rows changed.
     */
    public int update2(ContentValues values, String selection, String[] selectionArgs) {
        return this.databaseHelper
                .getWritableDatabase()
                .update(this.tableName, values, selection, selectionArgs);
    }
}
