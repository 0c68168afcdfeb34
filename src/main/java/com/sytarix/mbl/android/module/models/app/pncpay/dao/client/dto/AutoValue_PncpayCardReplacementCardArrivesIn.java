/*
 * Holds two string values, minimum and maximum, and converts them to and from JSON with Gson as an
 * object with those two keys. Both stay strings: no number or date parsing happens, and minimum is
 * never compared with maximum. Writing and reading share one String adapter, which is fetched from
 * Gson on first use and cached in a volatile field.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCardReplacementCardArrivesIn extends $AutoValue_PncpayCardReplacementCardArrivesIn {

    /**
     * Either argument may be null. read() passes null for any key that was absent or null in the
     * JSON.
     */
    public AutoValue_PncpayCardReplacementCardArrivesIn(
            final String minimum,
            final String maximum) {
        super(minimum, maximum);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCardReplacementCardArrivesIn> {
        private final Gson gson;
        /**
         * Volatile, so an adapter stored by one thread is seen fully built by another. If two
         * threads make the first call at the same time, both may look the adapter up, and the
         * later store replaces the earlier one.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final PncpayCardReplacementCardArrivesIn value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("minimum");
            // A null bound is written as an explicit null. Gson's JsonWriter drops the key as well
            // when serializeNulls is off.
            if (value.minimum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.minimum());
            }
            writer.name("maximum");
            if (value.maximum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(writer, value.maximum());
            }
            writer.endObject();
        }

        @Override
        public PncpayCardReplacementCardArrivesIn read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String minimum = null;
            String maximum = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // A null value is skipped, which leaves that bound null, just as if the key were
                // absent.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "minimum": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        // With Gson's default String adapter, a JSON number or boolean here is
                        // read as its text, so {"minimum":3} gives "3".
                        minimum = string_adapter.read(reader);
                        continue;
                    }
                    case "maximum": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        maximum = string_adapter.read(reader);
                        continue;
                    }
                    default: {
                        // Unknown keys are skipped together with their value, so extra fields do
                        // not change the result.
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_PncpayCardReplacementCardArrivesIn(minimum, maximum);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCardReplacementCardArrivesIn" + ")";
        }
    }
}
