/*
 * Converts ZelleRequestPaymentRequest values to and from JSON through Gson's streaming API. The
 * nested GsonTypeAdapter writes the five properties in a fixed order and reads them back in any
 * order into locals. It then builds the value through the constructor at the end of the file,
 * which hands every argument to the superclass. Scalar and list conversion is delegated to
 * adapters taken from the supplied Gson instance and cached lazily in volatile fields shared by
 * write and read. The responder list therefore uses whatever adapter that Gson resolves for
 * ZelleResponder.
 */
package com.sytarix.mbl.android.module.models.app.ux.zelle.data.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Final and package-private; instances come from the nested adapter's read method, which passes
 * every decoded property, nulls included, to the constructor.
 */
final class AutoValue_ZelleRequestPaymentRequest extends $AutoValue_ZelleRequestPaymentRequest {

    /**
     * Holds no per-call state beyond its adapter cache, so one instance can serve many reads and
     * writes; it must be built with the Gson it will pull delegate adapters from.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ZelleRequestPaymentRequest> {
        private final Gson gson;
        /**
         * Each cache starts null and is filled the first time a property of that type is non-null
         * on write or present on read. Volatile makes a filled value visible to other threads, and
         * a race only costs an extra getAdapter call, since each thread keeps the adapter it
         * fetched.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * The element type has to come from a parameterized TypeToken, because List.class alone
         * would lose ZelleResponder.
         */
        private volatile TypeAdapter<List<ZelleResponder>> list__zelleResponder_adapter;
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ZelleRequestPaymentRequest" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ZelleRequestPaymentRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("requesterToken");
            if (object.requesterToken() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the volatile field to a local so the check and the use share one read of
                // it; the same pattern repeats for each property below.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.requesterToken());
            }
            jsonWriter.name("responders");
            if (object.responders() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZelleResponder>> list__zelleResponder_adapter = this.list__zelleResponder_adapter;
                if (list__zelleResponder_adapter == null) {
                    // getParameterized returns a wildcard TypeToken, hence the unchecked cast
                    // suppressed on the method; Gson's collection adapter writes a JSON array and
                    // hands each element to the adapter it resolved for ZelleResponder.
                    list__zelleResponder_adapter = (TypeAdapter<List<ZelleResponder>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZelleResponder.class));
                    this.list__zelleResponder_adapter = list__zelleResponder_adapter;
                }
                list__zelleResponder_adapter.write(jsonWriter, object.responders());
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
                // Gson's BigDecimal adapter writes the number from its string form, so scale
                // survives: 12.50 is written as 12.50, not 12.5.
                bigDecimal_adapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("memo");
            if (object.memo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.memo());
            }
            jsonWriter.name("totalSplitAmount");
            if (object.totalSplitAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimal_adapter;
                }
                bigDecimal_adapter.write(jsonWriter, object.totalSplitAmount());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ZelleRequestPaymentRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String requesterToken = null;
            List<ZelleResponder> responders = null;
            BigDecimal amount = null;
            String memo = null;
            BigDecimal totalSplitAmount = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit null must be consumed before the next nextName call. As a result,
                // {"memo": null} leaves memo null exactly as if the key were missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Names match exactly and case-sensitively; if a key repeats, the later value
                // overwrites the earlier one.
                switch (name) {
                    case "requesterToken":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        // Gson's String adapter also accepts JSON numbers and booleans, so
                        // {"requesterToken": 42} yields "42".
                        requesterToken = string_adapter.read(jsonReader);
                        break;
                    case "responders":
                        TypeAdapter<List<ZelleResponder>> list__zelleResponder_adapter = this.list__zelleResponder_adapter;
                        if (list__zelleResponder_adapter == null) {
                            list__zelleResponder_adapter = (TypeAdapter<List<ZelleResponder>>) gson.getAdapter(TypeToken.getParameterized(List.class, ZelleResponder.class));
                            this.list__zelleResponder_adapter = list__zelleResponder_adapter;
                        }
                        // Gson builds an ArrayList for the declared List type; an empty array []
                        // gives an empty list, not null.
                        responders = list__zelleResponder_adapter.read(jsonReader);
                        break;
                    case "amount":
                        TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                        if (bigDecimal_adapter == null) {
                            bigDecimal_adapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter;
                        }
                        // Both JSON numbers and numeric strings decode, e.g. 10 or "10.00", the
                        // latter keeping scale 2; a non-numeric string throws JsonSyntaxException.
                        amount = bigDecimal_adapter.read(jsonReader);
                        break;
                    case "memo":
                        TypeAdapter<String> string_adapter1 = this.string_adapter;
                        if (string_adapter1 == null) {
                            string_adapter1 = gson.getAdapter(String.class);
                            this.string_adapter = string_adapter1;
                        }
                        memo = string_adapter1.read(jsonReader);
                        break;
                    case "totalSplitAmount":
                        TypeAdapter<BigDecimal> bigDecimal_adapter1 = this.bigDecimal_adapter;
                        if (bigDecimal_adapter1 == null) {
                            bigDecimal_adapter1 = gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimal_adapter1;
                        }
                        totalSplitAmount = bigDecimal_adapter1.read(jsonReader);
                        break;
                    default:
                        // Unknown members, nested objects and arrays included, are consumed whole
                        // so the loop stays aligned on the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so a caller, such as an enclosing list adapter, resumes
            // at the following token.
            jsonReader.endObject();
            // No property is checked here; a null requesterToken, responders or amount goes
            // straight to the constructor.
            return new AutoValue_ZelleRequestPaymentRequest(requesterToken, responders, amount, memo, totalSplitAmount);
        }
    }

    public AutoValue_ZelleRequestPaymentRequest(String requesterToken, List<ZelleResponder> responders, BigDecimal amount, @Nullable String memo, @Nullable BigDecimal totalSplitAmount) {
        super(requesterToken, responders, amount, memo, totalSplitAmount);
    }

}
