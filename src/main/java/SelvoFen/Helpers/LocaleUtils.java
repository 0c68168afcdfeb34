/*
 * Works out language and locale choices from two sources: Locale.getDefault(), which
 * setAppLanguage changes, and the device configuration from Resources.getSystem(). Only English
 * and Spanish are known, through LANGUAGE_CODES, and every unknown language falls back to "en" or
 * Locale.US. setAppLanguage must run before the getters for them to report the chosen language.
 */
package SelvoFen.Helpers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleUtils {
    public static final String ENGLISH_NAME = "English";
    public static final String SPANISH_NAME = "Español";
    /**
     * Keys are display names and values are ISO codes; a LinkedHashMap keeps English before
     * Spanish when iterated.
     */
    public static final Map<String, String> LANGUAGE_CODES = new LinkedHashMap<>();

    static {
        LANGUAGE_CODES.put(ENGLISH_NAME, "en");
        LANGUAGE_CODES.put(SPANISH_NAME, "es");
    }

    public static String getLocaleString() {
        Locale locale = getSystemLocale();
        // Formats language and country with a dash, e.g. "es-MX"; a locale without a country gives
        // "es-".
        return String.format("%s-%s", locale.getLanguage(), locale.getCountry());
    }

    public static String getCapitalizedLanguage() {
        String defaultLanguage = Locale.getDefault().getDisplayLanguage();
        // The display language comes in the default locale's own language, so a Spanish default
        // yields "español", which becomes "Español" here.
        return defaultLanguage.substring(0, 1).toUpperCase() + (defaultLanguage.substring(1));
    }

    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    public static String getCurrentLanguageCode() {
        // Matches the capitalised display name against the map keys: "English" gives "en",
        // "Español" gives "es", and "Français" or any other name falls back to "en".
        return toLanguageCode(getCapitalizedLanguage());
    }

    /** The ISO code of the app's display language ("en" or "es"), as the pocket web page is told it. */
    public static String getAppISOCodeDisplayName() {
        return getCurrentLanguageCode();
    }

    /** The app's current locale (getDefaultLocale), as the wire screens call it. */
    public static Locale getCurrentLocale() {
        return getDefaultLocale();
    }

    /** The app's locale for dates and amounts (getDefaultLocale). */
    public static Locale getLocale() {
        return getDefaultLocale();
    }

    public static Locale getDefaultLocale() {
        if (isSpanishDefault()) {
            // A Spanish default yields es_US; every other default language yields en_US.
            return new Locale(LANGUAGE_CODES.get(SPANISH_NAME), "US");
        } else {
            return Locale.US;
        }
    }

    public static String getLanguage2() {
        return getSystemLocale().getLanguage();
    }

    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Reads the device configuration rather than the app's resources, so it does not
            // follow setAppLanguage; on API 24+ the first entry of the locale list is used.
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            return Resources.getSystem().getConfiguration().locale;
        }
    }

    /**
     * Puts the app's resources and the default locale into the given language, e.g. "es".
     */
    public static void setAppLanguage(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        // Setting the JVM default first makes getLanguageCode and isSpanishDefault report the new
        // language.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copies the current configuration so only the locale changes.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static String toLanguageCode(String language) {
        String languageCode = "en";
        // Null or unknown names leave the "en" default in place.
        if ((LANGUAGE_CODES.get(language) != null)) {
            languageCode = LANGUAGE_CODES.get(language);
        }

        return languageCode;
    }

    @Nullable
    public static Locale localeForCountry(@NonNull String country) {
        // The language follows getDefaultLocale: "MX" under a Spanish default gives es_MX, and a
        // code that fails isIsoCountry gives null.
        return isIsoCountry(country) ? new Locale(getDefaultLocale().getLanguage(), country) : null;
    }

    public static String getLocalizedText(Locale locale, int textResId, Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // The locale override applies only to this temporary context; the passed context keeps its
        // own locale.
        Context context2 = context.createConfigurationContext(configuration);
        return context2.getText(textResId).toString();
    }

    public static boolean isSpanishDefault() {
        // Compares against the app default locale, unlike isSpanish, which reads the device
        // locale.
        return LANGUAGE_CODES.get(SPANISH_NAME).equalsIgnoreCase(getLanguageCode());
    }

    public static boolean isSpanish() {
        return LANGUAGE_CODES.get(SPANISH_NAME).equalsIgnoreCase(getLanguage2());
    }

    public static boolean isIsoCountry(String country) {
        // Locale.getISOCountries returns uppercase two-letter codes, and the match is exact: "US"
        // passes, while "us" and "USA" fail.
        String[] countries = Locale.getISOCountries();
        for (String s : countries) {
            if (country.equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static void setAppLanguage(Activity activity, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Unlike the Context overload, this starts from an empty Configuration and sets only the
        // locale.
        Configuration config = new Configuration();
        config.locale = locale;
        // The WebView is created and destroyed before the updates below, so whatever its creation
        // does to the resources comes first and the locale set afterwards is what remains.
        WebView webView = new WebView(activity);
        webView.destroy();
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
        // These are direct calls into the activity and application callbacks, not a
        // system-dispatched configuration change.
        activity.onConfigurationChanged(config);
        activity.getApplication().getResources().updateConfiguration(config, activity.getApplication().getResources().getDisplayMetrics());
        activity.getApplication().onConfigurationChanged(config);
    }
}
