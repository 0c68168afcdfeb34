/*
 * Converts DecisionedTransaction values, a transaction identifier paired with a NewDisposition
 * decision, to and from a two-key JSON object with Gson. Writing emits transactionIdentifier then
 * decision; reading accepts them in any order, skips unknown keys and treats missing or null keys
 * as null. The String and NewDisposition adapters are fetched from the shared Gson on first use
 * and cached for later calls.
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

/**
 * Concrete value class whose own code is the constructor forwarding both properties to the
 * superclass, plus the adapter that builds it.
 */
final class AutoValue_DecisionedTransaction extends $AutoValue_DecisionedTransaction {

    public static final class GsonTypeAdapter extends TypeAdapter<DecisionedTransaction> {
        private final Gson gson;
        /**
         * Filled lazily; volatile makes a stored adapter visible across threads, and concurrent
         * first uses may each fetch one, with the last store kept.
         */
        private volatile TypeAdapter<NewDisposition> newDisposition_adapter;
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override // com.google.gson.TypeAdapter
        public void write(JsonWriter jsonWriter, DecisionedTransaction decisionedTransaction) throws IOException {
            // A null value becomes a bare JSON null instead of an object.
            if (decisionedTransaction == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactionIdentifier");
            if (decisionedTransaction.transactionIdentifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.string_adapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.string_adapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, decisionedTransaction.transactionIdentifier());
            }
            // The JSON key is "decision" while the value type is NewDisposition, so this object
            // uses a different key from the newDisposition key of DecisionableTransactions for the
            // same kind of value.
            jsonWriter.name("decision");
            if (decisionedTransaction.decision() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<NewDisposition> newDispositionAdapter = this.newDisposition_adapter;
                if (newDispositionAdapter == null) {
                    newDispositionAdapter = this.gson.getAdapter(NewDisposition.class);
                    this.newDisposition_adapter = newDispositionAdapter;
                }
                newDispositionAdapter.write(jsonWriter, decisionedTransaction.decision());
            }
            jsonWriter.endObject();
        }

        @Override // com.google.gson.TypeAdapter
        public DecisionedTransaction read(JsonReader jsonReader) throws IOException {
            // Declared before the null check but used only after it; on a top-level JSON null the
            // method returns null without reading further.
            String transactionIdentifier = null;
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            NewDisposition decision = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // An explicit null for either key is consumed and skipped, so {"decision":null}
                // yields a null decision, the same as omitting the key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (name) {
                    case "transactionIdentifier": {
                        TypeAdapter<String> stringAdapter = this.string_adapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.string_adapter = stringAdapter;
                        }
                        transactionIdentifier = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "decision": {
                        TypeAdapter<NewDisposition> newDispositionAdapter = this.newDisposition_adapter;
                        if (newDispositionAdapter == null) {
                            newDispositionAdapter = this.gson.getAdapter(NewDisposition.class);
                            this.newDisposition_adapter = newDispositionAdapter;
                        }
                        decision = newDispositionAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so extra fields do not fail
                    // the read.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // Both properties may be null here, e.g. {} gives a value with no identifier and no
            // decision, which the @Nullable constructor below accepts.
            return new AutoValue_DecisionedTransaction(transactionIdentifier, decision);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DecisionedTransaction" + ")";
        }
    }

    public AutoValue_DecisionedTransaction(@Nullable String transactionIdentifier, @Nullable NewDisposition decision) {
        super(transactionIdentifier, decision);
    }
}
