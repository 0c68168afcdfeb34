/*
 * Holds the concrete value class for a location's contact details, along with its Gson adapter,
 * which turns that value into a nine-key JSON object and back. The constructor only forwards its
 * arguments to the parent class, and read builds its instances through that constructor. write and
 * read look up Gson's String and Double adapters lazily and keep them in two volatile fields, so
 * every call after the first reuses them. read is forgiving: missing keys, explicit JSON nulls and
 * unknown keys never fail, and they leave strings null and coordinates at 0.0.
 */
package com.sytarix.mbl.android.module.models.app.ux.locator;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LocatorLocationInfo extends $AutoValue_LocatorLocationInfo {

    /**
     * The six string parts may be null. Latitude, longitude and distance are primitives, so they
     * always carry a number, which is 0.0 when read found none.
     */
    public AutoValue_LocatorLocationInfo(
            @Nullable String address1,
            @Nullable String address2,
            @Nullable String city,
            @Nullable String state,
            @Nullable String zip,
            @Nullable String phoneNumber,
            double latitude,
            double longitude,
            double distance) {
        super(
                address1,
                address2,
                city,
                state,
                zip,
                phoneNumber,
                latitude,
                longitude,
                distance);
    }

    /**
     * One adapter instance can serve many calls. The cached adapter fields start null and are
     * filled on first use.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LocatorLocationInfo> {

        private final Gson gson;
        /**
         * All six string fields share this adapter in both directions. It is volatile so that a
         * lookup made on one thread is seen by others. Two threads racing on first use can each
         * ask Gson, and each stores its own result.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached adapter for the three coordinates. The primitives are boxed to Double when
         * written and unboxed when read.
         */
        private volatile TypeAdapter<Double> doubleAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * A null object is written as a bare JSON null. Otherwise every key is written in a fixed
         * order, from address1 through distance.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final LocatorLocationInfo object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("address1");
            // A null string is written with nullValue instead of going through the adapter.
            // Whether the name and the null then appear in the output depends on the writer's
            // serializeNulls setting.
            if (object.address1() == null) {
                jsonWriter.nullValue();
            } else {
                // The cached field is read into a local once, so the null test and the write use
                // the same reference even if another thread sets the field in the meantime.
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.address1());
            }
            jsonWriter.name("address2");
            if (object.address2() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.address2());
            }
            jsonWriter.name("city");
            if (object.city() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.city());
            }
            jsonWriter.name("state");
            if (object.state() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.state());
            }
            jsonWriter.name("zip");
            if (object.zip() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.zip());
            }
            jsonWriter.name("phoneNumber");
            if (object.phoneNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> TypeAdapter = this.stringAdapter;
                if (TypeAdapter == null) {
                    TypeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = TypeAdapter;
                }
                TypeAdapter.write(jsonWriter, object.phoneNumber());
            }
            // The three doubles have no null branch because primitives cannot be null. A Gson
            // instance built without special floating-point support rejects NaN or infinite values
            // here with an exception.
            jsonWriter.name("latitude");
            TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
                doubleTypeAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleTypeAdapter;
            }
            doubleTypeAdapter.write(jsonWriter, object.latitude());
            jsonWriter.name("longitude");
            doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
                doubleTypeAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleTypeAdapter;
            }
            doubleTypeAdapter.write(jsonWriter, object.longitude());
            jsonWriter.name("distance");
            doubleTypeAdapter = this.doubleAdapter;
            if (doubleTypeAdapter == null) {
                doubleTypeAdapter = this.gson.getAdapter(Double.class);
                this.doubleAdapter = doubleTypeAdapter;
            }
            doubleTypeAdapter.write(jsonWriter, object.distance());
            jsonWriter.endObject();
        }

        /**
         * Returns null for a JSON null. Otherwise it expects an object, and beginObject throws if
         * the next token is anything else.
         */
        @Override
        @SuppressWarnings("unchecked")
        public LocatorLocationInfo read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String address1 = null;
            String address2 = null;
            String city = null;
            String state = null;
            String zip = null;
            String phoneNumber = null;
            // These defaults survive when a key is missing or null. For example, {"city":"Oak"}
            // yields latitude, longitude and distance of 0.0 and leaves the other five strings
            // null.
            double latitude= 0.0, longitude = 0.0, distance = 0.0;
            while (jsonReader.hasNext()) {
                final String name = jsonReader.nextName();
                // Consumes a JSON null and moves on, keeping the default. This skip is also what
                // keeps the Double unboxing in the coordinate cases from throwing a
                // NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                final String fieldName = name;
                // Key matching is exact and case-sensitive. If a key repeats, the last value wins.
                switch (fieldName) {
                    case "address1":
                        TypeAdapter<String> TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        // Gson's String adapter also accepts numbers and booleans, so "zip": 12345
                        // reads as "12345" and true reads as "true".
                        address1 = TypeAdapter.read(jsonReader);
                        break;
                    case "address2":
                        TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        address2 = TypeAdapter.read(jsonReader);
                        break;
                    case "city":
                        TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        city = TypeAdapter.read(jsonReader);
                        break;
                    case "state":
                        TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        state = TypeAdapter.read(jsonReader);
                        break;
                    case "zip":
                        TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        zip = TypeAdapter.read(jsonReader);
                        break;
                    case "phoneNumber":
                        TypeAdapter = this.stringAdapter;
                        if (TypeAdapter == null) {
                            TypeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = TypeAdapter;
                        }
                        phoneNumber = TypeAdapter.read(jsonReader);
                        break;
                    case "latitude":
                        TypeAdapter<Double> doubleTypeAdapter = this.doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            doubleTypeAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleTypeAdapter;
                        }
                        // The Double adapter reads through JsonReader.nextDouble, which also
                        // parses quoted numbers, so "latitude": "40.5" gives 40.5.
                        latitude = doubleTypeAdapter.read(jsonReader);
                        break;
                    case "longitude":
                        doubleTypeAdapter = this.doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            doubleTypeAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleTypeAdapter;
                        }
                        longitude = doubleTypeAdapter.read(jsonReader);
                        break;
                    case "distance":
                        doubleTypeAdapter = this.doubleAdapter;
                        if (doubleTypeAdapter == null) {
                            doubleTypeAdapter = this.gson.getAdapter(Double.class);
                            this.doubleAdapter = doubleTypeAdapter;
                        }
                        distance = doubleTypeAdapter.read(jsonReader);
                        break;

                    default:
                        // Unknown keys are skipped whole, including nested objects or arrays, so
                        // extra keys in the input do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Requires the reader to be at the object's end, which the loop guarantees once
            // hasNext is false.
            jsonReader.endObject();
            return new AutoValue_LocatorLocationInfo(
                    address1,
                    address2,
                    city,
                    state,
                    zip,
                    phoneNumber,
                    latitude,
                    longitude,
                    distance);
        }

        @Override
        public String toString() {
            // Produces "TypeAdapter(LocatorLocationInfo)". The 36 is only the builder's starting
            // capacity.
            return new StringBuilder(36)
                    .append("TypeAdapter(")
                    .append("LocatorLocationInfo")
                    .append(")")
                    .toString();
        }
    }
}
