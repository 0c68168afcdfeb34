/*
 * Nests one compile-time int constant, applicationTheme, inside a StringIds holder class.
 */
package SelvoFen.resourceids2;

public final class ResourceRefs {
    public static final class StringIds {
        public static final int applicationTheme = 2131952324;
    }
}
