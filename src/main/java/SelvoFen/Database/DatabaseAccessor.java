/*
 * Gives each subclass its own DatabaseUtilities, bound to the shared DatabaseManager helper and
 * set to the table name passed to the constructor.
 */
package SelvoFen.Database;

public abstract class DatabaseAccessor {
    public final DatabaseUtilities databaseUtilities;

    public DatabaseAccessor(String tableName) {
        DatabaseUtilities utilities = new DatabaseUtilities(DatabaseManager.getInstance().getHelper());
        this.databaseUtilities = utilities;
        utilities.setTableName(tableName);
    }

    public DatabaseUtilities getDatabaseUtilities() {
        return this.databaseUtilities;
    }
}
