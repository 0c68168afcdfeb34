// Stand-in for the vendor messaging SDK's internals: a table of the SDK's local store, which the
// SDK's DatabaseManager registers, creates and upgrades. The columns each table needs come with
// the SDK's code that reads and writes them; for now each holds its row id.
package SelvoFen.Tables;

import android.database.sqlite.SQLiteDatabase;

public abstract class Table {

    public abstract String getTableName();

    public String getName() {
        return getTableName();
    }

    public String getCreateStatement() {
        return "CREATE TABLE IF NOT EXISTS " + getTableName() + " (_id INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    // The store holds a copy of the server's conversations, so an older table is rebuilt.
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        database.execSQL("DROP TABLE IF EXISTS " + getTableName());
        database.execSQL(getCreateStatement());
    }
}
