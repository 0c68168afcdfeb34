/*
 * Concrete AccountBalance with a Gson adapter that reads and writes it as a JSON object with the
 * keys displayName, maskedAccountNumber, accountType and balanceAmount. read walks the object key
 * by key, keeps the last value seen for each known key and skips unknown keys. Keys that are
 * absent or null stay null, and then the instance is built. write emits the four keys in a fixed
 * order. One String adapter, fetched lazily from the supplied Gson, serves all four fields in both
 * directions.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AccountBalance extends $AutoValue_AccountBalance {

    public AutoValue_AccountBalance(String displayName, String maskedAccountNumber, String accountType, String balanceAmount) {
        super(displayName, maskedAccountNumber, accountType, balanceAmount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<AccountBalance> {
        private final Gson gson;
        /**
         * Cached on first use and shared by read and write. It is volatile so a value stored on
         * one thread is seen by others; if two threads race, both just repeat the lookup.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(AccountBalance)";
        }

        @Override
        public AccountBalance read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields a null AccountBalance instead of an
            // exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String displayName = null;
            String maskedAccountNumber = null;
            String accountType = null;
            String balanceAmount = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed without touching the local, so {"displayName": null}
                // leaves displayName null, the same as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Map the JSON name to a property index via its hash, then confirm with equals
                    char fieldIndex = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != 866168583) {
                        if (hashCode != 849730827) {
                            if (hashCode != 1714148973) {
                                if (hashCode == -835185068 && nextName.equals("balanceAmount")) {
                                    fieldIndex = 3;
                                }
                            } else if (nextName.equals("displayName")) {
                                fieldIndex = 0;
                            }
                        } else if (nextName.equals("maskedAccountNumber")) {
                            fieldIndex = 1;
                        }
                    } else if (nextName.equals("accountType")) {
                        fieldIndex = 2;
                    }
                    // Indexes 0 to 2 read into their locals, and any index other than 3 is
                    // skipped, so index 3 is handled by the final branch. A repeated key
                    // overwrites the earlier value; for example, two balanceAmount entries keep
                    // the second.
                    if (fieldIndex == 0) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        displayName = (String) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 1) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        maskedAccountNumber = (String) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 2) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        accountType = (String) typeAdapter.read(jsonReader);
                    } else if (fieldIndex != 3) {
                        jsonReader.skipValue();
                    } else {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        balanceAmount = (String) typeAdapter.read(jsonReader);
                    }
                }
            }
            // hasNext returned false, so the closing brace is next; consuming it leaves the
            // caller's reader positioned after this object.
            jsonReader.endObject();
            // Fields that were never set stay null and are passed to the constructor as they are.
            return new AutoValue_AccountBalance(displayName, maskedAccountNumber, accountType, balanceAmount);
        }

        @Override
        public void write(JsonWriter jsonWriter, AccountBalance accountBalance) throws IOException {
            // A null AccountBalance is written as a JSON null, which matches how read handles it.
            if (accountBalance == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name is written before its value. A null property writes a JSON null, and the
            // writer may drop it together with its name when it is set not to serialize nulls.
            jsonWriter.name("displayName");
            if (accountBalance.displayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, accountBalance.displayName());
            }
            jsonWriter.name("maskedAccountNumber");
            if (accountBalance.maskedAccountNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, accountBalance.maskedAccountNumber());
            }
            jsonWriter.name("accountType");
            if (accountBalance.accountType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, accountBalance.accountType());
            }
            jsonWriter.name("balanceAmount");
            if (accountBalance.balanceAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, accountBalance.balanceAmount());
            }
            // Closes the object after the fourth key. Read does not depend on this key order,
            // since it accepts keys in any order.
            jsonWriter.endObject();
        }
    }
}
