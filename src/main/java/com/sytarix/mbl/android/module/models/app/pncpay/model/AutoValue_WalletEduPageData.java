/*
 * Final concrete type for the single-flag page data, plus its Gson adapter. The adapter reads the
 * pncpayDefaultWallet field into a boolean and writes it back under the same name. The Boolean
 * adapter is fetched from Gson on first use and cached for later calls.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_WalletEduPageData extends $AutoValue_WalletEduPageData {

    public AutoValue_WalletEduPageData(boolean pncpayDefaultWallet) {
        super(pncpayDefaultWallet);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<WalletEduPageData> {
        private final Gson gson;
        private volatile TypeAdapter<Boolean> boolean__adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public WalletEduPageData read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                // Starts as false, so a missing field or a JSON null yields false instead of
                // failing, unlike the four-string page data.
                boolean pncpayDefaultWallet = false;

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else if ("pncpayDefaultWallet".equals(name)) {
                        TypeAdapter adapter = this.boolean__adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(Boolean.class);
                            this.boolean__adapter = adapter;
                        }

                        // Unboxes the Boolean; the null branch above keeps a JSON null from
                        // reaching this cast.
                        pncpayDefaultWallet = (Boolean) adapter.read(reader);
                    } else {
                        // Skips the values of unknown names, so extra fields are tolerated.
                        reader.skipValue();
                    }
                }

                reader.endObject();
                return new AutoValue_WalletEduPageData(pncpayDefaultWallet);
            }
        }

        @Override
        public void write(JsonWriter writer, WalletEduPageData data) throws IOException {
            if (data == null) {
                writer.nullValue();
            } else {
                writer.beginObject();
                writer.name("pncpayDefaultWallet");
                TypeAdapter adapter = this.boolean__adapter;
                if (adapter == null) {
                    adapter = this.gson.getAdapter(Boolean.class);
                    this.boolean__adapter = adapter;
                }

                // Autoboxes the flag; the field is always written as true or false, because a
                // primitive cannot be null.
                adapter.write(writer, data.isPncpayDefaultWallet());
                writer.endObject();
            }
        }

        @Override
        public String toString() {
            return "TypeAdapter(WalletEduPageData)";
        }
    }
}
