/*
 * Converts DecisionableTransactions values to and from JSON objects with Gson, one key per
 * property, and builds the concrete value from the parsed properties. The nested adapter writes
 * the eight keys in a fixed order and reads them in any order, leaving missing, null or unknown
 * keys without effect beyond a null property. Delegate adapters for each property type are fetched
 * from the shared Gson on first use and cached in volatile fields for later calls.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * Concrete value class whose own code is the constructor handing all eight properties to the
 * superclass, plus the nested adapter that creates instances of it.
 */
final class AutoValue_DecisionableTransactions extends $AutoValue_DecisionableTransactions {

    /**
     * Streams one DecisionableTransactions through a JsonWriter or JsonReader, using the caller's
     * Gson for each property type, so adapters registered on that Gson for String, BigDecimal,
     * Boolean or NewDisposition apply here too.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<DecisionableTransactions> {
        /**
         * Each cache starts null and is filled on first use; volatile makes a stored adapter
         * visible to other threads, and threads racing on first use may each call getAdapter, with
         * the last store kept.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        private final Gson gson;
        private volatile TypeAdapter<NewDisposition> newDisposition_adapter;
        /**
         * One String adapter serves five properties (description, status, image URL, identifier,
         * posted date), so whichever is handled first fills it for the rest.
         */
        private volatile TypeAdapter<String> string_adapter;

        /**
         * Only stores the Gson; no adapter is looked up until write or read first needs a type.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, DecisionableTransactions decisionableTransactions) throws IOException {
            // A null value is written as a bare JSON null rather than an object, which read turns
            // back into null.
            if (decisionableTransactions == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each property is written as a name then a value; when the value is null, nullValue
            // drops the pending name if the writer's serializeNulls setting is off, so the key may
            // be absent, which read treats the same as an explicit null.
            jsonWriter.name("transactionDescription");
            if (decisionableTransactions.transactionDescription() == null) {
                jsonWriter.nullValue();
            } else {
                // Copies the cached adapter into a local first, so the null test and the write use
                // the same reference even if another thread stores one meanwhile.
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactions.transactionDescription());
            }
            jsonWriter.name("status");
            if (decisionableTransactions.status() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactions.status());
            }
            jsonWriter.name("amount");
            // amount is delegated to the BigDecimal adapter from Gson; this class does not convert
            // it to double, so no binary rounding happens here.
            if (decisionableTransactions.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimal_adapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                    this.bigDecimal_adapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(jsonWriter, decisionableTransactions.amount());
            }
            jsonWriter.name("isCheck");
            // isCheck is a boxed Boolean, so null is a third state separate from false and takes
            // the null path like the other properties.
            if (decisionableTransactions.isCheck() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter = this.boolean__adapter;
                if (booleanAdapter == null) {
                    booleanAdapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = booleanAdapter;
                }
                booleanAdapter.write(jsonWriter, decisionableTransactions.isCheck());
            }
            jsonWriter.name("transactionImageURL");
            if (decisionableTransactions.transactionImageURL() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactions.transactionImageURL());
            }
            jsonWriter.name("transactionIdentifier");
            if (decisionableTransactions.transactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactions.transactionIdentifier());
            }
            jsonWriter.name("transactionPostedDate");
            if (decisionableTransactions.transactionPostedDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionableTransactions.transactionPostedDate());
            }
            jsonWriter.name("newDisposition");
            // newDisposition is written by whatever adapter the Gson supplies for NewDisposition;
            // this class places no constraint on its JSON shape.
            if (decisionableTransactions.newDisposition() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<NewDisposition> newDispositionAdapter = this.newDisposition_adapter;
                if (newDispositionAdapter == null) {
                    newDispositionAdapter = this.gson.getAdapter(NewDisposition.class);
                    this.newDisposition_adapter = newDispositionAdapter;
                }
                newDispositionAdapter.write(jsonWriter, decisionableTransactions.newDisposition());
            }
            jsonWriter.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public DecisionableTransactions read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null; nextNull consumes the token so the
            // reader stays positioned for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start as null, so any key missing from the JSON leaves its property null in
            // the built value.
            String transactionDescription = null;
            String status = null;
            BigDecimal amount = null;
            Boolean isCheck = null;
            String transactionImageURL = null;
            String transactionIdentifier = null;
            String transactionPostedDate = null;
            NewDisposition newDisposition = null;
            // Keys are matched in any order; a repeated key overwrites the earlier value, e.g. two
            // "status" entries keep the second.
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so {"amount":null} and an object
                // without amount give the same result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // The String switch compares with equals, so matching is case-sensitive: "Amount"
                // falls to default.
                switch (name) {
                    case "transactionDescription": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        transactionDescription = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "status": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        status = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "amount": {
                        TypeAdapter<BigDecimal> bigDecimalAdapter = this.bigDecimal_adapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = this.gson.getAdapter(BigDecimal.class);
                            this.bigDecimal_adapter = bigDecimalAdapter;
                        }
                        amount = bigDecimalAdapter.read(jsonReader);
                        break;
                    }
                    case "isCheck": {
                        TypeAdapter<Boolean> booleanAdapter = this.boolean__adapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = booleanAdapter;
                        }
                        isCheck = booleanAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionImageURL": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        transactionImageURL = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionIdentifier": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        transactionIdentifier = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "transactionPostedDate": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        transactionPostedDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "newDisposition": {
                        TypeAdapter<NewDisposition> newDispositionAdapter = this.newDisposition_adapter;
                        if (newDispositionAdapter == null) {
                            newDispositionAdapter = this.gson.getAdapter(NewDisposition.class);
                            this.newDisposition_adapter = newDispositionAdapter;
                        }
                        newDisposition = newDispositionAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with any nested object or array, so extra
                    // fields in the input do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // The value is built only after the whole object is consumed, so an error while
            // reading throws before any instance exists.
            return new AutoValue_DecisionableTransactions(transactionDescription, status, amount, isCheck, transactionImageURL, transactionIdentifier, transactionPostedDate, newDisposition);
        }

        @Override
        public String toString() {
            // Returns a fixed label naming the handled type; it reads no instance state.
            return "TypeAdapter(" + "DecisionableTransactions" + ")";
        }
    }

    public AutoValue_DecisionableTransactions(@Nullable String transactionDescription, @Nullable String status, @Nullable BigDecimal amount, @Nullable Boolean isCheck, @Nullable String transactionImageURL, @Nullable String transactionIdentifier, @Nullable String transactionPostedDate, @Nullable NewDisposition newDisposition) {
        super(transactionDescription, status, amount, isCheck, transactionImageURL, transactionIdentifier, transactionPostedDate, newDisposition);
    }
}
