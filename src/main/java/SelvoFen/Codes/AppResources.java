/*
 * Holds one fixed integer resource identifier inside a nested constants class.
 */
package SelvoFen.Codes;

public final class AppResources {

    public static final class ResourceIds {
        public static final int resourceId = 2131952324;
    }
}
