/*
 * Describes an update that also carries a second ContentValues set, conflictValues, and reports
 * type code 2 (OperationType.UPSERT). Like InsertOperation, it forwards the completion value to
 * the listener.
 */
package SelvoFen.database;

import android.content.ContentValues;

public class UpsertOperation extends UpdateOperation {
    public ContentValues conflictValues;

    /**
     * Argument order puts conflictValues first and the base values second, unlike the superclass
     * constructor.
     */
    public UpsertOperation(ContentValues conflictValues, ContentValues values, String str, String[] arr) {
        super(values, str, arr);
        this.conflictValues = conflictValues;
    }

    @Override // SelvoFen.database.UpdateOperation, SelvoFen.database.WriteOperation
    public int getOperationType() {
        return 2;
    }

    @Override // SelvoFen.database.WriteOperation
    public void onComplete(long j) {
        WriteListener writeListener = this.listener;
        if (writeListener != null) {
            writeListener.onComplete(j);
        }
    }

    public ContentValues getConflictValues() {
        return this.conflictValues;
    }

    /**
     * Returns the second constructor argument, the set stored in the inherited values field.
     */
    public ContentValues getBaseValues() {
        return getValues();
    }
}
