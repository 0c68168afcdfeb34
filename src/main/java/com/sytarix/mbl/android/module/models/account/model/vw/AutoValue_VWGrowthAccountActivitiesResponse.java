/*
 * Converts VWGrowthAccountActivitiesResponse values to and from JSON through Gson's streaming API.
 * GsonTypeAdapter.write emits one JSON object with fifteen keys in a fixed order. Its read method
 * walks an object's keys in whatever order they arrive, keeps each recognised value in a local
 * variable, and builds an AutoValue_VWGrowthAccountActivitiesResponse from them at the end. Both
 * directions share six lazily filled adapter fields. Each is fetched from the constructor's Gson
 * the first time a non-null value of its type is met, then reused for every later key and call of
 * that type. A JSON null, a missing key and a null accessor all map to a null component.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.DebitCard;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;

/**
 * Concrete value type that read returns; it declares no fields or methods of its own beyond the
 * constructor that passes its components up.
 */
final class AutoValue_VWGrowthAccountActivitiesResponse extends $AutoValue_VWGrowthAccountActivitiesResponse {
    /**
     * Every component may be null, and read passes null for any key that was absent, held JSON
     * null, or was never matched.
     */
    public AutoValue_VWGrowthAccountActivitiesResponse(final @Nullable DebitCard debitCard, final @Nullable Integer activityCount, final @Nullable Integer requiredActivityCount, final @Nullable BigDecimal requiredDirectDepositAmount, final @Nullable BigDecimal currDirectDepositAmount, final @Nullable BigDecimal directDepositTransactionsHistoryAmount, final @Nullable Integer creditCardAccountTransactionsHistoryCount, final @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions, final @Nullable List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts, final @Nullable List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory, final @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions, final @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions, final @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory, final @Nullable List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory, final @Nullable Integer debitCardAccountTransactionsHistoryCount) {
        // Forwards all fifteen components to the superclass in parameter order. Reordering either
        // list would silently swap same-typed values, such as the four Integer counts or the four
        // DDADCA history lists.
        super(debitCard, activityCount, requiredActivityCount, requiredDirectDepositAmount, currDirectDepositAmount, directDepositTransactionsHistoryAmount, creditCardAccountTransactionsHistoryCount, ccaTransactions, linkedCreditCardAccounts, creditCardAccountTransactionsHistory, dcaTransactions, ddpTransactions, debitCardAccountTransactionsHistory, directDepositTransactionsHistory, debitCardAccountTransactionsHistoryCount);
    }

    /**
     * Bound to a single Gson instance; it turns a JsonReader into a response and a response into a
     * JsonWriter stream.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWGrowthAccountActivitiesResponse> {
        /**
         * Source of every delegate adapter; no adapter is requested until a non-null value of its
         * type is first written or read.
         */
        private final Gson gson;
        /**
         * These cache fields are volatile so an adapter stored by one thread is visible to others.
         * Two threads racing on an empty field may each ask Gson and store one, and the later
         * store replaces the earlier. This one serves both the ccaTransactions and
         * creditCardAccountTransactionsHistory keys, so whichever is seen first fills it for both.
         */
        private volatile TypeAdapter<List<VWGrowthAccountActivitiesCCACCTransactionHistory>> ccaTransactionHistoryListAdapter;
        /**
         * Shared by the three amount keys: requiredDirectDepositAmount, currDirectDepositAmount
         * and directDepositTransactionsHistoryAmount.
         */
        private volatile TypeAdapter<BigDecimal> bigDecimal_adapter;
        /**
         * Used only for the debitCard key.
         */
        private volatile TypeAdapter<DebitCard> debitCard_adapter;
        /**
         * Shared by the four DDADCA history lists: dcaTransactions, ddpTransactions,
         * debitCardAccountTransactionsHistory and directDepositTransactionsHistory.
         */
        private volatile TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter;
        /**
         * Shared by the four count keys: activityCount, requiredActivityCount,
         * creditCardAccountTransactionsHistoryCount and debitCardAccountTransactionsHistoryCount.
         */
        private volatile TypeAdapter<Integer> integer_adapter;
        /**
         * Used only for the linkedCreditCardAccounts key.
         */
        private volatile TypeAdapter<List<VWGrowthAccountActivitiesLinkedCCAccounts>> linkedCcAccountsListAdapter;

