/*
 * Holds a campus card link request with four values: a card number, a list of account strings, a
 * school id and a card PIN. It converts the request to and from JSON with Gson. Writing emits an
 * object with the keys campusCardNumber, accountsList, schoolId and cardPin, in that order.
 * Reading fills a builder from whichever known keys carry non-null values and finishes with
 * build(), unlike the sibling adapters, which call a constructor directly. The three string
 * properties share one String adapter and the list has its own, each fetched from Gson on first
 * use and cached in a volatile field.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_PncpayCampusCardLinkRequest extends $AutoValue_PncpayCampusCardLinkRequest {

    /**
     * Passes the four values unchanged to the superclass constructor, in the same order.
     */
    public AutoValue_PncpayCampusCardLinkRequest(
            final String campusCardNumber,
            final List<String> accountsList,
            final String schoolId,
            final String cardPin) {
        super(campusCardNumber, accountsList, schoolId, cardPin);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardLinkRequest> {
        private final Gson gson;
        /**
         * Shared by campusCardNumber, schoolId and cardPin. Whichever of them is handled first, in
         * write or read, performs the Gson lookup, and the other two reuse the cached adapter.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Obtained through a parameterized List-of-String token so the element type is kept.
         * getAdapter returns a wildcard type for that token, hence the unchecked cast in both
         * write and read.
         */
        private volatile TypeAdapter<List<String>> list__string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter writer, final PncpayCampusCardLinkRequest value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("campusCardNumber");
            // Null properties are written as explicit nulls rather than skipped here. Gson's
            // JsonWriter still drops the key too when serializeNulls is off.
            if (value.campusCardNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.campusCardNumber());
            }
            writer.name("accountsList");
            if (value.accountsList() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                if (list__string_adapter == null) {
                    list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                    this.list__string_adapter = list__string_adapter;
                }
                list__string_adapter.write(writer, value.accountsList());
            }
            writer.name("schoolId");
            if (value.schoolId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.schoolId());
            }
            writer.name("cardPin");
            // The PIN goes through the same String adapter as the other strings, so it appears in
            // the output as a plain JSON string value.
            if (value.cardPin() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.cardPin());
            }
            writer.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public PncpayCampusCardLinkRequest read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Properties are set on the builder only as their keys arrive. Any key that is missing
            // from the JSON, or present with a null value, is left unset on the builder when
            // build() runs.
            PncpayCampusCardLinkRequest.Builder builder = new $AutoValue_PncpayCampusCardLinkRequest.Builder();
            while (reader.hasNext()) {
                String _name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "campusCardNumber": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.campusCardNumber(string_adapter.read(reader));
                        continue;
                    }
                    case "accountsList": {
                        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
                        if (list__string_adapter == null) {
                            list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
                            this.list__string_adapter = list__string_adapter;
                        }
                        // With Gson's default collection handling, an empty JSON array gives an
                        // empty list rather than null.
                        builder.accountsList(list__string_adapter.read(reader));
                        continue;
                    }
                    case "schoolId": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builder.schoolId(string_adapter.read(reader));
                        continue;
                    }
                    case "cardPin": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        // A repeated key calls the builder setter again, so the last occurrence
                        // wins.
                        builder.cardPin(string_adapter.read(reader));
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their whole value, so extra
                        // fields do not affect the request.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return builder.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCampusCardLinkRequest" + ")";
        }
    }
}
