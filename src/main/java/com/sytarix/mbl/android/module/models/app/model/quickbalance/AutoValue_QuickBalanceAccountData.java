/*
 * Concrete QuickBalanceAccountData with a Gson adapter for a JSON object with the keys
 * accountBalance, vwAccountBalanceList and isVWAccount. read fills an optional single
 * AccountBalance, an optional list of them and a boolean that defaults to false, skipping null and
 * unknown keys. write emits all three keys, and the boolean is always present as true or false.
 * Nested AccountBalance values are converted by the adapter the supplied Gson returns for that
 * class.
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

final class AutoValue_QuickBalanceAccountData extends $AutoValue_QuickBalanceAccountData {

    /**
     * The first two arguments may be null; the boolean is primitive, so it always has a value.
     */
    public AutoValue_QuickBalanceAccountData(@Nullable AccountBalance accountBalance, @Nullable List<AccountBalance> vwAccountBalanceList, boolean isVWAccount) {
        super(accountBalance, vwAccountBalanceList, isVWAccount);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<QuickBalanceAccountData> {
        private volatile TypeAdapter<AccountBalance> accountBalanceAdapter;
        private volatile TypeAdapter<List<AccountBalance>> accountBalanceListAdapter;
        /**
         * Lazily cached adapters, one per field type, each shared between read and write.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private final Gson gson;

        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(QuickBalanceAccountData)";
        }

        @Override
        public QuickBalanceAccountData read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            List<AccountBalance> vwAccountBalanceList = null;
            AccountBalance accountBalance = null;
            // False is kept when isVWAccount is absent or null in the JSON.
            boolean isVWAccount = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Skipping nulls here also keeps a null from reaching the Boolean unboxing below,
                // which would throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Map the JSON name to a property index via its hash, then confirm with equals
                    char fieldIndex = 65535;
                    int hashCode = nextName.hashCode();
                    if (hashCode != 378740719) {
                        if (hashCode != 600289742) {
                            if (hashCode == 140168770 && nextName.equals("isVWAccount")) {
                                fieldIndex = 0;
                            }
                        } else if (nextName.equals("vwAccountBalanceList")) {
                            fieldIndex = 2;
                        }
                    } else if (nextName.equals("accountBalance")) {
                        fieldIndex = 1;
                    }
                    if (fieldIndex == 0) {
                        TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                        if (typeAdapter == null) {
                            typeAdapter = this.gson.getAdapter(Boolean.class);
                            this.booleanAdapter = typeAdapter;
                        }
                        // The Boolean from the adapter is unboxed into the primitive local; if the
                        // key repeats, its last value wins.
                        isVWAccount = ((Boolean) typeAdapter.read(jsonReader)).booleanValue();
                    } else if (fieldIndex == 1) {
                        TypeAdapter<AccountBalance> typeAdapter = this.accountBalanceAdapter;
                        if (typeAdapter == null) {
                            // Fetched by class, so AccountBalance is converted by whatever adapter
                            // this Gson instance has for that type.
                            typeAdapter = this.gson.getAdapter(AccountBalance.class);
                            this.accountBalanceAdapter = typeAdapter;
                        }
                        accountBalance = (AccountBalance) typeAdapter.read(jsonReader);
                    } else if (fieldIndex == 2) {
                        TypeAdapter<List<AccountBalance>> typeAdapter = this.accountBalanceListAdapter;
                        if (typeAdapter == null) {
                            // The parameterized token keeps AccountBalance as the element type;
                            // List.class alone would give untyped elements.
                            typeAdapter = (TypeAdapter<List<AccountBalance>>)
                                    this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountBalance.class));
                            this.accountBalanceListAdapter = typeAdapter;
                        }
                        vwAccountBalanceList = (List) typeAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Reorders the locals into constructor order: single balance, then list, then flag.
            return new AutoValue_QuickBalanceAccountData(accountBalance, vwAccountBalanceList, isVWAccount);
        }

        @Override
        public void write(JsonWriter jsonWriter, QuickBalanceAccountData quickBalanceAccountData) throws IOException {
            if (quickBalanceAccountData == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("accountBalance");
            // Null object properties are written as JSON null before any adapter lookup.
            if (quickBalanceAccountData.accountBalance() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<AccountBalance> typeAdapter = this.accountBalanceAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(AccountBalance.class);
                    this.accountBalanceAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceAccountData.accountBalance());
            }
            jsonWriter.name("vwAccountBalanceList");
            if (quickBalanceAccountData.vwAccountBalanceList() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountBalance>> typeAdapter = this.accountBalanceListAdapter;
                if (typeAdapter == null) {
                    typeAdapter = (TypeAdapter<List<AccountBalance>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, AccountBalance.class));
                    this.accountBalanceListAdapter = typeAdapter;
                }
                typeAdapter.write(jsonWriter, quickBalanceAccountData.vwAccountBalanceList());
            }
            jsonWriter.name("isVWAccount");
            // The flag needs no null check because the accessor returns a primitive, boxed here
            // only to fit the Boolean adapter. For example, false is written as the literal false.
            TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Boolean.class);
                this.booleanAdapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, Boolean.valueOf(quickBalanceAccountData.isVWAccount()));
            jsonWriter.endObject();
        }
    }
}
