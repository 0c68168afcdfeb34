/*
 * Survey completion statuses read from strings, where null or empty text gives EMPTY.
 */
package SelvoFen.Chat;

import android.text.TextUtils;

public enum  CsatStatus{
    FILLED, PARTIALLY_FILLED, SKIPPED, EMPTY;

    public static CsatStatus get(String csatStatus) {
        if (TextUtils.isEmpty(csatStatus)) {
            return EMPTY;
        } else {
            // Uses valueOf, so the text must equal a constant name exactly, case included.
            return CsatStatus.valueOf(csatStatus);
        }
    }

    public String getValue () {
        return name();
    }
}
