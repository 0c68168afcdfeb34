/*
 * Converts VWStudentEvent values to and from JSON objects that hold a single key, transactions.
 * The VWTransactions value inside is handled by whatever adapter the supplied Gson gives for that
 * type, looked up on first use and cached. read collects the value and builds the result through
 * the subclass constructor, which forwards it to its parent.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_VWStudentEvent extends $AutoValue_VWStudentEvent {

    public AutoValue_VWStudentEvent(
            VWTransactions transactions) {
        super(transactions);
    }

    /**
     * Keeps only the Gson and the one cached nested adapter between calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWStudentEvent> {
        private final Gson gson;
        /**
         * Volatile lazy cache; in a race, two threads may each look up the adapter and store one
         * of the results.
         */
        private volatile TypeAdapter<VWTransactions> vWTransactions_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, VWStudentEvent object) throws IOException {
            // A null event is written as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("transactions");
            // A null transactions value is written as "transactions":null rather than being handed
            // to the nested adapter.
            if (object.transactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VWTransactions> vWTransactions_adapter = this.vWTransactions_adapter;
                if (vWTransactions_adapter == null) {
                    vWTransactions_adapter = this.gson.getAdapter(VWTransactions.class);
                    this.vWTransactions_adapter = vWTransactions_adapter;
                }
                vWTransactions_adapter.write(jsonWriter, object.transactions());
            }
            jsonWriter.endObject();
        }

        @Override
        public VWStudentEvent read(JsonReader jsonReader) throws IOException {
            JsonToken peek = jsonReader.peek();
            // A JSON null for the whole event is consumed and read returns null.
            if (peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Stays null when the key is missing or null, so {} gives an event with null
            // transactions.
            VWTransactions vWTransactions = null;

            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed without changing the local, so a later null for the
                // same key keeps an earlier value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    nextName.hashCode();
                    // Case-sensitive match; with repeated non-null keys, the last value wins.
                    if ("transactions".equals(nextName)) {
                        TypeAdapter<VWTransactions> vWTransactions_adapter = this.vWTransactions_adapter;
                        if (vWTransactions_adapter == null) {
                            vWTransactions_adapter = this.gson.getAdapter(VWTransactions.class);
                            this.vWTransactions_adapter = vWTransactions_adapter;
                        }
                        vWTransactions = vWTransactions_adapter.read(jsonReader);
                    } else {
                        // Other keys are skipped with their full value;
                        // {"transactions":{...},"id":7} ignores id.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace, so the reader ends just past this object.
            jsonReader.endObject();
            return new AutoValue_VWStudentEvent(vWTransactions);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "VWStudentEvent" + ")";
        }
    }
}
