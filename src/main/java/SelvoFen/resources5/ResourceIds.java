/*
 * Holds two fixed string resource ids as compile-time int constants, grouped in a nested class.
 */
package SelvoFen.resources5;

public final class ResourceIds {

    public static final class StringIds {
        public static final int primaryStringId = 0x7f1302c4;
        public static final int secondaryStringId = 0x7f131995;
    }
}
