/*
 * Converts ZelleResponder values, a recipient paired with an amount, to and from JSON using Gson's
 * streaming API. The nested adapter writes responder then amount, and reads them in either order
 * before calling this class's constructor, which forwards both to the superclass. The recipient is
 * delegated to whatever adapter the Gson instance resolves for ZelleRecipient, so that adapter's
 * JSON nests inside this object.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_ZelleResponder extends $AutoValue_ZelleResponder {

    public static final class GsonTypeAdapter extends TypeAdapter<ZelleResponder> {
        private final Gson gson;
        /**
         * Filled on first use from gson.getAdapter(ZelleRecipient.class); that adapter alone
         * decides the shape of the nested responder object.
         */
        private volatile TypeAdapter<ZelleRecipient> zelleRecipient_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleResponder" + ")";
        }

        /**
         * Writes {"responder":{...},"amount":...}, with the recipient object first; an amount of
         * 15.5 is emitted as 15.5.
         */
        @Override
        public void write(JsonWriter jsonWriter, ZelleResponder object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("responder");
            if (object.responder() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ZelleRecipient> zelleRecipient_adapter = this.zelleRecipient_adapter;
                if (zelleRecipient_adapter == null) {
                    zelleRecipient_adapter = gson.getAdapter(ZelleRecipient.class);
                    this.zelleRecipient_adapter = zelleRecipient_adapter;
                }
                zelleRecipient_adapter.write(jsonWriter, object.responder());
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
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleResponder read(JsonReader jsonReader) throws IOException {
            // A JSON null, such as a null element inside a list, decodes to null rather than to an
            // instance with empty fields.
            JsonToken token = jsonReader.peek();
            if (token == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            ZelleRecipient responder = null;
            BigDecimal amount = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "responder":
                        TypeAdapter<ZelleRecipient> zelleRecipient_adapter = this.zelleRecipient_adapter;
                        if (zelleRecipient_adapter == null) {
                            zelleRecipient_adapter = gson.getAdapter(ZelleRecipient.class);
                            this.zelleRecipient_adapter = zelleRecipient_adapter;
                        }
                        // The delegate consumes the whole responder object, closing brace
                        // included, before the loop reads the next name.
                        responder = zelleRecipient_adapter.read(jsonReader);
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
                        // Unknown members are consumed whole so they do not derail the name loop.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Either argument may be null, when its member was absent or null, or when only
            // unknown keys were present.
            return new AutoValue_ZelleResponder(responder, amount);
        }
    }

    public AutoValue_ZelleResponder(ZelleRecipient responder, BigDecimal amount) {
        super(responder, amount);
    }

}
