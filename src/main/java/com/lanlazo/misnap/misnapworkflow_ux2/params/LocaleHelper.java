/*
 * Switches the app's resource language at runtime and reports whether the current language is
 * English or Spanish. changeLanguage updates both the JVM default locale and the Resources
 * configuration. The two query methods read the configuration's language through a shared private
 * helper, which falls back to English when there is no configuration.
 */
package com.lanlazo.misnap.misnapworkflow_ux2.params;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class LocaleHelper {

    private static final String ENGLISH = "en";
    private static final String SPANISH = "es";

    private static final String TAG = "LocaleHelper";

    /**
     * Returns true only when the configuration is actually changed. A null context, a null or
     * empty lang, a missing configuration, or a language equal to the current one ignoring case
     * all return false with no side effects.
     */
    public static boolean changeLanguage(final Context context, final String lang) {
        if (context == null || lang == null || lang.isEmpty()) {
            return false;
        }
        final String newLang = lang.toLowerCase();

        final Resources res = context.getResources();
        final Configuration config = res.getConfiguration();

        if (config != null) {
            // From API 24 the configuration holds a locale list, whose first entry is the primary
            // locale.
            final String currentLang = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? config.getLocales().get(0).getLanguage()
                    : config.locale.getLanguage();
            final boolean isSameLang = currentLang.equalsIgnoreCase(newLang);

            if (isSameLang) {
                // languages are same ... return without changing
                return false;
            }
        } else {
            // no configuration to update
            return false;
        }

        final Locale myLocale = new Locale(newLang);
        Locale.setDefault(myLocale);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocales(new LocaleList(myLocale));
        } else {
            config.setLocale(myLocale);
        }
        // Writes the modified configuration back so later resource lookups through this Resources
        // use the new language.
        res.updateConfiguration(config, res.getDisplayMetrics());

        return true;
    }

    private static String getCurrentAppLanguage(final Context context) {
        final Configuration config = context.getResources().getConfiguration();

        if (config != null) {
            return config.locale.getLanguage();
        } else {
            return ENGLISH;
        }
    }

    public static boolean isCurrentAppLanguageEnglish(final Context context) {
        return ENGLISH.equalsIgnoreCase(getCurrentAppLanguage(context));
    }

    public static boolean isCurrentAppLanguageSpanish(final Context context) {
        return SPANISH.equalsIgnoreCase(getCurrentAppLanguage(context));
    }

}
