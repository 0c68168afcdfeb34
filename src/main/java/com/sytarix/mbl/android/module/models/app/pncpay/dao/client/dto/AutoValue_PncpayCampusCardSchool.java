/*
 * Holds a school record with two strings, schoolName and schoolId, and two ints, campusIdLength
 * and schoolCode, and converts it to and from JSON with Gson. Writing emits an object with those
 * four keys in that order. Reading collects each known key into a local variable and passes all
 * four to the constructor at the end. The strings share one String adapter and the ints share one
 * Integer adapter, each cached in a volatile field after the first Gson lookup.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardSchool extends $AutoValue_PncpayCampusCardSchool {

    /**
     * Both ints are primitives, so the constructor receives 0 for any int that was missing or null
     * in the parsed JSON.
     */
    public AutoValue_PncpayCampusCardSchool(
            final String schoolName,
            final String schoolId,
            final int campusIdLength,
            final int schoolCode) {
        super(schoolName, schoolId, campusIdLength, schoolCode);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardSchool> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Serves both campusIdLength and schoolCode, boxing each value on write and unboxing it on
         * read.
         */
        private volatile TypeAdapter<Integer> int__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final PncpayCampusCardSchool value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("schoolName");
            // Only the two string properties can be null. A null one is written as an explicit
            // null under its key.
            if (value.schoolName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.schoolName());
            }
            writer.name("schoolId");
            if (value.schoolId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.schoolId());
            }
            writer.name("campusIdLength");
            // The int properties have no null branch. Each is boxed and always written, so 0 is
            // written as 0 rather than omitted.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(writer, value.campusIdLength());
            writer.name("schoolCode");
            // The field is read again for schoolCode. After the step above it already holds the
            // adapter, so no second Gson lookup takes place.
            int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(writer, value.schoolCode());
            writer.endObject();
        }

        @Override
        public PncpayCampusCardSchool read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String schoolName = null;
            String schoolId = null;
            // The int properties start at 0 so that absent keys still give a value. For example,
            // {"schoolName":"A"} reads as schoolName A, schoolId null, campusIdLength 0 and
            // schoolCode 0.
            int campusIdLength = 0;
            int schoolCode = 0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Null values are skipped before the switch, which keeps the int cases from
                // unboxing a null Integer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "schoolName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        schoolName = string_adapter.read(reader);
                        continue;
                    }
                    case "schoolId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        schoolId = string_adapter.read(reader);
                        continue;
                    }
                    case "campusIdLength": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // With Gson's default Integer adapter, a fractional or out-of-range number
                        // throws rather than being truncated.
                        campusIdLength = int__adapter.read(reader);
                        continue;
                    }
                    case "schoolCode": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        schoolCode = int__adapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, nested or not.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_PncpayCampusCardSchool(schoolName, schoolId, campusIdLength, schoolCode);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCampusCardSchool" + ")";
        }
    }
}
