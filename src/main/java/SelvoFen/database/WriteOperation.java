/*
 * Base for database writes. It holds the ContentValues and an optional listener, and each subclass
 * reports a type code from OperationType. Only subclasses that override onComplete forward the
 * result to the listener.
 */
package SelvoFen.database;

import android.content.ContentValues;

public abstract class WriteOperation {
    public WriteListener listener;
    public ContentValues values;

    public interface OperationType {
        public static final int INSERT = 0;
        public static final int UPDATE = 1;
        public static final int UPSERT = 2;
    }

    public interface WriteListener {
        void onComplete(long j);
    }

    public abstract int getOperationType();

    public WriteOperation(ContentValues contentValues) {
        this.values = contentValues;
    }

    public void setListener(WriteListener writeListener) {
        this.listener = writeListener;
    }

    /**
     * Default ignores the completion value, so a listener set on a subclass without an override is
     * never called.
     */
    public void onComplete(long j) {
    }

    public ContentValues getValues() {
        return this.values;
    }
}
