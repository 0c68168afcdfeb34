/*
 * Converts a one-field response holding a group-creation flag to and from JSON with Gson. The flag
 * is written under groupCreationAllowed through a lazily cached Boolean adapter. On reading, the
 * flag is false unless the object carries a non-null value for that key.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.groups;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleGroupCreationLimitResponse extends $AutoValue_ZelleGroupCreationLimitResponse {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleGroupCreationLimitResponse> {

        private final Gson gson;
        /**
         * Fetched on the first write or read and reused afterward; volatile so other threads see
         * the cached adapter.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleGroupCreationLimitResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("groupCreationAllowed");
            // No null check is needed: the accessor returns a primitive boolean, boxed for the
            // adapter, so the key always gets true or false.
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.groupCreationAllowed());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleGroupCreationLimitResponse read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Default false: {} and {"groupCreationAllowed": null} both read the same as an
            // explicit false.
            boolean groupCreationAllowed = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "groupCreationAllowed": {
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            boolean__adapter = this.boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // Unboxes the adapter's Boolean; JSON nulls never reach this point because
                        // they are skipped above.
                        groupCreationAllowed = boolean__adapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // The value of any other key is skipped whole.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleGroupCreationLimitResponse(groupCreationAllowed);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleGroupCreationLimitResponse" + ")";
        }
    }

    /**
     * Hands the flag to the superclass unchanged.
     */
    public AutoValue_ZelleGroupCreationLimitResponse(final boolean groupCreationAllowed) {
        super(groupCreationAllowed);
    }
}
