package SelvoFen.logging3;

import org.jetbrains.annotations.NotNull;

/**
 * This is the defined log levels that can be used with the {@link StructuredLogger} class. Each level has an api name
 * and a one-letter abbreviation.
 * For example:
 * "ERROR" -> 'E'
 * "INFO" -> 'I'
 *
 * @see StructuredContentLog
 * @see StructuredLogger
 */
public enum LogLevel {

    /**
     * Declared from ERROR to VERBOSE, and ordinal() follows this order.
     */
    ERROR("ERROR", 'E'),
    /**
     * The API name is "WARN", not the constant name, so use getApiName rather than name() when the
     * string matters.
     */
    WARNING("WARN", 'W'),
    INFO("INFO", 'I'),
    DEBUG("DEBUG", 'D'),
    VERBOSE("VERBOSE", 'V');

    private final char abbreviation;

    @NotNull
    private final String apiName;

    LogLevel(final String apiName, final char abbreviation) {
        this.apiName = apiName;
        this.abbreviation = abbreviation;
    }

    public final char getAbbreviation() {
        return this.abbreviation;
    }

    @NotNull
    public final String getApiName() {
        return this.apiName;
    }
}
