/*
 * Converts RedeemRewardsPageData to and from JSON using Gson's streaming API. The nested
 * GsonTypeAdapter writes one JSON object with seven keys in a fixed order. It reads those keys
 * back in any order and then builds the concrete subclass through its positional constructor.
 * Delegate adapters for the account list, the conversion response and String are fetched from the
 * Gson instance on first use and kept in volatile fields, so later calls on the same adapter reuse
 * them. The static typeAdapter factory on RedeemRewardsPageData is how callers get this adapter.
 */
package com.sytarix.mbl.android.module.models.app.model.rewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete subclass built by both RedeemRewardsPageData.create and GsonTypeAdapter.read; it adds
 * no state of its own and passes every value to its superclass.
 */
final class AutoValue_RedeemRewardsPageData extends $AutoValue_RedeemRewardsPageData {

    /**
     * Arguments are positional, so callers must keep this order; swapping two String arguments
     * still compiles but silently moves values between properties.
     */
    public AutoValue_RedeemRewardsPageData(
            List<RedeemRewardsEligibleAccount> eligibleAccounts,
            RedeemRewardsConversionResponse redeemRewardsConversionResponse,
            String rewardCardAccountId,
            String rewardCardImageUrl,
            String creditCardCategory,
            String rewardCardDisplayName,
            String rewardCardMaskedNumber
    ) {
        super(
                eligibleAccounts,
                redeemRewardsConversionResponse,
                rewardCardAccountId,
                rewardCardImageUrl,
                creditCardCategory,
                rewardCardDisplayName,
                rewardCardMaskedNumber
        );
    }

    /**
     * Keeps no per-call state: each object's values live in locals of write or read, and the only
     * fields are the Gson instance and the cached delegate adapters.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<RedeemRewardsPageData> {
        private final Gson gson;
        /**
         * Null until the first non-null eligibleAccounts value is written or read. It is volatile
         * so that a store made by one thread is visible to others. Two threads racing here may
         * each fetch an adapter from Gson, and the one stored last is kept.
         */
        private volatile TypeAdapter<List<RedeemRewardsEligibleAccount>> listOfRedeemRewardsEligibleAccountAdapter;
        private volatile TypeAdapter<RedeemRewardsConversionResponse> redeemRewardsConversionResponseAdapter;
        /**
         * One cache shared by all five String properties, so whichever String property is handled
         * first fills it for the rest.
         */
        private volatile TypeAdapter<String> stringAdapter;

