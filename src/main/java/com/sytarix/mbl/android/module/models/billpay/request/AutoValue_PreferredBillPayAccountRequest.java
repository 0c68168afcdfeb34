/*
 * Converts PreferredBillPayAccountRequest values, whose only member is accountId, to and from a
 * one-member JSON object, fetching the String adapter from Gson on first use and caching it for
 * both write and read.
 */
package com.sytarix.mbl.android.module.models.billpay.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PreferredBillPayAccountRequest extends $AutoValue_PreferredBillPayAccountRequest {

    /**
     * read passes null here when accountId is absent or JSON null.
     */
    public AutoValue_PreferredBillPayAccountRequest(final String accountId) {
        super(accountId);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PreferredBillPayAccountRequest> {

        private final Gson gson;

        /**
         * Filled lazily and volatile, so a stored adapter is seen by other threads; concurrent
         * first uses may each fetch one from the same Gson, and the later store wins.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter,
                          final PreferredBillPayAccountRequest object) throws IOException {
            // A null request is written as JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The accountId name is always written; a null value becomes JSON null, and whether it
            // appears depends on the writer's serializeNulls setting.
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> localAdapter = this.stringAdapter;
                if (localAdapter == null) {
                    localAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = localAdapter;
                }
                localAdapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.endObject();
        }

        @Override
        public PreferredBillPayAccountRequest read(final JsonReader jsonReader)
                throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // For example {'accountId':'a1','extra':[1,2]} yields accountId a1 with the array
            // skipped, while {} or {'accountId':null} yields a null accountId.
            jsonReader.beginObject();
            String accountId = null;
            while (jsonReader.hasNext()) {
                final String jsonName = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (jsonName) {
                    case "accountId": {
                        TypeAdapter<String> localAdapter = this.stringAdapter;
                        if (localAdapter == null) {
                            localAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = localAdapter;
                        }
                        accountId = localAdapter.read(jsonReader);
                        break;
                    }
                    default:
                        jsonReader.skipValue();
                }
            }
            // endObject consumes the closing brace, leaving the reader just after this object.
            jsonReader.endObject();
            return new AutoValue_PreferredBillPayAccountRequest(accountId);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PreferredBillPayAccountRequest" + ")";
        }
    }
}
