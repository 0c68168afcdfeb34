/*
 * Converts VWFeeWaiverAccount values to and from a JSON object with the single string member
 * wbbAccountId. The nested adapter writes that member even when it is null. Reading starts from a
 * configurable default, replaces it only with a non-null value, skips any other names and builds
 * the result through the package-private constructor.
 */
package com.sytarix.mbl.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("unused")
final class AutoValue_VWFeeWaiverAccount extends $AutoValue_VWFeeWaiverAccount {
    AutoValue_VWFeeWaiverAccount(final String wbbAccountId) {
        super(wbbAccountId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<VWFeeWaiverAccount> {
        private final TypeAdapter<String> wbbAccountIdAdapter;
        /**
         * Used when a read finds wbbAccountId missing or null; it is null until
         * setDefaultWbbAccountId is called.
         */
        private String defaultWbbAccountId = null;

        public GsonTypeAdapter(final Gson gson) {
            this.wbbAccountIdAdapter = gson.getAdapter(String.class);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final VWFeeWaiverAccount object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("wbbAccountId");
            this.wbbAccountIdAdapter.write(jsonWriter, object.wbbAccountId());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public VWFeeWaiverAccount read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String wbbAccountId = this.defaultWbbAccountId;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                // An explicit null is consumed without overwriting, so {"wbbAccountId":null} and
                // {} both give the default.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "wbbAccountId": {
                        wbbAccountId = this.wbbAccountIdAdapter.read(jsonReader);
                        break;
                    }
                    // Other members are skipped with their whole value, so extra fields do not
                    // fail the read.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_VWFeeWaiverAccount(wbbAccountId);
        }

        /**
         * Returns this for chaining and affects later reads only.
         */
        public GsonTypeAdapter setDefaultWbbAccountId(final String defaultWbbAccountId) {
            this.defaultWbbAccountId = defaultWbbAccountId;
            return this;
        }
    }
}
