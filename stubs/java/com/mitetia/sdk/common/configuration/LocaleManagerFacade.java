package com.mitetia.sdk.common.configuration;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the feedback-survey SDK's configuration locales: the ones the app supports and the default among them. */
public class LocaleManagerFacade {
    private Set<String> supportedLocales = new LinkedHashSet<>(Collections.singleton("en"));
    private String defaultLocale = "en";

    public String getDefaultLocale() {
        return defaultLocale;
    }

    public Set<String> getSupportedLocales() {
        return supportedLocales;
    }

    public void setSupportedLocales(Set<String> locales, String defaultLocale) {
        this.supportedLocales = new LinkedHashSet<>(locales);
        this.defaultLocale = defaultLocale;
    }

    /** The supported locale for the given one (its language), else the default. */
    public String localeFor(java.util.Locale locale) {
        return supportedLocales.contains(locale.getLanguage()) ? locale.getLanguage() : defaultLocale;
    }
}
