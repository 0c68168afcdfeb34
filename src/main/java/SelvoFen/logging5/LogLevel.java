/*
 * Lists five log severities, from ERROR down to VERBOSE, and gives each a display name and a
 * one-letter code.
 */
package SelvoFen.logging5;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
    ERROR("ERROR", 'E'),
    /**
     * apiName does not always match the constant name: WARNING carries "WARN".
     */
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V');

    @NotNull
    private final String apiName;
    private final char abbreviation;

    LogLevel(final String apiName, final char abbreviation) {
        this.apiName = apiName;
        this.abbreviation = abbreviation;
    }

    //region Data

    public final char getAbbreviation() {
        return this.abbreviation;
    }

    @NotNull
    public final String getApiName() {
        return this.apiName;
    }

    //endregion
}
