/*
 * Serializes a Components value as a JSON object with a single components array, and reads such an
 * object back. GsonTypeAdapter fetches the List-of-Component adapter from its Gson instance on
 * first use and caches it for both directions. Every element therefore goes through whatever
 * adapter that Gson resolves for Component. A read returns a new AutoValue_Components built from
 * the list it found.
 */
package com.sytarix.mbl.android.module.models.app.model.account.messages;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Components extends $AutoValue_Components {
    /**
     * Passes the list straight to the superclass constructor.
     */
    public AutoValue_Components(List<Component> components) {
        super(components);
    }
    public static final class GsonTypeAdapter extends TypeAdapter<Components> {
        private final Gson gson;
        /**
         * A volatile lazy cache. A concurrent first use may fetch the adapter more than once, and
         * either fetched adapter is stored.
         */
        private volatile TypeAdapter<List<Component>> componentListAdapter;
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public void write(JsonWriter jsonWriter, Components object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("components");
            // A null list is written via nullValue. When the writer's serializeNulls is off, this
            // drops the components key entirely and leaves {}.
            if (object.components() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Component>> componentListAdapter = this.componentListAdapter;
                if (componentListAdapter == null) {
                    // Built from a parameterized List type so that Gson learns the element type.
                    // The unchecked cast is covered by the method's @SuppressWarnings.
                    componentListAdapter = this.componentListAdapter = (TypeAdapter<List<Component>>) gson.getAdapter(TypeToken.getParameterized(List.class, Component.class));
                }
                componentListAdapter.write(jsonWriter, object.components());
            }
            jsonWriter.endObject();
        }
        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public Components read(JsonReader jsonReader) throws IOException {
            JsonToken jsonToken = jsonReader.peek();
            // A top-level JSON null gives a null result, not an empty Components.
            if (jsonToken == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<Component> components = null;
            while (jsonReader.hasNext()) {
                String jsonName = jsonReader.nextName();
                // A null components value is consumed and ignored, so {"components":null} and {}
                // both reach the constructor with a null list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "components": {
                        TypeAdapter<List<Component>> componentListAdapter = this.componentListAdapter;
                        if (componentListAdapter == null) {
                            componentListAdapter = this.componentListAdapter = (TypeAdapter<List<Component>>) gson.getAdapter(TypeToken.getParameterized(List.class, Component.class));
                        }
                        components = componentListAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of any other key is skipped whole. If components appears
                        // twice, the later array wins.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Components(components);
        }
        @Override
        public String toString() {
            return new StringBuilder()
                    .append("TypeAdapter(")
                    .append("Components")
                    .append(")")
                    .toString();
        }
    }
}
