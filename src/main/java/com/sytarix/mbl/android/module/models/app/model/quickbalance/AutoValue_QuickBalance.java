/*
 * Concrete QuickBalance with a Gson adapter that maps a JSON object with the keys accounts,
 * virtualWalletAccounts, error and message. These become a flat list of AccountBalance, a list of
 * AccountBalance lists, and two strings. read follows the same pattern as the AccountBalance
 * adapter: null and unknown keys are passed over, known keys are read through lazily cached
 * adapters, and missing values stay null. Elements of both lists are converted by whatever adapter
 * the supplied Gson holds for AccountBalance. write always emits all four keys in the same order.
 */
package com.sytarix.mbl.android.module.models.app.model.quickbalance;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_QuickBalance extends $AutoValue_QuickBalance {

    /**
     * Every argument may be null; read passes null for any key that is absent or null in the JSON.
     */
    public AutoValue_QuickBalance(@Nullable List<AccountBalance> accountBalanceList, @Nullable List<List<AccountBalance>> virtualWalletAccountBalanceList, @Nullable String errorCode,
            @Nullable String errorMessage) {
        super(accountBalanceList, virtualWalletAccountBalanceList, errorCode, errorMessage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalance> {
        /**
         * Three adapter caches, one per JSON shape. Each is filled on first use by read or write
         * and reused after that.
         */
        private volatile TypeAdapter<List<AccountBalance>> accountBalanceListAdapter;
        private volatile TypeAdapter<List<List<AccountBalance>>> accountBalanceListListAdapter;
        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalance)";
        }

        @Override
        public QuickBalance read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives back null, not an empty QuickBalance.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Locals start null and keep that value for keys the input never sends. For example,
            // {"error":"E1"} yields null lists, error E1 and a null message.
            List<AccountBalance> accounts = null;
            List<List<AccountBalance>> virtualWalletAccounts = null;
            String error = null;
            String message = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed and ignored, so an explicit null cannot overwrite an
                // earlier non-null value for the same key.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Map the JSON name to a property index via its hash, then confirm with equals
                    char fieldIndex = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != -2137146394) {
                        if (hashCode != 96784904) {
                            if (hashCode != -63265046) {
                                if (hashCode == 954925063 && nextName.equals("message")) {
                                    fieldIndex = 3;
                                }
                            } else if (nextName.equals("virtualWalletAccounts")) {
                                fieldIndex = 1;
                            }
                        } else if (nextName.equals("error")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("accounts")) {
                        fieldIndex = 0;
                    }
                    if (fieldIndex == 0) {
                        TypeAdapter<List<AccountBalance>> typeAdapter = this.accountBalanceListAdapter;
                        // The element type has to reach Gson through TypeToken.getParameterized,
                        // because List.class alone would lose AccountBalance and produce untyped
                        // elements.
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<AccountBalance>>)
                                    this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountBalance.class));
                            this.accountBalanceListAdapter = typeAdapter;
                        }
                        accounts = (List) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 1) {
                        TypeAdapter<List<List<AccountBalance>>> typeAdapter = this.accountBalanceListListAdapter;
                        // Builds List<List<AccountBalance>> by nesting one parameterized type
                        // inside another. The inner getType() call is needed because
                        // getParameterized takes Type arguments.
                        if (typeAdapter == null) {
                            typeAdapter = (TypeAdapter<List<List<AccountBalance>>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, AccountBalance.class).getType()));
                            this.accountBalanceListListAdapter = typeAdapter;
                        }
                        virtualWalletAccounts = (List) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 2) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        error = (String) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 3) {
                        TypeAdapter<String> typeAdapter = this.stringAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = typeAdapter;
                        }
                        message = (String) typeAdapter.read(jsonReader);
                    } else {
                        // Unknown keys, including any whose hash matches but whose text differs,
                        // are skipped whole, nested arrays or objects included.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments go in constructor order: accounts list, nested wallet list, error,
            // message.
            return new AutoValue_QuickBalance(accounts, virtualWalletAccounts, error, message);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalance quickBalance) throws IOException {
            // A null QuickBalance becomes a JSON null, mirroring read.
            if (quickBalance == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accounts");
            // Each property is null-checked before its adapter is fetched, so a null property
            // writes a JSON null without filling the cache.
            if (quickBalance.accounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountBalance>> typeAdapter = this.accountBalanceListAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<AccountBalance>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountBalance.class));
                    this.accountBalanceListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalance.accounts());
            }
            jsonWriter.name("virtualWalletAccounts");
            if (quickBalance.virtualWalletAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                // Uses the same nested type as read, so a value written here reads back in the
                // same shape.
                TypeAdapter<List<List<AccountBalance>>> typeAdapter = this.accountBalanceListListAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<List<AccountBalance>>>) this.gson.getAdapter(
                            TypeToken.getParameterized(List.class, TypeToken.getParameterized(List.class, AccountBalance.class).getType()));
                    this.accountBalanceListListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalance.virtualWalletAccounts());
            }
            jsonWriter.name("error");
            if (quickBalance.error() == null) {
                jsonWriter.nullValue();
            } else {
                // error and message share a single String adapter cache.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalance.error());
            }
            jsonWriter.name("message");
            if (quickBalance.message() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalance.message());
            }
            jsonWriter.endObject();
        }
    }
}
