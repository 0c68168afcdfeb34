/*
 * Converts a transfer confirmation, made of six string fields, to and from a flat JSON object. The
 * nested GsonTypeAdapter's write emits confirmationNumber, fromAccountId, toAccountId, amount,
 * frequency and transferDate in that fixed order, writing JSON null for any null value. Read
 * accepts the keys in any order, leaves absent or null ones as null, ignores unknown keys and
 * passes the six values to this class's constructor. Every field goes through one String adapter,
 * which is fetched lazily from the supplied Gson and cached in a volatile field that both
 * directions share.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_TransferConfirmation extends $AutoValue_TransferConfirmation {

    public AutoValue_TransferConfirmation(
            @Nullable final String confirmationNumber,
            final String fromAccountId,
            final String toAccountId,
            final String amount,
            final String frequency,
            final String transferDate
    ) {
        // The superclass receives the arguments in the same order as the JSON fields that write
        // emits.
        super(confirmationNumber, fromAccountId, toAccountId, amount, frequency, transferDate);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TransferConfirmation> {
        private final Gson gson;
        /**
         * Single cached String adapter for all six fields; it stays null until the first non-null
         * string is written or read.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final TransferConfirmation object) throws IOException {
            // A null confirmation is written as a bare JSON null, with no object braces.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("confirmationNumber");
            // Each field follows the same pattern: write the name, then JSON null or the value
            // through the cached String adapter. A null value never triggers the adapter lookup.
            if (object.confirmationNumber() == null) {
                jsonWriter.nullValue();
            } else {
                // Each branch re-reads the field into a local because any of the six values may be
                // the first non-null one, and that one triggers the lookup.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.confirmationNumber());
            }
            jsonWriter.name("fromAccountId");
            if (object.fromAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.fromAccountId());
            }
            jsonWriter.name("toAccountId");
            if (object.toAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.toAccountId());
            }
            jsonWriter.name("amount");
            // amount is a String here, so it is written as a JSON string, for example "25.00", and
            // not as a number.
            if (object.amount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.amount());
            }
            jsonWriter.name("frequency");
            if (object.frequency() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.frequency());
            }
            jsonWriter.name("transferDate");
            if (object.transferDate() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;

                }
                stringAdapter.write(jsonWriter, object.transferDate());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransferConfirmation read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and returns null instead of a confirmation.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All six locals start as null; a value is assigned only when its key appears with a
            // non-null value.
            String confirmationNumber = null;
            String fromAccountId = null;
            String toAccountId = null;
            String amount = null;
            String frequency = null;
            String transferDate = null;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed before the switch. For example,
                // {"amount":"10.00","frequency":null,"memo":"x"} yields amount "10.00", a null
                // frequency, the unknown "memo" skipped, and the other four fields null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "confirmationNumber": {
                        // This lazy lookup is repeated in every case because the key order in the
                        // input is not fixed.
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        confirmationNumber = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "fromAccountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        fromAccountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "toAccountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        toAccountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "amount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        // The String adapter reads the token as text; a numeric token such as 10.5
                        // comes back as the string "10.5" under Gson's lenient handling of
                        // strings.
                        amount = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "frequency": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        frequency = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "transferDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        transferDate = stringAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unrecognised key and its whole value, keeping the reader
                        // aligned on the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so any enclosing reader continues correctly after this
            // object.
            jsonReader.endObject();
            return new AutoValue_TransferConfirmation(confirmationNumber, fromAccountId, toAccountId, amount, frequency, transferDate);
        }

        @Override
        public String toString() {
            // The capacity is just a sizing hint; "TypeAdapter(TransferConfirmation)" is 33
            // characters, so the builder grows.
            return new StringBuilder(28).append("TypeAdapter(").append("TransferConfirmation").append(")").toString();
        }
    }

}
