/*
 * Converts one transfer destination to and from a JSON object with three keys: a string
 * "toAccountId", a "recurringStartDatesRange" object and a boolean "isEligibleIRAAccount". The
 * nested GsonTypeAdapter writes the keys in that fixed order and reads them in any order. The date
 * range is delegated to whatever adapter the supplied Gson resolves for the TransferDateRange
 * type. Each field adapter is fetched lazily and cached in a volatile field shared by write and
 * read. The transfer-account adapter in this package reaches these entries through a list adapter
 * from Gson.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;

import java.io.IOException;

final class AutoValue_TransferDestinationMap extends $AutoValue_TransferDestinationMap {

    /**
     * toAccountId and the range may be null, but the flag is a primitive, so read supplies false
     * whenever the key is absent or null.
     */
    public AutoValue_TransferDestinationMap(
            @Nullable final String toAccountId,
            @Nullable final InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange,
            final boolean isEligibleIRAAccount
    ) {
        super(toAccountId, recurringStartDatesRange, isEligibleIRAAccount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<TransferDestinationMap> {
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Cached adapter for the nested date-range type, fetched by class from the same Gson on
         * first use.
         */
        private volatile TypeAdapter<InternalTransferActivityResponse.TransferDateRange> transferDateRangeAdapter;
        /**
         * Boxed Boolean adapter: write boxes the primitive flag, and read unboxes the result.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final TransferDestinationMap object) throws IOException {
            // A null destination becomes a bare JSON null, which also covers null elements inside
            // a written list.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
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
            jsonWriter.name("recurringStartDatesRange");
            // A null range is written as JSON null; otherwise the Gson-resolved adapter writes the
            // whole nested object.
            if (object.recurringStartDatesRange() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<InternalTransferActivityResponse.TransferDateRange> transferDateRangeAdapter = this.transferDateRangeAdapter;
                if (transferDateRangeAdapter == null) {
                    transferDateRangeAdapter = this.gson.getAdapter(InternalTransferActivityResponse.TransferDateRange.class);
                    this.transferDateRangeAdapter = transferDateRangeAdapter;

                }
                transferDateRangeAdapter.write(jsonWriter, object.recurringStartDatesRange());
            }
            jsonWriter.name("isEligibleIRAAccount");
            // The flag is fetched and written unconditionally because a primitive can never be
            // null, so every written object carries "isEligibleIRAAccount".
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;

            }
            booleanAdapter.write(jsonWriter, object.isEligibleIRAAccount());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransferDestinationMap read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String toAccountId = null;
            InternalTransferActivityResponse.TransferDateRange recurringStartDatesRange = null;
            // Defaults to false, so {"toAccountId":"A1"} reads as account "A1", a null range and a
            // false flag.
            boolean isEligibleIRAAccount = false;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // Null values are consumed before the switch. This matters for the flag:
                // {"isEligibleIRAAccount":null} leaves it false and never unboxes a null Boolean.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "toAccountId": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;

                        }
                        toAccountId = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "recurringStartDatesRange": {
                        TypeAdapter<InternalTransferActivityResponse.TransferDateRange> transferDateRangeAdapter = this.transferDateRangeAdapter;
                        if (transferDateRangeAdapter == null) {
                            transferDateRangeAdapter = this.gson.getAdapter(InternalTransferActivityResponse.TransferDateRange.class);
                            this.transferDateRangeAdapter = transferDateRangeAdapter;

                        }
                        recurringStartDatesRange = transferDateRangeAdapter.read(jsonReader);
                        break;
                    }
                    case "isEligibleIRAAccount": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;

                        }
                        // Unboxing here is reached only for non-null tokens, because JSON null was
                        // skipped above.
                        isEligibleIRAAccount = booleanAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Skips an unrecognised key and its full value, keeping the reader aligned
                        // on the next key.
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace so an enclosing list adapter resumes at its next element.
            jsonReader.endObject();
            return new AutoValue_TransferDestinationMap(toAccountId, recurringStartDatesRange, isEligibleIRAAccount);
        }

        @Override
        public String toString() {
            // "TypeAdapter(TransferDestinationMap)" is 35 characters, above the initial capacity
            // of 32, so the builder grows; the result is unchanged.
            return new StringBuilder(32).append("TypeAdapter(").append("TransferDestinationMap")
                    .append(")").toString();
        }
    }

}
