/*
 * Final concrete type for the four-string page data, plus its Gson adapter. read walks the JSON
 * object, fills local strings by field name and then calls the constructor, whose null checks
 * reject any field that was missing or JSON null. write emits all four names in a fixed order.
 * Both paths share one String adapter that is fetched on first use and cached in a volatile field
 * for reuse.
 */
package com.sytarix.mbl.android.module.models.app.pncpay.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_PncpayOnyxCardPageData extends $AutoValue_PncpayOnyxCardPageData {

    public AutoValue_PncpayOnyxCardPageData(String accountName, String last4Digits, String reason, String phoneNumber) {
        super(accountName, last4Digits, reason, phoneNumber);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<PncpayOnyxCardPageData> {
        private final Gson gson;
        /**
         * Filled on first use from the Gson instance; if two threads race, each may fetch and
         * store one, and whichever is stored is reused.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public PncpayOnyxCardPageData read(JsonReader reader) throws IOException {
            // A JSON null for the whole object maps to a null result instead of an exception.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            } else {
                reader.beginObject();
                // The locals start null, so any field absent from the input stays null and makes
                // the constructor throw NullPointerException.
                String accountName = null;
                String last4Digits = null;
                String reason = null;
                String phoneNumber = null;

                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // An explicit JSON null is consumed and leaves that local null; for example,
                    // with the other three fields present, {"reason":null} ends in "Null reason".
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                    } else if ("accountName".equals(name)) {
                        TypeAdapter adapter = this.string_adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = adapter;
                        }

                        accountName = (String) adapter.read(reader);
                    } else if ("last4Digits".equals(name)) {
                        TypeAdapter adapter = this.string_adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = adapter;
                        }

                        last4Digits = (String) adapter.read(reader);
                    } else if ("reason".equals(name)) {
                        TypeAdapter adapter = this.string_adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = adapter;
                        }

                        reason = (String) adapter.read(reader);
                    } else if ("phoneNumber".equals(name)) {
                        TypeAdapter adapter = this.string_adapter;
                        if (adapter == null) {
                            adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = adapter;
                        }

                        phoneNumber = (String) adapter.read(reader);
                    } else {
                        // Values under unknown names are skipped, so extra fields in the input do
                        // not break parsing.
                        reader.skipValue();
                    }
                }

                // Closing the object leaves the reader just past it, so an enclosing adapter can
                // go on with the next token.
                reader.endObject();
                return new AutoValue_PncpayOnyxCardPageData(accountName, last4Digits, reason, phoneNumber);
            }
        }

        @Override
        public void write(JsonWriter writer, PncpayOnyxCardPageData data) throws IOException {
            // A null object is written as JSON null, matching the null case in read.
            if (data == null) {
                writer.nullValue();
            } else {
                // Names are written in the same order the constructor checks them: accountName,
                // last4Digits, reason, phoneNumber.
                writer.beginObject();
                writer.name("accountName");
                if (data.accountName() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter accountNameAdapter = this.string_adapter;
                    if (accountNameAdapter == null) {
                        accountNameAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = accountNameAdapter;
                    }

                    accountNameAdapter.write(writer, data.accountName());
                }

                writer.name("last4Digits");
                if (data.last4Digits() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter last4DigitsAdapter = this.string_adapter;
                    if (last4DigitsAdapter == null) {
                        last4DigitsAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = last4DigitsAdapter;
                    }

                    last4DigitsAdapter.write(writer, data.last4Digits());
                }

                writer.name("reason");
                if (data.reason() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter reasonAdapter = this.string_adapter;
                    if (reasonAdapter == null) {
                        reasonAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = reasonAdapter;
                    }

                    reasonAdapter.write(writer, data.reason());
                }

                writer.name("phoneNumber");
                if (data.phoneNumber() == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter phoneNumberAdapter = this.string_adapter;
                    if (phoneNumberAdapter == null) {
                        phoneNumberAdapter = this.gson.getAdapter(String.class);
                        this.string_adapter = phoneNumberAdapter;
                    }

                    phoneNumberAdapter.write(writer, data.phoneNumber());
                }

                writer.endObject();
            }
        }

        @Override
        public String toString() {
            return "TypeAdapter(PncpayOnyxCardPageData)";
        }
    }
}
