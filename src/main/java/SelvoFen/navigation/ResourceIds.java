/*
 * Groups style resource ids under Styles; textStyle is the only constant it holds.
 */
package SelvoFen.navigation;

public final class ResourceIds {

    public static final class Styles {

        public static final int textStyle = 0x7f1302c4;
    }
}
