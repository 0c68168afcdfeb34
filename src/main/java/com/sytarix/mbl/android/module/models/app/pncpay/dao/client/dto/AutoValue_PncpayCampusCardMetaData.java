/*
 * Holds a single int, maxAccountsAllowedToLink, and converts it to and from JSON with Gson as an
 * object with that one key. The Integer adapter is fetched from Gson on first use and cached in a
 * volatile field for later calls.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayCampusCardMetaData extends $AutoValue_PncpayCampusCardMetaData {

    public AutoValue_PncpayCampusCardMetaData(
            final int maxAccountsAllowedToLink) {
        super(maxAccountsAllowedToLink);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCampusCardMetaData> {
        private final Gson gson;
        private volatile TypeAdapter<Integer> int__adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter writer, final PncpayCampusCardMetaData value) throws IOException {
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("maxAccountsAllowedToLink");
            // The property is a primitive int, so there is no null branch. The value is boxed and
            // always written, and an unset value appears as 0.
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
                int__adapter = this.gson.getAdapter(Integer.class);
                this.int__adapter = int__adapter;
            }
            int__adapter.write(writer, value.maxAccountsAllowedToLink());
            writer.endObject();
        }

        @Override
        public PncpayCampusCardMetaData read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Starts at 0, so a missing key and a null value both read as 0. For example, {} and
            // {"maxAccountsAllowedToLink":null} each give 0.
            int maxAccountsAllowedToLink = 0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                // Skipping null values before the switch keeps the unboxing below from ever
                // receiving a null Integer.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "maxAccountsAllowedToLink": {
                        TypeAdapter<Integer> int__adapter = this.int__adapter;
                        if (int__adapter == null) {
                            int__adapter = this.gson.getAdapter(Integer.class);
                            this.int__adapter = int__adapter;
                        }
                        // With Gson's default Integer adapter, a fractional value such as 2.5, or
                        // a number outside int range, throws instead of being truncated.
                        maxAccountsAllowedToLink = int__adapter.read(reader);
                        continue;
                    }
                    default: {
                        reader.skipValue();
                    }
                }
            }
            reader.endObject();
            return new AutoValue_PncpayCampusCardMetaData(maxAccountsAllowedToLink);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "PncpayCampusCardMetaData" + ")";
        }
    }
}
