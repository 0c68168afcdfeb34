/*
 * Converts LCMDepositDetail values to and from Gson JSON objects with five keys: three strings, a
 * BigDecimal amount and the boolean isCheck. The nested GsonTypeAdapter writes every key in a
 * fixed order and reads keys in any order, then passes the collected values to the constructor
 * here. It looks up the Gson adapter for each field type on first use and keeps it in a volatile
 * field, so later calls on the same adapter instance reuse it.
 * LCMIncomingDepositsByTransactionDate reads and writes lists of these objects through Gson.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

final class AutoValue_LCMDepositDetail extends $AutoValue_LCMDepositDetail {

    /**
     * Passes all five values straight to the superclass constructor; read() creates every instance
     * through this constructor.
     */
    public AutoValue_LCMDepositDetail(@Nullable String transactionDescription,
                               @Nullable BigDecimal transactionAmount,
                               @Nullable String transactionAvailableDate,
                               boolean isCheck,
                               @Nullable String transactionImageURL) {
        super(transactionDescription, transactionAmount, transactionAvailableDate, isCheck, transactionImageURL);
    }

    /**
     * Serializes one LCMDepositDetail as a flat JSON object, using the Gson instance given to it
     * for each field's value.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<LCMDepositDetail> {
        private final Gson gson;
        /**
         * Each cached adapter starts null and is filled on first use; volatile makes a stored
         * adapter visible to other threads using this adapter instance.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<BigDecimal> bigDecimalAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        /**
         * Only stores the Gson instance; no field adapter is looked up until a field of that type
         * is first written or read.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMDepositDetail object) throws IOException {
            // A null detail becomes a JSON null rather than an empty object, so read() turns it
            // back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each null reference field goes through nullValue, which JsonWriter emits as null or
            // drops along with its key, depending on its serializeNulls setting.
            jsonWriter.name("transactionDescription");
            if (object.transactionDescription() == null) {
                jsonWriter.nullValue();
            } else {
                // The single String adapter is shared by all three string fields, so whichever
                // string field comes first does the lookup.
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.transactionDescription());
            }
            jsonWriter.name("transactionAmount");
            if (object.transactionAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                if (bigDecimalTypeAdapter == null) {
                    bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalTypeAdapter;
                }
                bigDecimalTypeAdapter.write(jsonWriter, object.transactionAmount());
            }
            jsonWriter.name("transactionAvailableDate");
            if (object.transactionAvailableDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.transactionAvailableDate());
            }
            jsonWriter.name("isCheck");
            // isCheck is a primitive, so there is no null branch and the key is always written;
            // the value is boxed to Boolean for the adapter.
            TypeAdapter<Boolean> booleanTypeAdapter_isCheck = this.booleanAdapter;
            if (booleanTypeAdapter_isCheck == null) {
                booleanTypeAdapter_isCheck = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanTypeAdapter_isCheck;
            }
            booleanTypeAdapter_isCheck.write(jsonWriter, object.isCheck());
            jsonWriter.name("transactionImageURL");
            if (object.transactionImageURL() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter_transactionImageURL = this.stringAdapter;
                if (stringTypeAdapter_transactionImageURL == null) {
                    stringTypeAdapter_transactionImageURL = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter_transactionImageURL;
                }
                stringTypeAdapter_transactionImageURL.write(jsonWriter, object.transactionImageURL());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMDepositDetail read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object reads as a null detail and consumes the token so
            // the reader can move on.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            @Nullable
            String transactionDescription = null;
            @Nullable
            BigDecimal transactionAmount = null;
            @Nullable
            String transactionAvailableDate = null;
            // Each key that is absent keeps these defaults, so a JSON object with no isCheck key
            // reads as false.
            boolean isCheck = false;
            @Nullable
            String transactionImageURL = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and the field keeps its default, so {"isCheck":
                // null, "transactionAmount": null} reads as false and null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in any order; if a key repeats, the last value read wins.
                switch (_name) {
                    case "transactionDescription": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        transactionDescription = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionAmount": {
                        TypeAdapter<BigDecimal> bigDecimalTypeAdapter = this.bigDecimalAdapter;
                        if (bigDecimalTypeAdapter == null) {
                            bigDecimalTypeAdapter = gson.getAdapter(BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalTypeAdapter;
                        }
                        // Gson's BigDecimal adapter keeps the decimal digits as written, with no
                        // rounding through double.
                        transactionAmount = bigDecimalTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionAvailableDate": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        transactionAvailableDate = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "isCheck": {
                        TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
                        if (booleanTypeAdapter == null) {
                            booleanTypeAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanTypeAdapter;
                        }
                        // The Boolean is unboxed into the primitive; JSON null never reaches here
                        // because the check above already skipped it.
                        isCheck = booleanTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionImageURL": {
                        TypeAdapter<String> stringTypeAdapter_transactionImageURL = this.stringAdapter;
                        if (stringTypeAdapter_transactionImageURL == null) {
                            stringTypeAdapter_transactionImageURL = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter_transactionImageURL;
                        }
                        transactionImageURL = stringTypeAdapter_transactionImageURL.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, including nested objects or
                    // arrays, so {"x": {"y": 1}} leaves every field unchanged.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // endObject must come first to consume the closing brace before the value is built.
            return new AutoValue_LCMDepositDetail(transactionDescription, transactionAmount, transactionAvailableDate, isCheck, transactionImageURL);
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(LCMDepositDetail)", the same for every instance.
            return new StringBuilder("TypeAdapter(").append("LCMDepositDetail").append(")").toString();
        }
    }
}
