/*
 * Concrete OverdraftCoverageUpdateRequest class with a Gson adapter that maps the value to a JSON
 * object with the string keys "accountId" and "coverageOption". Both strings go through one String
 * adapter, obtained from Gson on first use and shared by write and read. Writing emits the two
 * keys in a fixed order. Reading accepts them in any order and ignores other keys. A null request
 * maps to JSON null and back.
 */
package com.sytarix.mbl.android.module.models.app.model.overdraftsolution;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_OverdraftCoverageUpdateRequest extends $AutoValue_OverdraftCoverageUpdateRequest {
    public AutoValue_OverdraftCoverageUpdateRequest(final String accountId, final String coverageOption) {
        super(accountId, coverageOption);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<OverdraftCoverageUpdateRequest> {
        private final Gson gson;
        /**
         * Shared by both fields and both directions and filled lazily. A concurrent first use only
         * repeats the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final OverdraftCoverageUpdateRequest object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountId");
            // Instances built through the superclass constructor always hold both strings, so for
            // them these null branches are not taken.
            if (object.accountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.accountId());
            }
            jsonWriter.name("coverageOption");
            if (object.coverageOption() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    string_adapter2 = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter2;
                }
                string_adapter2.write(jsonWriter, object.coverageOption());
            }
            jsonWriter.endObject();
        }

        @Override
        public OverdraftCoverageUpdateRequest read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null returns null without calling beginObject.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            String name;
            String accountId;
            String coverageOption;
            // The locals start null, and beginObject consumes the opening brace before the first
            // key is read. A JSON null value is consumed and leaves its field null. A repeated key
            // keeps the last value.
            for (name = null, accountId = null, coverageOption = null, jsonReader.beginObject(); jsonReader.hasNext(); ) {
                name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    switch (name) {
                        case "accountId": {
                            TypeAdapter<String> list__string_adapter = this.string_adapter;
                            if (list__string_adapter == null) {
                                list__string_adapter = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                                this.string_adapter = list__string_adapter;
                            }
                            accountId = list__string_adapter.read(jsonReader);
                            // continue moves on to the next key, so nothing after the switch runs.
                            continue;
                        }
                        case "coverageOption": {
                            TypeAdapter<String> list__string_adapter2 = this.string_adapter;
                            if (list__string_adapter2 == null) {
                                list__string_adapter2 = (TypeAdapter<String>) this.gson.getAdapter(String.class);
                                this.string_adapter = list__string_adapter2;
                            }
                            coverageOption = list__string_adapter2.read(jsonReader);
                            continue;
                        }
                        // Unknown keys have their whole value skipped, nested objects included, so
                        // extra fields are tolerated.
                        default: {
                            jsonReader.skipValue();
                            continue;
                        }
                    }
                }
            }
            jsonReader.endObject();
            // A missing or null accountId makes the superclass throw NullPointerException("Null
            // accountId") before coverageOption is checked. If accountId is present but
            // coverageOption is absent, it throws "Null coverageOption" instead. For example,
            // {"accountId":"a"} fails with the second message.
            return new AutoValue_OverdraftCoverageUpdateRequest(accountId, coverageOption);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "OverdraftCoverageUpdateRequest" + ")";
        }
    }
}