        /**
         * Only stores the Gson instance; no adapter is looked up here, so a payload that never
         * contains a type never causes its adapter to be requested.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes the response as an object whose keys appear in the same fixed order on every
         * call, whichever values are null.
         */
        @Override
        public void write(final JsonWriter jsonWriter, final VWGrowthAccountActivitiesResponse object) throws IOException {
            // A null response becomes a bare JSON null rather than an empty object, which read
            // turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Key names equal the accessor names and the strings read compares against, so
            // renaming a key on one side alone breaks the round trip.
            jsonWriter.name("debitCard");
            // Each key is named before its value is checked. With a writer whose serializeNulls
            // setting is off, Gson's JsonWriter drops a name followed by nullValue, so null
            // components can vanish from the output entirely.
            if (object.debitCard() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local so the null check and the write use
                // the same adapter; every key below repeats this pattern.
                TypeAdapter<DebitCard> debitCard_adapter = this.debitCard_adapter;
                if (debitCard_adapter == null) {
                    // Asks Gson for the DebitCard adapter and stores it in both the field and the
                    // local in one expression.
                    debitCard_adapter = (this.debitCard_adapter = this.gson.getAdapter(DebitCard.class));
                }
                debitCard_adapter.write(jsonWriter, object.debitCard());
            }
            jsonWriter.name("activityCount");
            if (object.activityCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                }
                integer_adapter.write(jsonWriter, object.activityCount());
            }
            jsonWriter.name("requiredActivityCount");
            if (object.requiredActivityCount() == null) {
                jsonWriter.nullValue();
            } else {
                // Same integer_adapter field as activityCount; if activityCount was null on the
                // first call, this branch may be the one that fills it.
                TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
                if (integer_adapter2 == null) {
                    integer_adapter2 = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                }
                integer_adapter2.write(jsonWriter, object.requiredActivityCount());
            }
            jsonWriter.name("requiredDirectDepositAmount");
            if (object.requiredDirectDepositAmount() == null) {
                jsonWriter.nullValue();
            } else {
                // Example of the sharing: if requiredDirectDepositAmount is 10.00 and the other
                // two amounts are null, this branch fetches and stores the BigDecimal adapter.
                // Later calls then reuse it for all three amount keys.
                TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                if (bigDecimal_adapter == null) {
                    bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                }
                bigDecimal_adapter.write(jsonWriter, object.requiredDirectDepositAmount());
            }
            jsonWriter.name("currDirectDepositAmount");
            if (object.currDirectDepositAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter2 = this.bigDecimal_adapter;
                if (bigDecimal_adapter2 == null) {
                    bigDecimal_adapter2 = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                }
                bigDecimal_adapter2.write(jsonWriter, object.currDirectDepositAmount());
            }
            jsonWriter.name("directDepositTransactionsHistoryAmount");
            if (object.directDepositTransactionsHistoryAmount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<BigDecimal> bigDecimal_adapter3 = this.bigDecimal_adapter;
                if (bigDecimal_adapter3 == null) {
                    bigDecimal_adapter3 = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                }
                bigDecimal_adapter3.write(jsonWriter, object.directDepositTransactionsHistoryAmount());
            }
            jsonWriter.name("creditCardAccountTransactionsHistoryCount");
            if (object.creditCardAccountTransactionsHistoryCount() == null) {
                jsonWriter.nullValue();
            } else {
                // Third of the four counts written through integer_adapter.
                TypeAdapter<Integer> integer_adapter2 = this.integer_adapter;
                if (integer_adapter2 == null) {
                    integer_adapter2 = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                }
                integer_adapter2.write(jsonWriter, object.creditCardAccountTransactionsHistoryCount());
            }
            jsonWriter.name("ccaTransactions");
            if (object.ccaTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                // The element type cannot come from a class literal because List is erased at
                // runtime, so the adapter is requested through a TypeToken built with
                // getParameterized.
                TypeAdapter<List<VWGrowthAccountActivitiesCCACCTransactionHistory>> ccaTransactionHistoryListAdapter = this.ccaTransactionHistoryListAdapter;
                if (ccaTransactionHistoryListAdapter == null) {
                    // The cast to a typed TypeToken is unchecked, but it matches the List and
                    // element class passed to getParameterized.
                    ccaTransactionHistoryListAdapter = (this.ccaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesCCACCTransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesCCACCTransactionHistory.class)));
                }
                ccaTransactionHistoryListAdapter.write(jsonWriter, object.ccaTransactions());
            }
            // linkedCreditCardAccounts is the only key written through
            // linkedCcAccountsListAdapter.
            jsonWriter.name("linkedCreditCardAccounts");
            if (object.linkedCreditCardAccounts() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWGrowthAccountActivitiesLinkedCCAccounts>> linkedCcAccountsListAdapter = this.linkedCcAccountsListAdapter;
                if (linkedCcAccountsListAdapter == null) {
                    linkedCcAccountsListAdapter = (this.linkedCcAccountsListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesLinkedCCAccounts>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesLinkedCCAccounts.class)));
                }
                linkedCcAccountsListAdapter.write(jsonWriter, object.linkedCreditCardAccounts());
            }
            jsonWriter.name("creditCardAccountTransactionsHistory");
            if (object.creditCardAccountTransactionsHistory() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses the CCACC list adapter, so creditCardAccountTransactionsHistory is
                // written in exactly the same JSON shape as ccaTransactions.
                TypeAdapter<List<VWGrowthAccountActivitiesCCACCTransactionHistory>> ccaTransactionHistoryListAdapter2 = this.ccaTransactionHistoryListAdapter;
                if (ccaTransactionHistoryListAdapter2 == null) {
                    ccaTransactionHistoryListAdapter2 = (this.ccaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesCCACCTransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesCCACCTransactionHistory.class)));
                }
                ccaTransactionHistoryListAdapter2.write(jsonWriter, object.creditCardAccountTransactionsHistory());
            }
            jsonWriter.name("dcaTransactions");
            if (object.dcaTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                // The four keys from here through directDepositTransactionsHistory share this
                // DDADCA list adapter, so each writes its list in the same element format.
                TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter = this.ddaTransactionHistoryListAdapter;
                if (ddaTransactionHistoryListAdapter == null) {
                    ddaTransactionHistoryListAdapter = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                }
                ddaTransactionHistoryListAdapter.write(jsonWriter, object.dcaTransactions());
            }
            jsonWriter.name("ddpTransactions");
            if (object.ddpTransactions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter2 = this.ddaTransactionHistoryListAdapter;
                if (ddaTransactionHistoryListAdapter2 == null) {
                    ddaTransactionHistoryListAdapter2 = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                }
                ddaTransactionHistoryListAdapter2.write(jsonWriter, object.ddpTransactions());
            }
            jsonWriter.name("debitCardAccountTransactionsHistory");
            if (object.debitCardAccountTransactionsHistory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter3 = this.ddaTransactionHistoryListAdapter;
                if (ddaTransactionHistoryListAdapter3 == null) {
                    ddaTransactionHistoryListAdapter3 = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                }
                ddaTransactionHistoryListAdapter3.write(jsonWriter, object.debitCardAccountTransactionsHistory());
            }
            jsonWriter.name("directDepositTransactionsHistory");
            if (object.directDepositTransactionsHistory() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter4 = this.ddaTransactionHistoryListAdapter;
                if (ddaTransactionHistoryListAdapter4 == null) {
                    ddaTransactionHistoryListAdapter4 = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                }
                ddaTransactionHistoryListAdapter4.write(jsonWriter, object.directDepositTransactionsHistory());
            }
            // Last key written; it goes through the same Integer adapter as the other three
            // counts.
            jsonWriter.name("debitCardAccountTransactionsHistoryCount");
            if (object.debitCardAccountTransactionsHistoryCount() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter3 = this.integer_adapter;
                if (integer_adapter3 == null) {
                    integer_adapter3 = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                }
                integer_adapter3.write(jsonWriter, object.debitCardAccountTransactionsHistoryCount());
            }
            // Closes the object opened by beginObject; leaving it out would leave the writer
            // inside an unterminated object.
            jsonWriter.endObject();
        }

        /**
         * Builds a response from the next JSON value, which must be null or an object. For any
         * other token, JsonReader.beginObject throws IllegalStateException.
         */
        @Override
        public VWGrowthAccountActivitiesResponse read(final JsonReader jsonReader) throws IOException {
            // A JSON null yields a null response, and nextNull consumes the token so the reader
            // moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // All fifteen locals start null, so any key missing from the input leaves its
            // component null in the result.
            DebitCard debitCard = null;
            Integer activityCount = null;
            Integer requiredActivityCount = null;
            BigDecimal requiredDirectDepositAmount = null;
            BigDecimal currDirectDepositAmount = null;
            BigDecimal directDepositTransactionsHistoryAmount = null;
            Integer creditCardAccountTransactionsHistoryCount = null;
            List<VWGrowthAccountActivitiesCCACCTransactionHistory> ccaTransactions = null;
            List<VWGrowthAccountActivitiesLinkedCCAccounts> linkedCreditCardAccounts = null;
            List<VWGrowthAccountActivitiesCCACCTransactionHistory> creditCardAccountTransactionsHistory = null;
            List<VWGrowthAccountActivitiesDDADCATransactionHistory> dcaTransactions = null;
            List<VWGrowthAccountActivitiesDDADCATransactionHistory> ddpTransactions = null;
            List<VWGrowthAccountActivitiesDDADCATransactionHistory> debitCardAccountTransactionsHistory = null;
            List<VWGrowthAccountActivitiesDDADCATransactionHistory> directDepositTransactionsHistory = null;
            Integer debitCardAccountTransactionsHistoryCount = null;
            // Keys are matched one by one against fixed names, so input order does not matter. A
            // key that appears twice is assigned twice, and the later non-null value wins.
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // A null value is consumed and skipped before the name is checked, so it never
                // overwrites an earlier value. Example: for
                // {"activityCount":3,"activityCount":null}, the second entry hits this branch and
                // activityCount stays 3.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Name comparisons are exact and case-sensitive; a key spelled "DebitCard" would
                // fall through to skipValue.
                if ("debitCard".equals(nextName)) {
                    TypeAdapter<DebitCard> debitCard_adapter = this.debitCard_adapter;
                    if (debitCard_adapter == null) {
                        debitCard_adapter = (this.debitCard_adapter = this.gson.getAdapter(DebitCard.class));
                    }
                    // Delegates the whole nested value to the DebitCard adapter, which consumes it
                    // and leaves the reader at the next name or at the object's end.
                    debitCard = debitCard_adapter.read(jsonReader);
                    continue;
                }
                if ("activityCount".equals(nextName)) {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                    }
                    // With Gson's built-in Integer adapter, a value that is not an integer throws.
                    // The exception propagates out of read without building any response.
                    activityCount = integer_adapter.read(jsonReader);
                    continue;
                }
                if ("requiredActivityCount".equals(nextName)) {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                    }
                    requiredActivityCount = integer_adapter.read(jsonReader);
                    continue;
                }
                if ("requiredDirectDepositAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                    if (bigDecimal_adapter == null) {
                        bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                    }
                    // With Gson's built-in BigDecimal adapter the token is read as text, so both
                    // the string "25.50" and the number 25.50 give 25.50 with its scale of 2 kept.
                    requiredDirectDepositAmount = bigDecimal_adapter.read(jsonReader);
                    continue;
                }
                if ("currDirectDepositAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                    if (bigDecimal_adapter == null) {
                        bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                    }
                    currDirectDepositAmount = bigDecimal_adapter.read(jsonReader);
                    continue;
                }
                if ("directDepositTransactionsHistoryAmount".equals(nextName)) {
                    TypeAdapter<BigDecimal> bigDecimal_adapter = this.bigDecimal_adapter;
                    if (bigDecimal_adapter == null) {
                        bigDecimal_adapter = (this.bigDecimal_adapter = this.gson.getAdapter(BigDecimal.class));
                    }
                    directDepositTransactionsHistoryAmount = bigDecimal_adapter.read(jsonReader);
                    continue;
                }
                if ("creditCardAccountTransactionsHistoryCount".equals(nextName)) {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                    }
                    creditCardAccountTransactionsHistoryCount = integer_adapter.read(jsonReader);
                    continue;
                }
                // First of two keys decoded through the CCACC list adapter;
                // creditCardAccountTransactionsHistory below uses the same one.
                if ("ccaTransactions".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesCCACCTransactionHistory>> ccaTransactionHistoryListAdapter = this.ccaTransactionHistoryListAdapter;
                    if (ccaTransactionHistoryListAdapter == null) {
                        ccaTransactionHistoryListAdapter = (this.ccaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesCCACCTransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesCCACCTransactionHistory.class)));
                    }
                    ccaTransactions = ccaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                // Only key read through linkedCcAccountsListAdapter.
                if ("linkedCreditCardAccounts".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesLinkedCCAccounts>> linkedCcAccountsListAdapter = this.linkedCcAccountsListAdapter;
                    if (linkedCcAccountsListAdapter == null) {
                        linkedCcAccountsListAdapter = (this.linkedCcAccountsListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesLinkedCCAccounts>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesLinkedCCAccounts.class)));
                    }
                    linkedCreditCardAccounts = linkedCcAccountsListAdapter.read(jsonReader);
                    continue;
                }
                if ("creditCardAccountTransactionsHistory".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesCCACCTransactionHistory>> ccaTransactionHistoryListAdapter = this.ccaTransactionHistoryListAdapter;
                    if (ccaTransactionHistoryListAdapter == null) {
                        ccaTransactionHistoryListAdapter = (this.ccaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesCCACCTransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesCCACCTransactionHistory.class)));
                    }
                    creditCardAccountTransactionsHistory = ccaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                // The four DDADCA keys that follow all read through one adapter, so they accept
                // the same element format that write produces for them.
                if ("dcaTransactions".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter = this.ddaTransactionHistoryListAdapter;
                    if (ddaTransactionHistoryListAdapter == null) {
                        ddaTransactionHistoryListAdapter = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                    }
                    dcaTransactions = ddaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                if ("ddpTransactions".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter = this.ddaTransactionHistoryListAdapter;
                    if (ddaTransactionHistoryListAdapter == null) {
                        ddaTransactionHistoryListAdapter = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                    }
                    ddpTransactions = ddaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                if ("debitCardAccountTransactionsHistory".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter = this.ddaTransactionHistoryListAdapter;
                    if (ddaTransactionHistoryListAdapter == null) {
                        ddaTransactionHistoryListAdapter = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                    }
                    debitCardAccountTransactionsHistory = ddaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                if ("directDepositTransactionsHistory".equals(nextName)) {
                    TypeAdapter<List<VWGrowthAccountActivitiesDDADCATransactionHistory>> ddaTransactionHistoryListAdapter = this.ddaTransactionHistoryListAdapter;
                    if (ddaTransactionHistoryListAdapter == null) {
                        ddaTransactionHistoryListAdapter = (this.ddaTransactionHistoryListAdapter = this.gson.getAdapter((TypeToken<List<VWGrowthAccountActivitiesDDADCATransactionHistory>>)TypeToken.getParameterized(List.class, VWGrowthAccountActivitiesDDADCATransactionHistory.class)));
                    }
                    directDepositTransactionsHistory = ddaTransactionHistoryListAdapter.read(jsonReader);
                    continue;
                }
                // Last recognised name; like the other three counts, it reads through
                // integer_adapter.
                if ("debitCardAccountTransactionsHistoryCount".equals(nextName)) {
                    TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                    if (integer_adapter == null) {
                        integer_adapter = (this.integer_adapter = this.gson.getAdapter(Integer.class));
                    }
                    debitCardAccountTransactionsHistoryCount = integer_adapter.read(jsonReader);
                    continue;
                }
                // Unrecognised names have their values consumed with skipValue, including whole
                // nested objects or arrays. Extra fields therefore do not break parsing, and they
                // are dropped from the result.
                jsonReader.skipValue();
            }
            // Consumes the closing brace so the caller's reader is left just after this object;
            // the loop ended only because hasNext found no more names.
            jsonReader.endObject();
            // Passes the locals in constructor order, the same order write emits keys, so a
            // response survives a write and read round trip component for component.
            return new AutoValue_VWGrowthAccountActivitiesResponse(debitCard, activityCount, requiredActivityCount, requiredDirectDepositAmount, currDirectDepositAmount, directDepositTransactionsHistoryAmount, creditCardAccountTransactionsHistoryCount, ccaTransactions, linkedCreditCardAccounts, creditCardAccountTransactionsHistory, dcaTransactions, ddpTransactions, debitCardAccountTransactionsHistory, directDepositTransactionsHistory, debitCardAccountTransactionsHistoryCount);
        }

        /**
         * Returns a fixed label naming the handled type, independent of the bound Gson or any
         * cached adapter.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VWGrowthAccountActivitiesResponse" + ")";
        }
    }
}
