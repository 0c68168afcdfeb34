/*
 * Holds four fixed int resource ids under StringRes, named for a button text, an icon, a primary
 * text and a secondary text. Their values are used as they stand.
 */
package SelvoFen.tas;

public final class ResourceIds {
    public static final class StringRes {
        public static final int buttonTextRes = 2131958621;
        public static final int iconRes = 2131958622;
        public static final int primaryTextRes = 2131952324;
        public static final int secondaryTextRes = 2131958620;
    }
}
