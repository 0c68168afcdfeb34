/*
 * Converts LCMIncomingDeposits to and from a JSON object with one key,
 * incomingDepositsByTransactionDate, holding an array of LCMIncomingDepositsByTransactionDate
 * objects. The nested GsonTypeAdapter hands that array to a Gson list adapter, which in turn uses
 * the Gson adapter for each element. That list adapter is resolved on first use and cached in a
 * volatile field. A missing or null array reads back as a null list.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_LCMIncomingDeposits extends $AutoValue_LCMIncomingDeposits {

    /**
     * Forwards the list to the superclass constructor.
     */
    public AutoValue_LCMIncomingDeposits(@Nullable List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate) {
        super(incomingDepositsByTransactionDate);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMIncomingDeposits> {
        private final Gson gson;
        /**
         * Lazily cached adapter for List<LCMIncomingDepositsByTransactionDate>; volatile so a
         * stored adapter is visible to other threads using this instance.
         */
        private volatile TypeAdapter<List<LCMIncomingDepositsByTransactionDate>> listOfLCMIncomingDepositsByTransactionDateAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMIncomingDeposits object) throws IOException {
            // A null value is written as JSON null, and read() returns null for it.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("incomingDepositsByTransactionDate");
            // A null list goes to nullValue, written as null or dropped with its key according to
            // the writer's serializeNulls setting; an empty list goes to the list adapter instead.
            if (object.incomingDepositsByTransactionDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LCMIncomingDepositsByTransactionDate>> listOfLCMIncomingDepositsByTransactionDateTypeAdapter = this.listOfLCMIncomingDepositsByTransactionDateAdapter;
                if (listOfLCMIncomingDepositsByTransactionDateTypeAdapter == null) {
                    // TypeToken.getParameterized builds the runtime type
                    // List<LCMIncomingDepositsByTransactionDate> so Gson picks a list adapter with
                    // the right element type; getAdapter returns a wildcard type, hence the
                    // unchecked cast.
                    listOfLCMIncomingDepositsByTransactionDateTypeAdapter = (TypeAdapter<List<LCMIncomingDepositsByTransactionDate>>) gson.getAdapter(TypeToken.getParameterized(List.class, LCMIncomingDepositsByTransactionDate.class));
                    this.listOfLCMIncomingDepositsByTransactionDateAdapter = listOfLCMIncomingDepositsByTransactionDateTypeAdapter;
                }
                listOfLCMIncomingDepositsByTransactionDateTypeAdapter.write(jsonWriter, object.incomingDepositsByTransactionDate());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMIncomingDeposits read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and yields null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            @Nullable
            List<LCMIncomingDepositsByTransactionDate> incomingDepositsByTransactionDate = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null for the array is skipped, leaving the list null, the same as
                // when the key is missing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "incomingDepositsByTransactionDate": {
                        TypeAdapter<List<LCMIncomingDepositsByTransactionDate>> listOfLCMIncomingDepositsByTransactionDateTypeAdapter = this.listOfLCMIncomingDepositsByTransactionDateAdapter;
                        if (listOfLCMIncomingDepositsByTransactionDateTypeAdapter == null) {
                            listOfLCMIncomingDepositsByTransactionDateTypeAdapter = (TypeAdapter<List<LCMIncomingDepositsByTransactionDate>>) gson.getAdapter(TypeToken.getParameterized(List.class, LCMIncomingDepositsByTransactionDate.class));
                            this.listOfLCMIncomingDepositsByTransactionDateAdapter = listOfLCMIncomingDepositsByTransactionDateTypeAdapter;
                        }
                        // The list adapter reads the whole JSON array, with each element going
                        // through the Gson adapter for LCMIncomingDepositsByTransactionDate.
                        incomingDepositsByTransactionDate = listOfLCMIncomingDepositsByTransactionDateTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their full value so the reader stays
                    // positioned on the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The closing brace is consumed first; then the value is built, with a null list if
            // the key never held an array.
            return new AutoValue_LCMIncomingDeposits(incomingDepositsByTransactionDate);
        }

        @Override
        public String toString() {
            return new StringBuilder("TypeAdapter(").append("LCMIncomingDeposits").append(")").toString();
        }
    }
}
