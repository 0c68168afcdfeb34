/*
 * Converts between JSON objects and card holder values with four properties: a name, an
 * identifier, the last four digits and an address. The value class only forwards its fields to its
 * superclass. The nested Gson TypeAdapter reads keys into locals and builds the value, or writes
 * each property under a fixed key. The adapter keeps the Gson instance it was built with and
 * fetches its String and PncpayAddress adapters from it on first use, caching them in fields that
 * read and write share.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.PncpayAddress;

import java.io.IOException;

final class AutoValue_PncpayCardReplacementCardHolder extends $AutoValue_PncpayCardReplacementCardHolder {

    public AutoValue_PncpayCardReplacementCardHolder(String name, @Nullable String identifier, String last4Digits,
            PncpayAddress address) {
        super(name, identifier, last4Digits, address);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayCardReplacementCardHolder> {

        private final Gson gson;
        /**
         * Both cached adapter fields start null and are filled on first need. Volatile makes a
         * filled reference visible to other threads, and if two threads race, each simply fetches
         * from Gson and stores its own result.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<PncpayAddress> pncpayAddress_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PncpayCardReplacementCardHolder read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object is consumed and yields a null value rather
            // than an empty holder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String name = null;
            String identifier = null;
            String last4Digits = null;
            PncpayAddress address = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null property value is consumed and skipped, so its local stays null exactly
                // as if the key were absent; for {"name":"A","identifier":null} the result has
                // name "A" and the other three null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, and if a key repeats, the later value
                // overwrites the earlier one.
                switch (_name) {
                    case "name": {
                        // The field is copied to a local so the volatile is read once; name,
                        // identifier and last4Digits all share this one String adapter.
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        name = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "identifier": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        identifier = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "last4Digits": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        last4Digits = string_adapter.read(jsonReader);
                        continue;
                    }
                    case "address": {
                        TypeAdapter<PncpayAddress> pncpayAddress_adapter = this.pncpayAddress_adapter;
                        if (pncpayAddress_adapter == null) {
                            this.pncpayAddress_adapter = pncpayAddress_adapter =
                                    this.gson.getAdapter(PncpayAddress.class);
                        }
                        address = pncpayAddress_adapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, nested objects and arrays
                        // included, so extra fields do not break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_PncpayCardReplacementCardHolder(name, identifier, last4Digits, address);
        }

        @Override
        public void write(JsonWriter jsonWriter, PncpayCardReplacementCardHolder object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Every key is written in this fixed order even when its value is null. With Gson's
            // JsonWriter, a null written after a name is dropped along with the name unless the
            // writer serializes nulls.
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("identifier");
            if (object.identifier() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.identifier());
            }
            jsonWriter.name("last4Digits");
            if (object.last4Digits() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.last4Digits());
            }
            jsonWriter.name("address");
            if (object.address() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PncpayAddress> pncpayAddress_adapter = this.pncpayAddress_adapter;
                if (pncpayAddress_adapter == null) {
                    this.pncpayAddress_adapter = pncpayAddress_adapter =
                            this.gson.getAdapter(PncpayAddress.class);
                }
                pncpayAddress_adapter.write(jsonWriter, object.address());
            }
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            // Gives a readable label naming the handled type in place of the default
            // Object.toString result.
            return "TypeAdapter(" + "PncpayCardReplacementCardHolder" + ")";
        }
    }
}
