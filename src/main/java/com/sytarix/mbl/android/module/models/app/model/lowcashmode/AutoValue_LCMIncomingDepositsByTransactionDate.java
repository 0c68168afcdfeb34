/*
 * Converts LCMIncomingDepositsByTransactionDate to and from a JSON object with a transactionDate
 * string and a deposits array of LCMDepositDetail objects. It is the middle level of the nesting:
 * LCMIncomingDeposits holds a list of these, and each deposit is read and written by the Gson
 * adapter for LCMDepositDetail. The nested GsonTypeAdapter caches the String adapter and the list
 * adapter it looks up from Gson, then reads keys in any order before building the value through
 * the constructor here.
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

final class AutoValue_LCMIncomingDepositsByTransactionDate extends $AutoValue_LCMIncomingDepositsByTransactionDate {

    /**
     * Forwards both values to the superclass constructor; either may be null.
     */
    public AutoValue_LCMIncomingDepositsByTransactionDate(@Nullable String transactionDate,
                                                   @Nullable List<LCMDepositDetail> deposits) {
        super(transactionDate, deposits);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<LCMIncomingDepositsByTransactionDate> {
        private final Gson gson;
        /**
         * Each adapter is looked up on first use and cached; the volatile fields make a stored
         * adapter visible to other threads.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<List<LCMDepositDetail>> listOfLCMDepositDetailAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, LCMIncomingDepositsByTransactionDate object) throws IOException {
            // A null value is written as JSON null, and read() turns that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactionDate");
            // Null fields go through nullValue, so each one is written as null or dropped with its
            // key, depending on the writer's serializeNulls setting.
            if (object.transactionDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                if (stringTypeAdapter == null) {
                    stringTypeAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringTypeAdapter;
                }
                stringTypeAdapter.write(jsonWriter, object.transactionDate());
            }
            jsonWriter.name("deposits");
            if (object.deposits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<LCMDepositDetail>> listOfLCMDepositDetailTypeAdapter = this.listOfLCMDepositDetailAdapter;
                if (listOfLCMDepositDetailTypeAdapter == null) {
                    // The parameterized type List<LCMDepositDetail> lets Gson resolve a list
                    // adapter whose elements go through the LCMDepositDetail adapter; the cast is
                    // unchecked because getAdapter returns a wildcard type.
                    listOfLCMDepositDetailTypeAdapter = (TypeAdapter<List<LCMDepositDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, LCMDepositDetail.class));
                    this.listOfLCMDepositDetailAdapter = listOfLCMDepositDetailTypeAdapter;
                }
                listOfLCMDepositDetailTypeAdapter.write(jsonWriter, object.deposits());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public LCMIncomingDepositsByTransactionDate read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object is consumed and returns null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            @Nullable
            String transactionDate = null;
            @Nullable
            List<LCMDepositDetail> deposits = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit null is consumed and skipped, so "deposits": null leaves the list
                // null, the same as a missing key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys may come in either order; a repeated key replaces the earlier value.
                switch (_name) {
                    case "transactionDate": {
                        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
                        if (stringTypeAdapter == null) {
                            stringTypeAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringTypeAdapter;
                        }
                        transactionDate = stringTypeAdapter.read(jsonReader);
                        break;
                    }
                    case "deposits": {
                        TypeAdapter<List<LCMDepositDetail>> listOfLCMDepositDetailTypeAdapter = this.listOfLCMDepositDetailAdapter;
                        if (listOfLCMDepositDetailTypeAdapter == null) {
                            listOfLCMDepositDetailTypeAdapter = (TypeAdapter<List<LCMDepositDetail>>) gson.getAdapter(TypeToken.getParameterized(List.class, LCMDepositDetail.class));
                            this.listOfLCMDepositDetailAdapter = listOfLCMDepositDetailTypeAdapter;
                        }
                        // The list adapter reads the entire array, turning each element into an
                        // LCMDepositDetail through that type's adapter.
                        deposits = listOfLCMDepositDetailTypeAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with their whole value, so any extra field is
                    // ignored.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // The value is built after the closing brace is consumed, from whatever the loop
            // collected.
            return new AutoValue_LCMIncomingDepositsByTransactionDate(transactionDate, deposits);
        }

        @Override
        public String toString() {
            // Yields "TypeAdapter(LCMIncomingDepositsByTransactionDate)" for every instance.
            return new StringBuilder("TypeAdapter(").append("LCMIncomingDepositsByTransactionDate").append(")").toString();
        }
    }
}
