/*
 * Pairs a cancel-payment request holding a single id with a Gson TypeAdapter that writes it as a
 * one-key JSON object and reads it back. The String delegate is fetched from the supplied Gson on
 * first use and cached in a volatile field. Reading tolerates unknown keys and explicit nulls, and
 * leaves id null when it is absent.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ZelleCancelPaymentRequest extends $AutoValue_ZelleCancelPaymentRequest {

    /**
     * Hands id straight to the parent constructor; read may pass null here when the input has no
     * id.
     */
    public AutoValue_ZelleCancelPaymentRequest(
            String id) {
        super(id);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleCancelPaymentRequest> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

                @SuppressWarnings("unchecked")

        @Override
        public void write(JsonWriter jsonWriter, ZelleCancelPaymentRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // A null id is written through nullValue, so with serializeNulls off the writer omits
            // the id key and the output is an empty object.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.id());
            }
            jsonWriter.endObject();
        }

                @SuppressWarnings("unchecked")

        @Override
        public ZelleCancelPaymentRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();

            String id = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null for any key is consumed and skipped, so {"id":null} and {} both
                // reach the constructor with id still null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        id = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Any key other than id has its value skipped whole; for example
                    // {"id":"a","x":{}} yields id "a".
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ZelleCancelPaymentRequest(
                    id);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleCancelPaymentRequest" + ")";
        }
    }


}
