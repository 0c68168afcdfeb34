/*
 * Holds a single string resource id as a compile-time int constant.
 */
package SelvoFen.constants3;

/**
 * Resource id constants.
 */
public final class ResourceIds {

    public static final class StringIds {
        public static final int STRING_RES_ID = 2131952324;
    }
}
