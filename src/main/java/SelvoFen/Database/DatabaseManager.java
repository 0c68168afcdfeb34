/*
 * Owns the single SQLite database file through a process-wide, lazily built singleton whose helper
 * creates or upgrades each registered table. deleteAllTables empties rows but keeps the file.
 * clear deletes the file and drops the singleton. closeDatabase first stops the database queue
 * through DatabaseExecutor.killAll and closes the helper in its callback.
 */
package SelvoFen.Database;

import SelvoFen.qualifiers.Marker2;
import javax.annotation.Nonnull;
import SelvoFen.Connectivity.ConnectivityListener;
import SelvoFen.Infra.Clearable;
import SelvoFen.Infra.InfraController;
import SelvoFen.Infra.ResultCallback2;
import SelvoFen.logging.Logger2;
import SelvoFen.Tables.FifthTable;
import SelvoFen.Tables.FileMessageInfo;
import SelvoFen.Tables.FirstTable;
import SelvoFen.Tables.FourthTable;
import SelvoFen.Tables.SecondTable;
import SelvoFen.Tables.Table;
import SelvoFen.Tables.ThirdTable;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseManager implements ConnectivityListener, Clearable {
    public static final String DATABASE_NAME = "lp_infra_tables.db";
    public static final int DATABASE_VERSION = 7;
    public static final String METADATA_TABLE = "android_metadata";
    public static final String SEQUENCE_TABLE = "sqlite_sequence";
    public static final String TAG = "DatabaseManager";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile DatabaseManager instance;
    /**
     * Built in the field initializer, before the constructor registers tables; the helper reads
     * tables only when the database is first opened.
     */
    public DatabaseHelper helper = new DatabaseHelper();
    public List<Table> tables = new ArrayList<>();

    public class DatabaseHelper extends SQLiteOpenHelper {
        public final String tag = "DatabaseHelper";

        @Marker2
        public DatabaseHelper() {
            // The version is passed as the literal 7, the same value as DATABASE_VERSION; raising
            // it makes SQLiteOpenHelper call onUpgrade on the next open.
            super(InfraController.instance.getApplicationContext(), DatabaseManager.DATABASE_NAME, null, 7);
            Logger2.instance.info(this.tag, "initializing db...");
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            // Runs only when the database file does not exist yet, so each registered table's
            // create statement runs once here.
            for (Table table : DatabaseManager.this.tables) {
                Logger2.instance.debug(this.tag, "Creating table " + table.getName());
                database.execSQL(table.getCreateStatement());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            Logger2.instance.debug(this.tag, "Upgrading DB oldVersion = " + oldVersion + " newVersion = " + newVersion);
            for (Table table : DatabaseManager.this.tables) {
                Logger2.instance.debug(this.tag, "Upgrading table " + table.getName());
                // Each table migrates itself from both numbers; e.g. going from 5 to 7, every
                // table gets one call with oldVersion 5 and newVersion 7.
                table.onUpgrade(database, oldVersion, newVersion);
            }
        }
    }

    public DatabaseManager() {
        registerTable(new FirstTable());
        registerTable(new SecondTable());
        registerTable(new ThirdTable());
        registerTable(new FourthTable());
        registerTable(new FifthTable());
        registerTable(new FileMessageInfo());
        // Registration must come before this open, so onCreate and onUpgrade see all six tables;
        // opening here also makes creation or upgrade happen inside getInstance rather than on the
        // first query.
        this.helper.getWritableDatabase();
    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    public void deleteAllTables() {
        Logger2.instance.debug(TAG, "deleting db");
        for (Table table : this.tables) {
            // A null where clause deletes every row of the table; the empty array binds nothing.
            this.helper.getWritableDatabase().delete(table.getTableName(), null, new String[0]);
        }
        // Clearing sqlite_sequence resets AUTOINCREMENT counters, so new rows are numbered from
        // the start again.
        this.helper.getWritableDatabase().delete(SEQUENCE_TABLE, null, new String[0]);
        this.helper.getWritableDatabase().delete(METADATA_TABLE, null, new String[0]);
    }

    @Override
    public void clear() {
        Logger2.instance.debug(TAG, "removing db");
        InfraController.instance
                .getApplicationContext()
                .deleteDatabase(DATABASE_NAME);
        // The next getInstance builds a new manager and helper, which recreates the file and its
        // tables.
        instance = null;
    }

    public DatabaseHelper getHelper() {
        return this.helper;
    }

    @Override
    public void closeDatabase() {
        // If the queue is missing or not running, killAll does nothing and neither callback runs,
        // so the helper stays open.
        DatabaseExecutor.killAll(new ResultCallback2<Void, Exception>() {
            @Override
            public void onSuccess(Void result) {
                DatabaseManager.this.helper.close();
                Logger2.instance.info(DatabaseManager.TAG, "closed db.");
            }

            @Override
            public void onError(Exception exception) {
                DatabaseManager.this.helper.close();
                Logger2.instance.info(DatabaseManager.TAG, "closed db.");
            }
        });
    }

    public final void registerTable(@Nonnull Table table) {
        this.tables.add(table);
    }

    @Marker2
    public DatabaseManager peekInstance() {
        return instance;
    }

    @Marker2
    public void setHelper(DatabaseHelper databaseHelper) {
        this.helper = databaseHelper;
    }
}
