/*
 * Describes a database insert of its ContentValues. It reports type code 0 (OperationType.INSERT)
 * and passes the completion value to the listener when one is set.
 */
package SelvoFen.database;

import android.content.ContentValues;

public class InsertOperation extends WriteOperation {
    public InsertOperation(ContentValues contentValues) {
        super(contentValues);
    }

    @Override // SelvoFen.database.WriteOperation
    public int getOperationType() {
        return 0;
    }

    @Override // SelvoFen.database.WriteOperation
    public void onComplete(long j) {
        // The listener is read once into a local, so the null check and the call use the same
        // reference.
        WriteListener writeListener = this.listener;
        if (writeListener != null) {
            writeListener.onComplete(j);
        }
    }
}
