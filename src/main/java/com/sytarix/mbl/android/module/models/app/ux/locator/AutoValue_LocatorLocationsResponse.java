/*
 * Holds the concrete value class for a locations result, along with its Gson adapter, which maps
 * it to a JSON object with the keys locations, generalHolidayMessage and searchRadius. The adapter
 * caches Gson's String adapter and a List adapter for LocatorLocationData in volatile fields on
 * first use and reuses them afterward. List elements are written and read by whatever adapter the
 * given Gson instance supplies for LocatorLocationData. JSON nulls, missing keys and unknown keys
 * leave the matching value null instead of failing.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LocatorLocationsResponse extends $AutoValue_LocatorLocationsResponse {
    /**
     * All three values may be null. The constructor only hands them to the parent class.
     */
    public AutoValue_LocatorLocationsResponse(@Nullable List<LocatorLocationData> locations,
                                              @Nullable String generalHolidayMessage,
                                              @Nullable String searchRadius) {
        super(locations, generalHolidayMessage, searchRadius);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LocatorLocationsResponse> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * This adapter is built from a parameterized type token because List.class alone would
         * lose the element type, and the elements would then not be read as LocatorLocationData.
         */
        private volatile TypeAdapter<List<LocatorLocationData>> listAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object is written as a JSON null. Otherwise all three keys are written in order,
         * using nullValue for any null member.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final LocatorLocationsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("locations");
            if (object.locations() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LocatorLocationData>> listTypeAdapter = this.listAdapter;
                if (listTypeAdapter == null) {
                    // getAdapter called with a TypeToken<?> returns a wildcard-typed adapter,
                    // which is why the cast is unchecked and the method suppresses that warning.
                    listTypeAdapter = (TypeAdapter<List<LocatorLocationData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LocatorLocationData.class));
                    this.listAdapter = listTypeAdapter;
                }
                listTypeAdapter.write(jsonWriter, object.locations());
            }
            jsonWriter.name("generalHolidayMessage");
            if (object.generalHolidayMessage() == null) {
                jsonWriter.nullValue();
            } else {
                // generalHolidayMessage and searchRadius share the one cached String adapter.
                TypeAdapter<String> boolTypeAdapter = this.stringAdapter;
                if (boolTypeAdapter == null) {
                    boolTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = boolTypeAdapter;
                }
                boolTypeAdapter.write(jsonWriter, object.generalHolidayMessage());
            }
            jsonWriter.name("searchRadius");
            if (object.searchRadius() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localTypeAdapter = this.stringAdapter;
                if (localTypeAdapter == null) {
                    localTypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = localTypeAdapter;
                }
                localTypeAdapter.write(jsonWriter, object.searchRadius());
            }
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it expects an object, and beginObject throws on
         * any other token.
         */
        @SuppressWarnings("unchecked")
        @Override
        public LocatorLocationsResponse read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<LocatorLocationData> locations = null;
            String generalHolidayMessage = null, searchRadius = null;

            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // A null value is consumed and ignored, so "locations": null leaves locations null
                // rather than an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                final String fieldName = name;
                switch (fieldName) {
                    case "locations":
                        TypeAdapter<List<LocatorLocationData>> listTypeAdapter = this.listAdapter;
                        if (listTypeAdapter == null) {
                            listTypeAdapter = (TypeAdapter<List<LocatorLocationData>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, LocatorLocationData.class));
                            this.listAdapter = listTypeAdapter;
                        }
                        // An empty JSON array yields an empty list, which callers can tell apart
                        // from the null left by a missing key.
                        locations = listTypeAdapter.read(jsonReader);
                        break;
                    case "generalHolidayMessage":
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        generalHolidayMessage = stringTypeAdapter.read(jsonReader);
                        break;
                    case "searchRadius":
                        stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        // Gson's String adapter reads a numeric radius such as 25 as the string
                        // "25".
                        searchRadius = stringTypeAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown keys are skipped along with their whole value, nested content
                        // included.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_LocatorLocationsResponse(locations, generalHolidayMessage, searchRadius);
        }

        @Override
        public String toString() {
            // Produces "TypeAdapter(LocatorLocationsResponse)".
            return new StringBuilder(36)
                    .append("TypeAdapter(")
                    .append("LocatorLocationsResponse")
                    .append(")")
                    .toString();
        }
    }
}
