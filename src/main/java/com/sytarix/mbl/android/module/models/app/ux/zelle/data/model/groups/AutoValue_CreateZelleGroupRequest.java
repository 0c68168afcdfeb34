/*
 * Converts a create-group request (a name, an icon URL and a list of string tokens) to and from a
 * JSON object with Gson. The nested adapter writes the three fields in a fixed order: groupName,
 * then iconUrl, then tokens. Any null value is written as JSON null. Reading accepts the keys in
 * any order and collects them into locals that start as null. Both directions share two lazily
 * filled delegate adapters, one for strings and one for string lists, fetched from the Gson
 * instance on first use. The outer class only forwards its constructor arguments to its
 * superclass.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_CreateZelleGroupRequest extends $AutoValue_CreateZelleGroupRequest {

    /**
     * Gson adapter for CreateZelleGroupRequest; apart from the cached delegate adapters it keeps
     * no state between calls, so one instance can serve repeated reads and writes.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<CreateZelleGroupRequest> {

        private final Gson gson;
        /**
         * Set on first use by either write or read and reused afterward; volatile makes a value
         * set by one thread visible to others, and if two threads race, each fetches a String
         * adapter from the same Gson and either result does the job.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<List<String>> list__string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, CreateZelleGroupRequest object) throws IOException {
            // A null request is written as a bare JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("groupName");
            // The key name is written before this check, so every key appears in the output, with
            // an explicit null when the value is null.
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field into a local so it is read once per use; the same
                // cache serves iconUrl below.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.groupName());
            }
            jsonWriter.name("iconUrl");
            if (object.iconUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.iconUrl());
            }
            jsonWriter.name("tokens");
            if (object.tokens() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<String>> list_string_adapter = this.list__string_adapter;
                if (list_string_adapter == null) {
                    // List<String> needs a parameterized TypeToken because a class literal alone
                    // drops the element type; the unchecked cast narrows Gson's wildcard-typed
                    // result.
                    list_string_adapter = this.list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                }
                list_string_adapter.write(jsonWriter, object.tokens());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public CreateZelleGroupRequest read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads as a null request.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String groupName = null;
            String iconUrl = null;
            List<String> tokens = null;
            // Example: {"tokens":["a"],"groupName":"G","extra":5} gives groupName G, tokens [a]
            // and iconUrl null, with extra skipped; if a key repeats, the later value overwrites
            // the earlier one.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null value is consumed and ignored, so a null key and a missing key both
                // leave the local at null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "groupName": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        groupName = string_adapter.read(jsonReader);
                        break;
                    }
                    case "iconUrl": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                        }
                        iconUrl = string_adapter.read(jsonReader);
                        break;
                    }
                    case "tokens": {
                        TypeAdapter<List<String>> list_string_adapter = this.list__string_adapter;
                        if (list_string_adapter == null) {
                            list_string_adapter = this.list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                        }
                        tokens = list_string_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the whole value of an unknown key, nested objects and arrays
                        // included, so extra fields in the input do not stop parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // All three values reach the constructor as read, nulls included.
            return new AutoValue_CreateZelleGroupRequest(groupName, iconUrl, tokens);
        }

        @Override
        public String toString() {
            // Fixed label naming the adapted type, used when the adapter is printed.
            return "TypeAdapter(" + "CreateZelleGroupRequest" + ")";
        }
    }

    /**
     * Takes the values in the order groupName, iconUrl, tokens and hands them unchanged to the
     * superclass constructor.
     */
    public AutoValue_CreateZelleGroupRequest(
            final String groupName,
            final String iconUrl,
            final List<String> tokens) {
        super(groupName, iconUrl, tokens);
    }
}
