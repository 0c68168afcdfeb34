/*
 * Wraps an array of locales, in priority order, in an Android LocaleList.
 */
package SelvoFen.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {
    public static LocaleList create(Locale[] localeArray) {
        return new LocaleList(localeArray);
    }
}
