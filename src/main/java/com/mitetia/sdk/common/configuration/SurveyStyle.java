/*
 * Maps a style name to a survey style and back.
 */
package com.mitetia.sdk.common.configuration;

import java.util.Locale;

public enum SurveyStyle {
    MODERN("modern"),
    LEGACY("legacy");

    String style;

    SurveyStyle(String style) {
        this.style = style;
    }

    public static SurveyStyle getStyleForString(String style) {
        // Matching ignores case, so "MODERN" gives MODERN; any other text gives LEGACY, and a null
        // name throws NullPointerException here.
        style = style.toLowerCase(Locale.CANADA);
        switch (style) {
            case "modern":
                return MODERN;
            case "legacy":
                return LEGACY;
            default:
                return LEGACY;
        }
    }

    @Override
    public String toString() {
        return style;
    }
}
