/*
 * Maps XTAccount to and from a JSON object with five string members: displayName, accountType,
 * maskedAccountNumber, bankName and productDescription. Writing emits the members in that fixed
 * order, while reading accepts them in any order. Each value goes through one String adapter
 * fetched from the given Gson on first use and shared by all five members. During reading, null
 * and unrecognised members are dropped, and any member not read reaches the constructor as null.
 */
package com.sytarix.mbl.android.module.models.app.model.transfer.externaltransfer;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The concrete type that read instantiates; it hands the five values straight to its parent
 * constructor.
 */
final class AutoValue_XTAccount extends $AutoValue_XTAccount {

    public AutoValue_XTAccount(
            String displayName,
            String accountType,
            String maskedAccountNumber,
            String bankName,
            @Nullable String productDescription) {
        super(displayName, accountType, maskedAccountNumber, bankName, productDescription);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<XTAccount> {

        private final Gson gson;
        /**
         * One String adapter serves all five members, fetched lazily and cached. volatile makes
         * the stored adapter visible across threads, and concurrent first uses may each fetch it.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, XTAccount object) throws IOException {
            // A null account writes JSON null and returns before beginObject, so no empty object
            // is produced.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each member writes its name, then either JSON null or the string. A JsonWriter with
            // serializeNulls turned off drops the pending name when nullValue follows, so null
            // members can be absent from the output.
            jsonWriter.name("displayName");
            if (object.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                // The lazy lookup is repeated in every branch because any member may be the first
                // to need the adapter; after that first fetch the cached field is reused.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.displayName());
            }
            jsonWriter.name("accountType");
            if (object.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.accountType());
            }
            jsonWriter.name("maskedAccountNumber");
            if (object.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.maskedAccountNumber());
            }
            jsonWriter.name("bankName");
            if (object.bankName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.bankName());
            }
            jsonWriter.name("productDescription");
            if (object.productDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.productDescription());
            }
            jsonWriter.endObject();
        }

        @Override
        public XTAccount read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null XTAccount, with the token consumed.
            JsonToken _peek = jsonReader.peek();
            if (_peek == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All five start null so that members absent from the JSON stay null.
            String displayName = null;
            String accountType = null;
            String maskedAccountNumber = null;
            String bankName = null;
            String productDescription = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A member present with a null value is consumed and skipped, leaving its local
                // variable null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    // Keys must match exactly, case included; a repeated key overwrites the
                    // earlier value.
                    case "displayName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        displayName = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "accountType": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountType = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "maskedAccountNumber": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        maskedAccountNumber = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "bankName": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        bankName = stringAdapter.read(jsonReader);
                        continue;
                    }
                    case "productDescription": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        productDescription = stringAdapter.read(jsonReader);
                        continue;
                    }
                    default: {
                        // Unrecognised members are skipped along with their whole value, including
                        // nested objects and arrays, so extra fields do not fail the read.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Built once the closing brace is consumed, from whatever subset of members was found;
            // an empty object gives an account with all five values null.
            return new AutoValue_XTAccount(
                displayName,
                accountType,
                maskedAccountNumber,
                bankName,
                productDescription);
        }

        /**
         * Names only the model type and exposes no account data.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "XTAccount" + ")";
        }
    }
}
