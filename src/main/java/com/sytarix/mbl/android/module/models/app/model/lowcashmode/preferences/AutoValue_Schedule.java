/*
 * Maps a schedule to and from a JSON object with five keys: four optional strings (to, from,
 * start, end) and a primitive excluded flag. The constructor forwards all five values to
 * $AutoValue_Schedule. GsonTypeAdapter writes the keys in a fixed order and reads them in any
 * order. One cached String adapter serves all four text fields, and a separate cached Boolean
 * adapter serves the flag; each is fetched from the Gson instance the first time it is needed.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Schedule extends $AutoValue_Schedule {
    /**
     * Values are passed through unchanged; the strings are not checked here.
     */
    public AutoValue_Schedule(
            @Nullable String to,
            @Nullable String from,
            @Nullable String start,
            @Nullable String end,
            boolean excluded) {
        super(to, from, start, end, excluded);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Schedule> {
        private final Gson gson;
        /**
         * Shared by to, from, start and end in both write and read, so one lookup covers all four
         * fields; null until first needed.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for excluded: the primitive is boxed on write and unboxed on read.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        public void write(JsonWriter jsonWriter, Schedule object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the order to, from, start, end, excluded.
            jsonWriter.beginObject();
            jsonWriter.name("to");
            // Each null string field is written as its key followed by a JSON null rather than
            // being left out.
            if (object.to() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                // Whichever string field first reaches this point fills the shared cache, and
                // later fields in the same call reuse it.
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.to());
            }
            jsonWriter.name("from");
            if (object.from() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.from());
            }
            jsonWriter.name("start");
            if (object.start() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.start());
            }
            jsonWriter.name("end");
            if (object.end() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter =
                        this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.end());
            }
            // There is no null branch for excluded because a primitive always has a value; false
            // is written as false.
            jsonWriter.name("excluded");
            TypeAdapter<Boolean> booleanAdapter =
                    this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            // object.excluded() is autoboxed to Boolean before it reaches the adapter.
            booleanAdapter.write(jsonWriter, object.excluded());
            jsonWriter.endObject();
        }
        @Override
        public Schedule read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole schedule returns null instead of a Schedule.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Each local starts at its default, so a key that is absent, null or unrecognized
            // leaves it unchanged: strings stay null and excluded stays false.
            String to = null;
            String from = null;
            String start = null;
            String end = null;
            boolean excluded = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped before the switch, so {"excluded":null}
                // leaves excluded false instead of reaching the unboxing below with a null
                // Boolean.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "to": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        to = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "from": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        from = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "start": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        start = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "end": {
                        TypeAdapter<String> stringAdapter =
                                this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        end = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "excluded": {
                        TypeAdapter<Boolean> booleanAdapter =
                                this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // The Boolean from the adapter is unboxed into the primitive; a JSON null
                        // cannot get here because of the earlier skip.
                        excluded = booleanAdapter.read(jsonReader);
                        break;
                    }
                    // Unrecognized keys are skipped along with any nested value.
                    default: {
                        jsonReader.skipValue();
                        break;
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"from":"a","excluded":true,"x":1} builds a Schedule with from "a",
            // excluded true, and to, start and end null; if a key repeats, its last value is kept.
            return new AutoValue_Schedule(to, from, start, end, excluded);
        }
        @Override
        public String toString() {
            return "TypeAdapter(Schedule)";
        }
    }
}
