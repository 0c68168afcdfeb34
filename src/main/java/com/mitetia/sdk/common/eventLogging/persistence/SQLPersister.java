package com.mitetia.sdk.common.eventLogging.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.ingestion.model.CrashReport;
import com.mitetia.sdk.common.utils.SimplifiedSQLHelper;
import com.mitetia.sdk.common.utils.Storage;

import java.util.ArrayList;
import java.util.Locale;

public class SQLPersister extends SimplifiedSQLHelper {
    protected static final String COLUMN_EVENT_ID = "EventId";
    /**
     * The unique constraint makes an insert with a repeated ID fail instead of adding a second
     * row.
     */
    protected static final String COLUMN_EVENT_ID_TYPE = "TEXT not null unique";
    protected static final String COLUMN_EVENT_JSON = "EventJson";
    protected static final String COLUMN_EVENT_JSON_TYPE = "TEXT";
    private static final String DATABASE_NAME = "ForeSee-EventLogging"; // Name of the database file
    /**
     * onUpgrade only handles 1 to 2. Raising this value also needs a new branch there.
     */
    private static final int DATABASE_VERSION = 2; // Increment ONLY when schema changes
    /**
     * createTables gives every table here the same two-column layout.
     */
    private static final String[] DATABASE_TABLES = new String[] {"HooverEvents", "Events", "DiagnosticEvents"};

    /**
     * The SQLite Table that Events are written to
     */
    private final String tableName;

    /**
     * @param context Context for the database
     * @param storage Storage used to check the remaining disk capacity
     * @param tableName Table to save to
     */
    public SQLPersister(final Context context, final Storage storage, final String tableName) {
        super(context, storage, DATABASE_NAME, null,
                DATABASE_VERSION);
        this.tableName = tableName;
    }

    private String getTableDescription() {
        String description = String.format("%s %s", COLUMN_EVENT_ID, COLUMN_EVENT_ID_TYPE);
        description += ", ";
        description += String.format("%s %s", COLUMN_EVENT_JSON, COLUMN_EVENT_JSON_TYPE);
        return description;
    }

    /**
     * @return The table this persister reads from and writes to
     */
    private String getTableName() {
        return this.tableName;
    }

