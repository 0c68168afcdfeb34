/*
 * Converts RedeemRewardsSsoResponse to and from a two-key JSON object, "url" and "samlResponse",
 * using Gson's streaming API. Both properties are Strings and share one String adapter, which is
 * fetched from Gson on first use and cached in a volatile field. Read accepts the keys in any
 * order and builds the concrete subclass from whatever it found.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete subclass created by RedeemRewardsSsoResponse.create and by read; it passes both values
 * to its superclass in url, samlResponse order.
 */
final class AutoValue_RedeemRewardsSsoResponse extends $AutoValue_RedeemRewardsSsoResponse {

    public AutoValue_RedeemRewardsSsoResponse(String url, String samlResponse) {
        super(url, samlResponse);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<RedeemRewardsSsoResponse> {
        private final Gson gson;
        /**
         * Filled by whichever of the two properties is first handled with a non-null value; a race
         * between threads may fetch it twice, and the last store is kept.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, RedeemRewardsSsoResponse object) throws IOException {
            // A null response is written as a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // These key names must match the case labels in read, or the value reads back as null.
            jsonWriter.name("url");
            if (object.url() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.url());
            }
            jsonWriter.name("samlResponse");
            if (object.samlResponse() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.samlResponse());
            }
            jsonWriter.endObject();
        }

        @Override
        public RedeemRewardsSsoResponse read(JsonReader jsonReader) throws IOException {
            // The null check runs before beginObject so that a JSON null input yields null instead
            // of failing.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Both start null, so input such as {"url":"x"} produces an object whose samlResponse
            // is null.
            String url = null;
            String samlResponse = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Explicit nulls are consumed and skipped, leaving the local null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                switch (_name) {
                    case "url":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        url = stringAdapter.read(jsonReader);
                        break;
                    case "samlResponse":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        samlResponse = stringAdapter2.read(jsonReader);
                        break;
                    default:
                        // Any other key has its value skipped, nested content included.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Arguments are positional, so url must come first.
            return new AutoValue_RedeemRewardsSsoResponse(url, samlResponse);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "RedeemRewardsSsoResponse" + ")";
        }
    }

}
