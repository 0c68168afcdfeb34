/*
 * Converts an OnyxEligibleFromAccountId, a single account id string, to and from a JSON object
 * with one accountId key using Gson. The nested adapter fetches Gson's String adapter on first use
 * and caches it for later writes and reads.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OnyxEligibleFromAccountId extends $AutoValue_OnyxEligibleFromAccountId {

    /**
     * The reader passes null here when accountId is missing or null in the JSON.
     */
    public AutoValue_OnyxEligibleFromAccountId(
            String accountId) {
        super(
                accountId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OnyxEligibleFromAccountId> {
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OnyxEligibleFromAccountId" + ")";
        }

        @Override
        public void write(JsonWriter jsonWriter, OnyxEligibleFromAccountId object) throws
                IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            // A null id is written as "accountId": null rather than leaving the key out.
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.endObject();
        }

        @Override
        public OnyxEligibleFromAccountId read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object gives a null result instead of an instance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String accountId = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed before the switch, so they leave accountId null without
                // reaching the String adapter.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        accountId = stringAdapter.read(jsonReader);
                        continue;
                    }
                    // Any other key is skipped along with its value, so an object like
                    // {"accountId":"A1","extra":1} still yields the id A1.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // If accountId appears twice, the last non-null value is kept.
            return new AutoValue_OnyxEligibleFromAccountId(
                    accountId);
        }
    }
}
