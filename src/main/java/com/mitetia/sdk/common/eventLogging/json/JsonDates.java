/*
 * Gson adapters that turn java.util.Date values into fixed-pattern UTC strings with millisecond
 * precision and parse them back. One DateAdapter holds one SimpleDateFormat, and its serialize and
 * deserialize methods are synchronized on that instance so concurrent calls do not share the
 * formatter's mutable state.
 */
package com.mitetia.sdk.common.eventLogging.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;


import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class JsonDates {
    /**
     * The quoted 'Z' is literal text, not a zone offset, so the string is only truly UTC because
     * the formatter's zone is set to UTC; for example, epoch 0 formats as
     * 1970-01-01T00:00:00.000Z.
     */
    public static final String dateFormatPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    public static final String internalTypeKey = "internalType";

    /**
     * Serializes and deserializes dates as UTC strings in the format of {@link #dateFormatPattern}.
     */
    public static class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
        private final DateFormat dateFormat;

        public DateAdapter() {
            dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.CANADA);
            // Without this the device's default zone would be used, while the literal Z would
            // still mark the text as UTC.
            dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("UTC")); // Dates are all in UTC
        }

        @Override
        public synchronized JsonElement serialize(final Date date, final Type type,
                final JsonSerializationContext jsonSerializationContext) {
            final String dateFormatAsString = this.dateFormat.format(date);
            return new JsonPrimitive(dateFormatAsString);
        }

        @Override
        public synchronized Date deserialize(final JsonElement jsonElement, final Type type,
                final JsonDeserializationContext jsonDeserializationContext) {
            try {
                return this.dateFormat.parse(jsonElement.getAsString());
            } catch (final ParseException e) {
                // Wrapping the checked ParseException lets Gson report malformed date text as an
                // ordinary JSON parse failure.
                throw new JsonParseException(e);
            }
        }
    }
}
