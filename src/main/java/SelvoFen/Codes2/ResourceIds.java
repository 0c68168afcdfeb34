/*
 * Holds a single int string-resource id at ResourceIds.StringIds.RESOURCE_ID.
 */
package SelvoFen.Codes2;

public final class ResourceIds {

    public static final class StringIds {
        public static final int RESOURCE_ID = 2131952324;
    }
}