        /**
         * No lookups happen here; each delegate is requested from Gson only when a field of its
         * type is first handled.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, RedeemRewardsPageData object) throws IOException {
            // A null top-level object becomes a JSON null rather than an empty object, and read
            // turns that back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Keys are written in the order below and must match the case labels in read; renaming
            // one on only one side makes that property read back as null.
            jsonWriter.name("eligibleAccounts");
            // A null property is written as an explicit null; with a JsonWriter whose
            // serializeNulls is off, the writer drops the key together with the null.
            if (object.eligibleAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // call below use the same instance.
                TypeAdapter<List<RedeemRewardsEligibleAccount>> listOfRedeemRewardsEligibleAccountAdapter = this.listOfRedeemRewardsEligibleAccountAdapter;
                if (listOfRedeemRewardsEligibleAccountAdapter == null) {
                    // The unchecked cast is needed because getParameterized returns a wildcard
                    // TypeToken; the token describes List<RedeemRewardsEligibleAccount>, so Gson
                    // picks an element adapter for that class.
                    listOfRedeemRewardsEligibleAccountAdapter = (TypeAdapter<List<RedeemRewardsEligibleAccount>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, RedeemRewardsEligibleAccount.class)
                    );
                    this.listOfRedeemRewardsEligibleAccountAdapter = listOfRedeemRewardsEligibleAccountAdapter;
                }
                listOfRedeemRewardsEligibleAccountAdapter.write(jsonWriter, object.eligibleAccounts());
            }
            jsonWriter.name("redeemRewardsConversionResponse");
            if (object.redeemRewardsConversionResponse() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RedeemRewardsConversionResponse> redeemRewardsConversionResponseAdapter = this.redeemRewardsConversionResponseAdapter;
                if (redeemRewardsConversionResponseAdapter == null) {
                    redeemRewardsConversionResponseAdapter = gson.getAdapter(RedeemRewardsConversionResponse.class);
                    this.redeemRewardsConversionResponseAdapter = redeemRewardsConversionResponseAdapter;
                }
                redeemRewardsConversionResponseAdapter.write(jsonWriter, object.redeemRewardsConversionResponse());
            }
            jsonWriter.name("rewardCardAccountId");
            if (object.rewardCardAccountId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.rewardCardAccountId());
            }
            jsonWriter.name("rewardCardImageUrl");
            if (object.rewardCardImageUrl() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the String adapter cached by rewardCardAccountId or by an earlier call;
                // the remaining String properties follow the same pattern.
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, object.rewardCardImageUrl());
            }
            jsonWriter.name("creditCardCategory");
            if (object.creditCardCategory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, object.creditCardCategory());
            }
            jsonWriter.name("rewardCardDisplayName");
            if (object.rewardCardDisplayName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, object.rewardCardDisplayName());
            }
            jsonWriter.name("rewardCardMaskedNumber");
            if (object.rewardCardMaskedNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, object.rewardCardMaskedNumber());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public RedeemRewardsPageData read(JsonReader jsonReader) throws IOException {
            // The null check comes before beginObject, which would fail on a null token, and
            // nextNull consumes that token so the reader moves past the value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Every local starts as null, so a missing key reaches the constructor as null; for
            // example {"rewardCardAccountId":"7"} gives an object whose other six values are null.
            List<RedeemRewardsEligibleAccount> eligibleAccounts = null;
            RedeemRewardsConversionResponse redeemRewardsConversionResponse = null;
            String rewardCardAccountId = null;
            String rewardCardImageUrl = null;
            String creditCardCategory = null;
            String rewardCardDisplayName = null;
            String rewardCardMaskedNumber = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // An explicit JSON null is consumed and skipped, so that local stays null exactly
                // as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated key overwrites the local each time, so the last occurrence wins:
                // "creditCardCategory" given as "A" and then "B" yields "B".
                switch (_name) {
                    case "eligibleAccounts":
                        TypeAdapter<List<RedeemRewardsEligibleAccount>> listOfRedeemRewardsEligibleAccountAdapter = this.listOfRedeemRewardsEligibleAccountAdapter;
                        if (listOfRedeemRewardsEligibleAccountAdapter == null) {
                            listOfRedeemRewardsEligibleAccountAdapter = (TypeAdapter<List<RedeemRewardsEligibleAccount>>) this.gson.getAdapter(
                                    TypeToken.getParameterized(List.class, RedeemRewardsEligibleAccount.class)
                            );
                            this.listOfRedeemRewardsEligibleAccountAdapter = listOfRedeemRewardsEligibleAccountAdapter;
                        }
                        eligibleAccounts = listOfRedeemRewardsEligibleAccountAdapter.read(jsonReader);
                        break;
                    case "redeemRewardsConversionResponse":
                        TypeAdapter<RedeemRewardsConversionResponse> redeemRewardsConversionResponseAdapter = this.redeemRewardsConversionResponseAdapter;
                        if (redeemRewardsConversionResponseAdapter == null) {
                            redeemRewardsConversionResponseAdapter = this.gson.getAdapter(RedeemRewardsConversionResponse.class);
                            this.redeemRewardsConversionResponseAdapter = redeemRewardsConversionResponseAdapter;
                        }
                        redeemRewardsConversionResponse = redeemRewardsConversionResponseAdapter.read(jsonReader);
                        break;
                    case "rewardCardAccountId":
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        rewardCardAccountId = stringAdapter.read(jsonReader);
                        break;
                    case "rewardCardImageUrl":
                        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                        if (stringAdapter2 == null) {
                            stringAdapter2 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter2;
                        }
                        rewardCardImageUrl = stringAdapter2.read(jsonReader);
                        break;
                    case "creditCardCategory":
                        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                        if (stringAdapter3 == null) {
                            stringAdapter3 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter3;
                        }
                        creditCardCategory = stringAdapter3.read(jsonReader);
                        break;
                    case "rewardCardDisplayName":
                        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                        if (stringAdapter4 == null) {
                            stringAdapter4 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter4;
                        }
                        rewardCardDisplayName = stringAdapter4.read(jsonReader);
                        break;
                    case "rewardCardMaskedNumber":
                        TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                        if (stringAdapter5 == null) {
                            stringAdapter5 = this.gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter5;
                        }
                        rewardCardMaskedNumber = stringAdapter5.read(jsonReader);
                        break;
                    default:
                        // The whole value of an unknown key is skipped, including nested objects
                        // or arrays, so extra keys in the input do not stop parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject succeeds only after the loop has consumed every name/value pair, because
            // hasNext turns false only at the closing brace.
            jsonReader.endObject();
            // Values go to the constructor in its positional order, whatever order the keys
            // arrived in.
            return new AutoValue_RedeemRewardsPageData(
                    eligibleAccounts,
                    redeemRewardsConversionResponse,
                    rewardCardAccountId,
                    rewardCardImageUrl,
                    creditCardCategory,
                    rewardCardDisplayName,
                    rewardCardMaskedNumber
            );
        }

        @Override
        public String toString() {
            // Names the handled type, so debug output shows which adapter this is.
            return "TypeAdapter(" + "RedeemRewardsPageData" + ")";
        }
    }

}