    /**
     * Add an Event to the database.
     *
     * @param data Event data to persist
     * @return Whether Event was successfully persisted
     */
    public boolean addEvent(final PersistedData data) {
        ContentValues values = new ContentValues();

        // Basic properties
        values.put(COLUMN_EVENT_ID, data.getID());
        values.put(COLUMN_EVENT_JSON, data.getJSONData());

        // Once the value from addItem reaches the configured overflow limit, the whole table is
        // emptied. The diagnostic is logged only if clearing succeeded.
        long count = addItem(this.getTableName(), values);
        if (count >= Environment.getAsLong(EnvironmentSource.ConfigKey.FORESEE_DB_OVERFLOW_LIMIT)) {
            if (this.clear()) {
                EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.DatabaseOverflow).withAttribute(
                        "fs_quantity", (double) count));
            }
        }

        // This is still true after an overflow clear, because the insert itself succeeded.
        return count >= 0;
    }

    /**
     * Add multiple Events to the database.
     *
     * @param events Events
     * @return Whether add was successful
     */
    public boolean addEvents(final ArrayList<PersistedData> events) {
        boolean success = false;
        try {
            // This is checked before opening the database, so nothing is inserted when space is
            // low.
            if (this.storage.isDiskCapacityAlmostFull()) {
                Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, "Disk Almost Full, aborting inserts!");
                return false;
            }
            SQLiteDatabase db = this.getWritableDatabase();

            // There is no transaction. A failed row does not stop or undo the others, so the
            // result can be partial. An empty list returns true.
            boolean allInserted = true;
            for (PersistedData event : events) {
                ContentValues values = new ContentValues();

                // Basic properties
                values.put(COLUMN_EVENT_ID, event.getID());
                values.put(COLUMN_EVENT_JSON, event.getJSONData());

                // SQLiteDatabase.insert returns -1 instead of throwing on a constraint error, such
                // as a duplicate EventId.
                long itemId = db.insert(this.getTableName(), COLUMN_EVENT_ID + "=?", values);
                // insert returns -1 when the row could not be added
                if (itemId == -1) {
                    allInserted = false;
                }
            }
            success = allInserted;

        } catch (Exception e) {
            // Any exception is reported and the method returns false.
            EventLogger.logEvent(new CrashReport(e, true));
        }

        return success;
    }

    /**
     * @return Whether clearing was successful
     */
    public boolean clear() {
        SQLiteDatabase db = this.getWritableDatabase();
        return this.clearTable(db, this.getTableName());
    }

    /**
     * Creates a table if it doesn't exist on this database
     */
    public void createTableIfNotExists() {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Failures are reported, not thrown, so callers cannot tell whether the table exists.
            db.execSQL(this.getTableCreationSQL(this.tableName, this.getTableDescription()));
        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }
    }

    public void createTables(SQLiteDatabase db) {
        for (String table : DATABASE_TABLES) {
            // Each table is created on its own, so one failure does not stop the rest.
            try {
                db.execSQL(this.getTableCreationSQL(table, this.getTableDescription()));
            } catch (Exception e) {
                EventLogger.logEvent(new CrashReport(e, true));
            }
        }
    }

    /**
     * @return A list of all events stored in the database
     */
    public ArrayList<String> getAllEventsSerialized() {
        Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, "Retrieving all events from database");
        return this.getArray(this.getReadableDatabase(), this.getTableName(), null, null, COLUMN_EVENT_JSON);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
        Logging.log(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                String.format(Locale.CANADA, "Upgrading %s from v%d to v%d", db.toString(), oldVersion, newVersion));
        // The upgrade keeps the tables but discards all stored rows. Any other version pair
        // throws.
        if ((oldVersion == 1) && (newVersion == 2)) {
            for (String table : DATABASE_TABLES) {
                clearTable(db, table);
            }
        } else {
            throw new IllegalArgumentException(
                    "You've added a new version of the database in SQLPersister.java and must implement onUpgrade");
        }
    }

    /**
     * Remove an Event from the table it's designated to be sent to, based on its ID
     *
     * @param data Event data to remove
     * @return Whether the remove was successful
     */
    public boolean removeEvent(final PersistedData data) {
        boolean success = false;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // String concatenation turns a null ID into the text "null". The result is false when
            // no row matched.
            success = db.delete(this.getTableName(), COLUMN_EVENT_ID + "=?", new String[] {"" + data.getID()}) != 0;
            if (success) {
                Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                        String.format(Locale.CANADA, "Removed event for %s", data.getID()));
            } else {
                Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                        String.format(Locale.CANADA, "Failed removing event for  %s", data.getID()));
            }
        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }

        return success;
    }

    /**
     * Remove a list of Serialized Events from the table they were retrieved from
     *
     * @param events Serialized events to remove
     * @return Whether every remove was successful
     */
    public boolean removeEventStrings(ArrayList<String> events) {
        boolean success = false;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            boolean allRemoved = true;

            for (String event : events) {
                // Rows are matched by their full JSON text, so every row with identical JSON is
                // deleted.
                if (db.delete(this.getTableName(), COLUMN_EVENT_JSON + "=?", new String[] {"" + event}) == 0) {
                    allRemoved = false;
                }

                if (allRemoved) {
                    Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, "Removed event for " + event);
                } else {
                    Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE, "Failed removing event for " + event);
                }
            }
            // An empty list gives true.
            success = allRemoved;
        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }

        return success;
    }

    /**
     * Remove an list of Events from the table it's designated to be sent to, based on its ID
     *
     * @param events Events to remove
     * @return Whether every remove was successful
     */
    public boolean removeEvents(final ArrayList<PersistedData> events) {
        boolean success = false;
        try {
            SQLiteDatabase db = this.getWritableDatabase();

            Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                    String.format(Locale.CANADA, "Removing %d events", events.size()));

            boolean allRemoved = true;
            for (PersistedData event : events) {
                // The delete comes before the && so it runs for every event, even after an earlier
                // failure.
                allRemoved = db.delete(this.getTableName(), COLUMN_EVENT_ID + "=?",
                        new String[] {"" + event.getID()}) != 0 && allRemoved;

                if (allRemoved) {
                    Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                            String.format(Locale.CANADA, "Removed event for %s", event.getID()));
                } else {
                    Logging.verintLog(Logging.LogLevel.DEBUG, LogTags.PERSISTENCE,
                            String.format(Locale.CANADA, "Failed removing event for  %s", event.getID()));
                }
            }
            success = allRemoved;

        } catch (Exception e) {
            EventLogger.logEvent(new CrashReport(e, true));
        }

        return success;
    }
}
