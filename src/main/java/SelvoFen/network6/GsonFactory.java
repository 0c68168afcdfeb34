/*
 * Builds the app's Gson from the models type adapter factory plus adapters that read and write
 * java.time values as strings. As a Kotlin Function0 with a shared INSTANCE, it serves as the
 * initializer of GsonNetworkComponent's lazy Gson; each invoke builds a new Gson. Instant is
 * written and read in ISO form, LocalDate is written with the DateUtils dash formatter and read
 * with LocalDate.parse, and OffsetDateTime is only read.
 */
package SelvoFen.network6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.Helpers.DateUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.sytarix.mbl.android.module.models.ModelsGsonTypeAdapterFactory;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.lang.reflect.Type;

public final class GsonFactory extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonFactory INSTANCE = new GsonFactory();

    public GsonFactory() {
        super(0);
    }

    public static final JsonElement serializeInstant(Instant instant, Type type, JsonSerializationContext jsonSerializationContext) {
        // The null check throws before formatting; ISO_INSTANT writes the instant in UTC with a
        // trailing Z.
        Intrinsics.checkNotNullParameter(instant, "jsonElement");
        return new JsonPrimitive(DateTimeFormatter.ISO_INSTANT.format(instant));
    }

    public static final Instant deserializeInstant(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "input");
        // Instant.parse throws DateTimeParseException when the text is not an ISO instant, and
        // that exception fails the whole Gson read.
        return Instant.parse(jsonElement.getAsString());
    }

    public static final JsonElement serializeLocalDate(LocalDate localDate, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(localDate, "jsonElement");
        // deserializeLocalDate reads with LocalDate.parse, so a round trip needs the dash
        // formatter to produce the ISO year-month-day form.
        return new JsonPrimitive(DateUtils.getDashDateFormatter().format(localDate));
    }

    public static final OffsetDateTime deserializeOffsetDateTime(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "input");
        // The text must carry an offset; a value without one throws DateTimeParseException.
        return OffsetDateTime.parse(jsonElement.getAsString());
    }

    public static final LocalDate deserializeLocalDate(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        Intrinsics.checkNotNullParameter(jsonElement, "input");
        return LocalDate.parse(jsonElement.getAsString());
    }

    @Override
    public final Gson invoke() {
        // Gson gives later registrations precedence, so these time adapters win over the models
        // factory for their types. A serializer and a deserializer registered separately for one
        // type are combined, with each direction handled by its own registration.
        return new GsonBuilder().registerTypeAdapterFactory(ModelsGsonTypeAdapterFactory.create()).registerTypeAdapter(Instant.class, (JsonSerializer<Instant>) (Instant instant, Type type, JsonSerializationContext jsonSerializationContext) -> {
            return GsonFactory.serializeInstant(instant, type, jsonSerializationContext);
        }).registerTypeAdapter(Instant.class, (JsonDeserializer<Instant>) (JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) -> {
            return GsonFactory.deserializeInstant(jsonElement, type, jsonDeserializationContext);
        }).registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (LocalDate localDate, Type type, JsonSerializationContext jsonSerializationContext) -> {
            return GsonFactory.serializeLocalDate(localDate, type, jsonSerializationContext);
        }).registerTypeAdapter(OffsetDateTime.class, (JsonDeserializer<OffsetDateTime>) (JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) -> {
            return GsonFactory.deserializeOffsetDateTime(jsonElement, type, jsonDeserializationContext);
        }).registerTypeAdapter(LocalDate.class, (JsonDeserializer<LocalDate>) (JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) -> {
            return GsonFactory.deserializeLocalDate(jsonElement, type, jsonDeserializationContext);
        }).create();
    }
}
