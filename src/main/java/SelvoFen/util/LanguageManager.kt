package SelvoFen.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import java.util.LinkedHashMap
import java.util.Locale

/**
 * <P> LanguageManager is the manager class that handle language-related functionality.
 */
object LanguageManager {
    /**
     * The language English
     */
    const val LANGUAGE_ENGLISH = "English"

    /**
     * The language Spanish.
     */
    const val LANGUAGE_SPANISH = "Español"

    /**
     * The map of language full names and their associated language code.
     */
    val LANGUAGE_CODES: MutableMap<String, String> = LinkedHashMap()

    /**
     * A LinkedHashMap keeps insertion order, so iterating the codes always lists English before
     * Spanish.
     */
    init {
        LANGUAGE_CODES[LANGUAGE_ENGLISH] = "en"
        LANGUAGE_CODES[LANGUAGE_SPANISH] = "es"
    }

    /**
     * The current locale capitalized language name.
     */
    val capitalizedLanguageName: String
        get() {
            val languageDisplayName = Locale.getDefault().displayLanguage
            // This turns "español" into "Español", which matches the LANGUAGE_SPANISH key. An
            // empty display name would make substring(0, 1) throw.
            return languageDisplayName.substring(0, 1)
                .uppercase(Locale.getDefault()) + languageDisplayName.substring(1)
        }

    /**
     * The current locale language code.
     */
    val languageCode: String
        get() = Locale.getDefault().language

    /**
     * The language code matching the current locale's capitalized language name.
     */
    val currentLanguageCode: String
        get() = getCodeForLanguageName(capitalizedLanguageName)

    /**
     * <P> Get the app locale based on the language.
     */
    val appLocale: Locale
        get() = if (isSpanishLanguage) {
            // Spanish maps to es_ES. Every other language falls back to Locale.US.
            Locale(LANGUAGE_CODES[LANGUAGE_SPANISH]!!, "ES")
        } else Locale.US

    /**
     * The system language code.
     */
    val systemLanguageCode: String
        get() {
            val currentLanguage: Locale
            currentLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N the configuration holds a locale list, and index 0 is the primary
                // one. Resources.getSystem() gives the device setting, not any app-level override.
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
            return currentLanguage.language
        }

    /**
     * <p> Get language code by a fully capitalized name.
     */
    fun getCodeForLanguageName(languageFullNameFormatted:String):String {
        // Matching is exact and case-sensitive. Any unlisted name, such as "Français", yields
        // "en".
        return LANGUAGE_CODES[languageFullNameFormatted] ?: return "en"
    }

    /**
     * The map of known language names and their codes.
     */
    fun getLanguageCodes(): Map<String, String> {
        // This is the same LANGUAGE_CODES instance, exposed read-only only by its type.
        return LANGUAGE_CODES
    }

    /**
     * <p> Gets a locale for a country, with the current app locale's language.
     */
    fun getLocaleForCountry(countryCode: String): Locale? {
        // A lowercase code such as "us" fails the ISO check, so the result is null.
        return if (isIsoCountry(countryCode)) Locale(appLocale.language, countryCode) else null
    }

    /**
     * Will return the provided string in the desired Locale.
     *
     * @param textResId R id of the text to retrieve
     * @param context   context of the activity used to get the resources.
     * @return string for the given locale
     */
    fun getLocalizedText(desiredLocale: Locale?, textResId: Int, context: Context): String {
        // The configuration is copied so the caller's own resources keep their locale.
        val desiredContext = context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(desiredLocale) })
        return desiredContext.getText(textResId).toString()
    }

    /**
     * Returns the true when language is Spanish
     */
    val isSpanishLanguage: Boolean
        get() = LANGUAGE_CODES[LANGUAGE_SPANISH].equals(languageCode, ignoreCase = true)

    /**
     * Returns the true when the system language is Spanish.
     */
    val isSpanishSystemLanguage: Boolean
        get() = LANGUAGE_CODES[LANGUAGE_SPANISH].equals(systemLanguageCode, ignoreCase = true)

    /**
     * The comparison is case-sensitive against uppercase ISO codes. A null code never matches.
     */
    private fun isIsoCountry(countryCode: String?): Boolean {
        val countries = Locale.getISOCountries()
        for (country in countries) {
            if (countryCode == country) {
                return true
            }
        }
        return false
    }
}
