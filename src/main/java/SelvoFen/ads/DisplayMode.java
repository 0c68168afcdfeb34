/*
 * fromInt maps an ordinal to a mode; out-of-range values such as 4 or -1 give Text.
 */
package SelvoFen.ads;

public enum DisplayMode {
    None,
    Text,
    View,
    ViewFromLayout;

    static public DisplayMode fromInt(int value) {
        try {
            return DisplayMode.values()[value];
        } catch (Exception error) {
            return DisplayMode.Text;
        }
    }
}
