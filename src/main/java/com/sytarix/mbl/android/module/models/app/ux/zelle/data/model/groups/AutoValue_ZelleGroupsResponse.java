/*
 * Converts a group-list response, a count plus a list of ZelleGroup values, to and from a JSON
 * object with Gson. The count is written first, then the list, which is written as JSON null when
 * absent. On reading, a missing or null count gives 0 and a missing or null list gives null. Each
 * group in the list goes through the adapter the Gson instance returns for ZelleGroup. Both
 * delegate adapters are cached lazily in volatile fields.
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

final class AutoValue_ZelleGroupsResponse extends $AutoValue_ZelleGroupsResponse {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleGroupsResponse> {

        private final Gson gson;
        /**
         * Cached Integer adapter for the primitive count, set on first use.
         */
        private volatile TypeAdapter<Integer> int__adapter;
        private volatile TypeAdapter<List<ZelleGroup>> list__zelleGroup_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleGroupsResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("groupsCount");
            // No null check is needed: groupsCount is a primitive int, so this key always carries
            // a number.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.int__adapter = this.gson.getAdapter(Integer.class);
            }
            int__adapter.write(jsonWriter, object.groupsCount());
            jsonWriter.name("groups");
            // The count and the list are written independently of each other; nothing here
            // compares the count with the list size.
            if (object.groups() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleGroup>> list_zelleGroup_adapter = this.list__zelleGroup_adapter;
                if (list_zelleGroup_adapter == null) {
                    // The parameterized type keeps ZelleGroup as the element type, so each element
                    // goes through its own adapter; the cast narrows Gson's wildcard-typed result.
                    list_zelleGroup_adapter = this.list__zelleGroup_adapter = (TypeAdapter<List<ZelleGroup>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleGroup.class));
                }
                list_zelleGroup_adapter.write(jsonWriter, object.groups());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleGroupsResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Example: {"groups":[{"groupId":1}]} gives count 0 and a one-element list, because
            // the count is read from its own key and not derived from the list.
            int groupsCount = 0;
            List<ZelleGroup> groups = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // JSON null values are consumed and the defaults kept.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "groupsCount": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.int__adapter = this.gson.getAdapter(Integer.class);
                        }
                        // Unboxes the Integer into the primitive count.
                        groupsCount = int__adapter.read(jsonReader);
                        break;
                    }
                    case "groups": {
                        TypeAdapter<List<ZelleGroup>> list_zelleGroup_adapter = this.list__zelleGroup_adapter;
                        if (list_zelleGroup_adapter == null) {
                            list_zelleGroup_adapter = this.list__zelleGroup_adapter = (TypeAdapter<List<ZelleGroup>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleGroup.class));
                        }
                        groups = list_zelleGroup_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the whole value of any unknown key.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Builds the response from the count and the list exactly as read.
            return new AutoValue_ZelleGroupsResponse(groupsCount, groups);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleGroupsResponse" + ")";
        }
    }

    /**
     * Forwards the count and the list to the superclass unchanged.
     */
    public AutoValue_ZelleGroupsResponse(final int groupsCount, final List<ZelleGroup> groups) {
        super(groupsCount, groups);
    }
}
