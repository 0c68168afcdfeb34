package com.sytarix.mbl.framework.util;

import SelvoFen.Helpers.LocaleUtils;

/** The app's language as the older settings page names it. */
public final class LanguageUtils {

    private LanguageUtils() {
    }

    /** The name of the language the app is in, capitalised (as LocaleUtils gives it). */
    public static String getCurrentLanguageName() {
        return LocaleUtils.getCapitalizedLanguage();
    }
}
