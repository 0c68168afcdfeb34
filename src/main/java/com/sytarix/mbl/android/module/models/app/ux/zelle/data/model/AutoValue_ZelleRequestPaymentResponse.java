/*
 * Converts ZelleRequestPaymentResponse values to and from JSON with Gson's streaming API. The
 * nested adapter writes confirmationNumber, token, responderName and amount in that order. It
 * reads them back in any order into locals before calling this class's constructor, which forwards
 * them to the superclass. The three string properties share one cached String adapter, and amount
 * uses a cached BigDecimal adapter; both are obtained lazily from the Gson instance passed in.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ZelleRequestPaymentResponse extends $AutoValue_ZelleRequestPaymentResponse {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestPaymentResponse> {
        private final Gson gson;
        /**
         * Shared by all three string properties: whichever is first non-null on write, or first
         * present on read, fills it, and the others reuse it.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRequestPaymentResponse" + ")";
        }

        /**
         * Names are emitted in the same order every time. A null property is written as JSON null,
         * subject to the writer's serializeNulls setting, and a null object is written as a bare
         * null.
         */
        @Override
        public void write(JsonWriter jsonWriter, ZelleRequestPaymentResponse object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("confirmationNumber");
            if (object.confirmationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.confirmationNumber());
            }
            jsonWriter.name("token");
            if (object.token() == null) {
                jsonWriter.nullValue();
            } else {
                // The numbered local names only avoid clashes within the method; they all read and
                // fill the same string_adapter field.
                TypeAdapter<String> string_adapter1 = this.string_adapter;
                if (string_adapter1 == null) {
                    string_adapter1 = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter1;
                }
                string_adapter1.write(jsonWriter, object.token());
            }
            jsonWriter.name("responderName");
            if (object.responderName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.responderName());
            }
            jsonWriter.name("amount");
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                // Writes the exact decimal, so 25.00 stays 25.00 in the JSON.
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleRequestPaymentResponse read(JsonReader jsonReader) throws IOException {
            // The peeked token is kept in a local named token, which is why the decoded token
            // property is held in token2 below.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String confirmationNumber = null;
            String token2 = null;
            String responderName = null;
            BigDecimal amount = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // Consumes the explicit null so the next nextName call is valid; the matching
                // local keeps its null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "confirmationNumber":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        confirmationNumber = string_adapter.read(jsonReader);
                        break;
                    case "token":
                        TypeAdapter<String> string_adapter1 = this.string_adapter;
                        if (string_adapter1 == null) {
                            string_adapter1 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter1;
                        }
                        // {"token": true} decodes as the string "true", since Gson's String
                        // adapter accepts booleans.
                        token2 = string_adapter1.read(jsonReader);
                        break;
                    case "responderName":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            string_adapter2 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter2;
                        }
                        responderName = string_adapter2.read(jsonReader);
                        break;
                    case "amount":
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        amount = bigDecimal_adapter.read(jsonReader);
                        break;
                    default:
                        // Skips unrecognised members whole; a payload holding only unknown keys
                        // yields an instance whose four properties are all null.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Arguments are positional, so confirmationNumber, token2, responderName and amount
            // must stay in the constructor's parameter order.
            return new AutoValue_ZelleRequestPaymentResponse(confirmationNumber, token2, responderName, amount);
        }
    }

    public AutoValue_ZelleRequestPaymentResponse(String confirmationNumber, String token, String responderName, BigDecimal amount) {
        super(confirmationNumber, token, responderName, amount);
    }

}
