/*
 * Converts a group detail (id, name, icon URL and a member list of ZelleRecipient values) to and
 * from a JSON object with Gson. Writing emits groupId, groupName, iconUrl and groupMembers in that
 * order, with explicit nulls for null references. Reading takes the keys in any order and skips
 * unknown ones. Any key that is missing or null keeps its default of 0 or null. Three adapters,
 * for Long, String and the recipient list, are fetched lazily from the Gson instance and cached in
 * fields shared by read and write. How each recipient is encoded is left to whatever adapter the
 * Gson instance returns for ZelleRecipient.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient;

import java.io.IOException;
import java.util.List;

final class AutoValue_ZelleGroupDetailResponse extends $AutoValue_ZelleGroupDetailResponse {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleGroupDetailResponse> {

        private final Gson gson;
        /**
         * Each cache field starts null and is set the first time its type is needed; volatile
         * publishes the stored adapter to other threads.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Adapter for the whole member list; Gson builds it around the element adapter it holds
         * for ZelleRecipient.
         */
        private volatile TypeAdapter<List<ZelleRecipient>> list__zelleRecipient_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleGroupDetailResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("groupId");
            // groupId is a primitive long, so no null branch is needed before writing it.
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                long__adapter = this.long__adapter = this.gson.getAdapter(Long.class);
            }
            long__adapter.write(jsonWriter, object.groupId());
            jsonWriter.name("groupName");
            // A null name, icon or member list is written as JSON null, so all four keys always
            // appear.
            if (object.groupName() == null) {
                jsonWriter.nullValue();
            } else {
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
                // Reuses the String adapter cached for groupName, or fetches it here if that
                // branch was skipped because the name was null.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.iconUrl());
            }
            jsonWriter.name("groupMembers");
            if (object.groupMembers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleRecipient>> list_zelleRecipient_adapter = this.list__zelleRecipient_adapter;
                if (list_zelleRecipient_adapter == null) {
                    // The parameterized TypeToken keeps ZelleRecipient as the element type, which
                    // List.class alone would not carry; the cast narrows Gson's wildcard-typed
                    // result.
                    list_zelleRecipient_adapter = this.list__zelleRecipient_adapter = (TypeAdapter<List<ZelleRecipient>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRecipient.class));
                }
                list_zelleRecipient_adapter.write(jsonWriter, object.groupMembers());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleGroupDetailResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults used when a key is absent or null: id 0, all other fields null.
            long groupId = 0L;
            String groupName = null;
            String iconUrl = null;
            List<ZelleRecipient> groupMembers = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Consumes a JSON null and keeps the default, so {"groupMembers": null} and an
                // object with no groupMembers key read the same.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "groupId": {
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            long__adapter = this.long__adapter = this.gson.getAdapter(Long.class);
                        }
                        // Unboxed into the primitive local; nulls were already filtered out above.
                        groupId = long__adapter.read(jsonReader);
                        break;
                    }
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
                    case "groupMembers": {
                        TypeAdapter<List<ZelleRecipient>> list_zelleRecipient_adapter = this.list__zelleRecipient_adapter;
                        if (list_zelleRecipient_adapter == null) {
                            list_zelleRecipient_adapter = this.list__zelleRecipient_adapter = (TypeAdapter<List<ZelleRecipient>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRecipient.class));
                        }
                        // Reads the whole member array in one call; an empty array gives an empty
                        // list, not null.
                        groupMembers = list_zelleRecipient_adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips the complete value of any other key, so extra fields in the input
                        // are ignored.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Example: {"groupId":7,"groupMembers":[]} builds id 7, name null, icon null and an
            // empty member list.
            return new AutoValue_ZelleGroupDetailResponse(groupId, groupName, iconUrl, groupMembers);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleGroupDetailResponse" + ")";
        }
    }

    /**
     * Passes the four values to the superclass in the same order they are declared here.
     */
    public AutoValue_ZelleGroupDetailResponse(
            final long groupId,
            final String groupName,
            final String iconUrl,
            final List<ZelleRecipient> groupMembers) {
        super(groupId, groupName, iconUrl, groupMembers);
    }
}
