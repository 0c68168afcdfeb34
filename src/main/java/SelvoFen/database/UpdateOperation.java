/*
 * Describes a database update: ContentValues plus a selection string and its argument array, with
 * type code 1 (OperationType.UPDATE). onComplete is not overridden, so the base no-op runs and any
 * listener is never called.
 */
package SelvoFen.database;

import android.content.ContentValues;

public class UpdateOperation extends WriteOperation {
    public String selection;
    public String[] selectionArgs;

    public UpdateOperation(ContentValues contentValues, String str, String[] arr) {
        super(contentValues);
        this.selection = str;
        this.selectionArgs = arr;
    }

    @Override // SelvoFen.database.WriteOperation
    public int getOperationType() {
        return 1;
    }

    public String[] getSelectionArgs() {
        return this.selectionArgs;
    }

    public String getSelection() {
        return this.selection;
    }
}
