/*
 * Pairs an enrollment request made of an account id and a list of request tokens with a Gson
 * TypeAdapter. The adapter keeps two lazily cached delegates, one for the String id and one for
 * the token list, and fetches each from the supplied Gson the first time it is needed. The list
 * delegate handles the JSON array and hands every element to the adapter that Gson has for the
 * token type. Reading ignores unknown keys and explicit nulls, so either field may reach the
 * constructor as null.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ZelleCustomerEnrollmentRequest extends $AutoValue_ZelleCustomerEnrollmentRequest {

    /**
     * Forwards both values to the parent constructor as they are; read passes null for any field
     * the input lacked.
     */
    public AutoValue_ZelleCustomerEnrollmentRequest(
            String accountId,
            List<ZelleRequestToken> tokens) {
        super(accountId, tokens);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleCustomerEnrollmentRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached adapter for the whole parameterized list type, not for single tokens; it is
         * filled on first use by either write or read.
         */
        private volatile TypeAdapter<List<ZelleRequestToken>> zelleRequestTokenListAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

                @SuppressWarnings("unchecked")

        @Override
        public void write(JsonWriter jsonWriter, ZelleCustomerEnrollmentRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("tokens");
            if (object.tokens() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleRequestToken>> zelleRequestTokenListAdapter = this.zelleRequestTokenListAdapter;
                if (zelleRequestTokenListAdapter == null) {
                    // TypeToken.getParameterized builds the type List of request tokens at run
                    // time, so Gson returns its collection adapter for that element type; the
                    // token's type argument is a wildcard, hence the unchecked cast.
                    zelleRequestTokenListAdapter = (TypeAdapter<List<ZelleRequestToken>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRequestToken.class));
                    this.zelleRequestTokenListAdapter = zelleRequestTokenListAdapter;
                }
                // Writes a JSON array with one element per token, in list order; an empty list
                // becomes [].
                zelleRequestTokenListAdapter.write(jsonWriter, object.tokens());
            }
            jsonWriter.endObject();
        }

                @SuppressWarnings("unchecked")

        @Override
        public ZelleCustomerEnrollmentRequest read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of a request object.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            String accountId = null;
            List<ZelleRequestToken> tokens = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null for tokens or accountId is consumed and skipped, so
                // {"tokens":null} leaves tokens null rather than an empty list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "accountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "tokens": {
                        TypeAdapter<List<ZelleRequestToken>> zelleRequestTokenListAdapter = this.zelleRequestTokenListAdapter;
                        if (zelleRequestTokenListAdapter == null) {
                            zelleRequestTokenListAdapter = (TypeAdapter<List<ZelleRequestToken>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, ZelleRequestToken.class));
                            this.zelleRequestTokenListAdapter = zelleRequestTokenListAdapter;
                        }
                        // The collection adapter reads the whole array, so [] gives an empty list
                        // while a missing key leaves tokens null.
                        tokens = zelleRequestTokenListAdapter.read(jsonReader);
                        break;
                    }
                    // Keys other than accountId and tokens are skipped with their whole value.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleCustomerEnrollmentRequest(
                    accountId,
                    tokens);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleCustomerEnrollmentRequest" + ")";
        }
    }


}
