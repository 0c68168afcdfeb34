/*
 * Holds two integer constants used as string resource IDs.
 */
package SelvoFen.Helpers;

public final class ResourceIds {
    public static final class StringIds {
        public static final int FIRST_ID = 2131952324;
        public static final int SECOND_ID = 2131956200;
    }
}
