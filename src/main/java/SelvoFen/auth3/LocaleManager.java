/*
 * Keeps the device locale, its language and country, and an optional override tag in a lazily
 * created shared instance. updateLocale fills the fields from the context's configuration and must
 * run before the getters, which otherwise return null. getLocaleTag prefers a non-empty override
 * over language-country.
 */
package SelvoFen.auth3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleManager {
  public String language;
  public String country;
  public Locale locale;

  public String localeOverride;

  public static LocaleManager instance;

  public static LocaleManager getInstance() {
    if (instance == null) {
      instance = new LocaleManager();
    }
    return instance;
  }

  public void clearLocaleOverride() {
    localeOverride = null;
  }

  public String getLanguage() {
    return language;
  }

  /**
   * Maps the legacy codes iw, in and ji to he, id and yi, ignoring case; other codes pass through
   * unchanged.
   */
  public final String normalizeLanguage(String lang) {
    if (lang.equalsIgnoreCase("iw")) {
      return "he";
    } else if (lang.equalsIgnoreCase("in")) {
      return "id";
    } else if (lang.equalsIgnoreCase("ji")) {
      return "yi";
    }
    return lang;
  }

  public Locale getLocale() {
    return this.locale;
  }

  public String getLocaleTag() {
    return !TextUtils.isEmpty(localeOverride) ? localeOverride : this.language + "-" + this.country;
  }

  public void updateLocale(Context context) {
    Resources res = context.getResources();
    // Country comes from the older single locale field, while locale itself is the first list
    // entry on Android N and later.
    country = res.getConfiguration().locale.getCountry();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Configuration configuration = res.getConfiguration();
      locale = configuration.getLocales().get(0);
    } else {
      Configuration configuration = res.getConfiguration();
      locale = configuration.locale;
    }
    language = normalizeLanguage(locale.getLanguage());
  }

  public void setLocaleOverride(String localeOverride) {
    this.localeOverride = localeOverride;
  }
}
