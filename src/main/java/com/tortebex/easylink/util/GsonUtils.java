/*
 * Wraps one shared Gson instance that serializes complex map keys and null fields, with a custom
 * adapter for every String. Strings round-trip asymmetrically: a null field is written as JSON
 * null, but JSON null reads back as an empty string.
 */
package com.tortebex.easylink.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public class GsonUtils {
    private static Gson gson = new GsonBuilder()
            .enableComplexMapKeySerialization()
            .serializeNulls()
            .registerTypeAdapterFactory(new NullSafeStringAdapterFactory<>())
            .create();

    public static <T> T fromJsonElement(JsonElement element, Type typeOfT) {
        return gson.fromJson(element, typeOfT);
    }

    public static String toJson(Object src){
        return gson.toJson(src);
    }

    public static class NullSafeStringAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader jsonReader) throws IOException {
            // The null token must be consumed before returning "", or the reader would stay on it.
            // A JSON number comes back in its string form from nextString.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return "";
            }

            return jsonReader.nextString();
        }

        @Override
        public void write(JsonWriter jsonWriter, String s) throws IOException {
            if (s == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.value(s);
            }
        }
    }

    public static class NullSafeStringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();

            // Returning null tells Gson this factory does not handle the type, so non-String types
            // fall through to the default adapters.
            if (rawType != String.class) {
                return null;
            }

            return (TypeAdapter<T>) new NullSafeStringAdapter();
        }
    }
}
