/*
 * Checked exception carrying a message. The two constants hold texts for a key that already exists
 * and a missing key; the nested Companion has no members.
 */
package SelvoFen.storage;

public final class StorageKeyException extends Exception {

    public static final String KEY_EXISTS_MESSAGE = "key already exists";

    public static final String KEY_MISSING_MESSAGE = "key not exists";

    public static final Companion Companion = new Companion();

    public StorageKeyException(String str) {
        super(str);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
