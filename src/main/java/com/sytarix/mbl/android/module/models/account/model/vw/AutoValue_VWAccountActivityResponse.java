/*
 * Converts account activity JSON into an immutable response object and back again, using Gson's
 * streaming reader and writer. The outer class only forwards every value to its superclass
 * constructor. The nested adapter's read method scans the keys of one JSON object in any order,
 * sends each known key to a delegate adapter chosen by value type, and finally calls the
 * constructor with every collected value. Its write method walks the same properties in one fixed
 * order. Both methods fetch delegate adapters from one Gson instance on first use and cache them
 * in shared volatile fields, so read and write reuse each other's lookups.
 */
package com.sytarix.mbl.android.module.models.account.model.vw;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Concrete response type that the nested adapter builds. It adds no state or behaviour of its own
 * beyond what it passes up to its superclass, so the superclass accessors are the only way to read
 * the values back.
 */
final class AutoValue_VWAccountActivityResponse extends $AutoValue_VWAccountActivityResponse {

    /**
     * Every argument may be null, and the read method passes null for any key that was missing or
     * explicitly null in the JSON. Arguments are matched by position only. Many neighbours share a
     * type, such as the date Strings or the BigDecimal amounts, so swapping two of them still
     * compiles but stores each value under the other name.
     */
    public AutoValue_VWAccountActivityResponse(
            @Nullable java.math.BigDecimal balanceAmount,
            @Nullable java.math.BigDecimal minAmountDue,
            @Nullable java.math.BigDecimal availableCredit,
            @Nullable java.math.BigDecimal creditLimit,
            @Nullable java.math.BigDecimal lastPaymentAmount,
            @Nullable java.math.BigDecimal cashAdvanceAPR,
            @Nullable java.math.BigDecimal purchaseAPR,
            @Nullable java.math.BigDecimal cashAdvanceBalance,
            @Nullable java.math.BigDecimal totalCashAvailable,
            @Nullable String paymentDueDate,
            @Nullable String nextStatementDate,
            @Nullable String lastPaymentDate,
            @Nullable String activityCount,
            @Nullable List<VWAACCATransaction> ccaTransactions,
            @Nullable List<VWAACCATransaction> creditCardAccountTransactionsHistory,
            @Nullable Integer creditCardAccountTransactionsHistoryCount,
            @Nullable String currDirectDepositAmount,
            @Nullable List<VWAADDADCATransaction> dcaTransactions,
            @Nullable List<VWAADDADCATransaction> ddpTransactions,
            @Nullable List<VWAADDADCATransaction> debitCardAccountTransactionsHistory,
            @Nullable Integer debitCardAccountTransactionsHistoryCount,
            @Nullable List<VWAADDADCATransaction> directDepositTransactionsHistory,
            @Nullable java.math.BigDecimal directDepositTransactionsHistoryAmount,
            @Nullable List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts,
            @Nullable String requiredActivityCount,
            @Nullable String requiredDirectDepositAmount,
            @Nullable String accountNumber,
            @Nullable java.math.BigDecimal availableBalance,
            @Nullable VWAAGrowthAccount growthAccount,
            @Nullable java.math.BigDecimal interestPaidLastYearAmount,
            @Nullable String interestRateYield,
            @Nullable List<VWAAInterestRate> interestRate,
            @Nullable java.math.BigDecimal interestYtd,
            @Nullable java.math.BigDecimal lastDepositAmount,
            @Nullable String lastDepositDate,
            @Nullable java.math.BigDecimal lastStatementBalance,
            @Nullable String lastStatementDate,
            @Nullable java.math.BigDecimal ledgerBalance,
            @Nullable java.math.BigDecimal totalPendingDepositsAmount,
            @Nullable java.math.BigDecimal totalPendingWithdrawalsAmount,
            @Nullable java.math.BigDecimal cashAdvanceAvailable,
            @Nullable java.math.BigDecimal lastPayment) {
        // Forwards the arguments in exactly the order they were received. The read method's
        // constructor call and this list must stay aligned entry for entry, because nothing checks
        // it beyond the types.
        super(
                balanceAmount,
                minAmountDue,
                availableCredit,
                creditLimit,
                lastPaymentAmount,
                cashAdvanceAPR,
                purchaseAPR,
                cashAdvanceBalance,
                totalCashAvailable,
                paymentDueDate,
                nextStatementDate,
                lastPaymentDate,
                activityCount,
                ccaTransactions,
                creditCardAccountTransactionsHistory,
                creditCardAccountTransactionsHistoryCount,
                currDirectDepositAmount,
                dcaTransactions,
                ddpTransactions,
                debitCardAccountTransactionsHistory,
                debitCardAccountTransactionsHistoryCount,
                directDepositTransactionsHistory,
                directDepositTransactionsHistoryAmount,
                linkedCreditCardAccounts,
                requiredActivityCount,
                requiredDirectDepositAmount,
                accountNumber,
                availableBalance,
                growthAccount,
                interestPaidLastYearAmount,
                interestRateYield,
                interestRate,
                interestYtd,
                lastDepositAmount,
                lastDepositDate,
                lastStatementBalance,
                lastStatementDate,
                ledgerBalance,
                totalPendingDepositsAmount,
                totalPendingWithdrawalsAmount,
                cashAdvanceAvailable,
                lastPayment);
    }

    /**
     * Gson adapter for the response type. It holds no per-call state apart from the cached
     * delegate adapters, so one instance can serve many read and write calls on the Gson it was
     * created with.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWAccountActivityResponse> {
        /**
         * Source of every delegate adapter. Any adapter registered on this Gson for BigDecimal,
         * String, Integer, or the nested element types decides how those values are parsed and
         * printed here.
         */
        private final Gson gson;
        /**
         * Shared by every BigDecimal property in both read and write. It stays null until the
         * first decimal value is met, and is then kept for later calls. Volatile makes a reference
         * stored by one thread visible to others. Two threads that find it empty at the same
         * moment may each call getAdapter, and whichever result is stored last is kept.
         */
        private volatile TypeAdapter<java.math.BigDecimal> bigDecimalAdapter;
        /**
         * Serves every String property, including the date fields and the amount and count fields
         * that are declared as String rather than as numbers.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * One list adapter serves both credit card transaction lists, because they share the
         * element type VWAACCATransaction.
         */
        private volatile TypeAdapter<List<VWAACCATransaction>> listVWAACCATransactionAdapter;
        /**
         * Serves the two transaction history count properties, the only Integer values in the
         * response.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * Shared by the four lists whose elements are VWAADDADCATransaction: dcaTransactions,
         * ddpTransactions, and the debit card and direct deposit histories.
         */
        private volatile TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter;
        /**
         * Used only for linkedCreditCardAccounts.
         */
        private volatile TypeAdapter<List<VWAALinkedCreditCardAccount>> listVWAALinkedCreditCardAccountAdapter;
        /**
         * Used only for the single nested growth account object, which is read and written under
         * the JSON key growthAccountCount.
         */
        private volatile TypeAdapter<VWAAGrowthAccount> vWAAGrowthAccountAdapter;
        /**
         * Used only for the interestRate list.
         */
        private volatile TypeAdapter<List<VWAAInterestRate>> listVWAAInterestRateAdapter;

        /**
         * Stores the Gson and fetches nothing else. Delegate adapters are looked up lazily inside
         * read and write, so building this adapter never asks Gson for adapters of nested types
         * until a matching key or value actually occurs.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Parses one JSON object, or a JSON null, into a response. Parsing is lenient about
         * content: missing keys, null members, and unknown keys all pass without error. A value
         * that a delegate cannot parse throws, and that abandons the whole object.
         */
        @Override
        public VWAccountActivityResponse read(JsonReader reader) throws IOException {
            // A bare null where an object is expected yields a null response instead of an
            // exception. The token must be consumed with nextNull so that the reader moves past
            // it, for example when this object is one element of an array.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Anything other than an object or null, such as an array or a string, makes
            // beginObject throw IllegalStateException before any field is read.
            reader.beginObject();
            // Every local starts as null and is changed only when its key appears with a non-null
            // value. A payload of {"creditLimit": 500} therefore builds a response whose only
            // non-null value is creditLimit.
            @Nullable java.math.BigDecimal balanceAmount = null;
            @Nullable java.math.BigDecimal minAmountDue = null;
            @Nullable java.math.BigDecimal availableCredit = null;
            @Nullable java.math.BigDecimal creditLimit = null;
            @Nullable java.math.BigDecimal lastPaymentAmount = null;
            @Nullable java.math.BigDecimal cashAdvanceAPR = null;
            @Nullable java.math.BigDecimal purchaseAPR = null;
            @Nullable java.math.BigDecimal cashAdvanceBalance = null;
            @Nullable java.math.BigDecimal totalCashAvailable = null;
            @Nullable String paymentDueDate = null;
            @Nullable String nextStatementDate = null;
            @Nullable String lastPaymentDate = null;
            @Nullable String activityCount = null;
            @Nullable List<VWAACCATransaction> ccaTransactions = null;
            @Nullable List<VWAACCATransaction> creditCardAccountTransactionsHistory = null;
            @Nullable Integer creditCardAccountTransactionsHistoryCount = null;
            @Nullable String currDirectDepositAmount = null;
            @Nullable List<VWAADDADCATransaction> dcaTransactions = null;
            @Nullable List<VWAADDADCATransaction> ddpTransactions = null;
            @Nullable List<VWAADDADCATransaction> debitCardAccountTransactionsHistory = null;
            @Nullable Integer debitCardAccountTransactionsHistoryCount = null;
            @Nullable List<VWAADDADCATransaction> directDepositTransactionsHistory = null;
            @Nullable java.math.BigDecimal directDepositTransactionsHistoryAmount = null;
            @Nullable List<VWAALinkedCreditCardAccount> linkedCreditCardAccounts = null;
            @Nullable String requiredActivityCount = null;
            @Nullable String requiredDirectDepositAmount = null;
            @Nullable String accountNumber = null;
            @Nullable java.math.BigDecimal availableBalance = null;
            @Nullable VWAAGrowthAccount growthAccount = null;
            @Nullable java.math.BigDecimal interestPaidLastYearAmount = null;
            @Nullable String interestRateYield = null;
            @Nullable List<VWAAInterestRate> interestRate = null;
            @Nullable java.math.BigDecimal interestYtd = null;
            @Nullable java.math.BigDecimal lastDepositAmount = null;
            @Nullable String lastDepositDate = null;
            @Nullable java.math.BigDecimal lastStatementBalance = null;
            @Nullable String lastStatementDate = null;
            @Nullable java.math.BigDecimal ledgerBalance = null;
            @Nullable java.math.BigDecimal totalPendingDepositsAmount = null;
            @Nullable java.math.BigDecimal totalPendingWithdrawalsAmount = null;
            @Nullable java.math.BigDecimal cashAdvanceAvailable = null;
            @Nullable java.math.BigDecimal lastPayment = null;
            // Keys are processed in the order they arrive, so the field order in the JSON does not
            // matter. A key that appears twice overwrites the earlier value: for
            // {"ledgerBalance":1,"ledgerBalance":2} the result holds 2.
            while (reader.hasNext()) {
                // The name must be taken before the value is peeked. Each branch below then reads
                // exactly one value, which keeps the reader aligned on the next name.
                String _name = reader.nextName();
                // An explicit null is consumed and skipped, which leaves the local at null. As a
                // result, {"balanceAmount": null} and a payload without balanceAmount produce the
                // same object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive. A key such as "BalanceAmount" matches
                // no case and is skipped by the default branch.
                switch (_name) {
                    // Each branch follows the same pattern. It copies the cached field into a
                    // local, fetches the adapter from Gson if the copy is null, stores it back,
                    // and then reads through the local. Reading the volatile field only once per
                    // use means a concurrent store cannot swap the adapter between the check and
                    // the read.
                    case "balanceAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        // With Gson's default BigDecimal adapter, both the number 1250.75 and the
                        // string "1250.75" parse. The scale is kept, so "12.50" becomes 12.50 with
                        // scale 2, which is not equal to 12.5 under BigDecimal.equals.
                        balanceAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // This is the first branch after balanceAmount. Whichever decimal key arrives
                    // first pays for the getAdapter lookup, and every later decimal key reuses the
                    // stored adapter.
                    case "minAmountDue": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        minAmountDue = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Parsed independently of creditLimit. No relation such as availableCredit
                    // being at most creditLimit is checked here.
                    case "availableCredit": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        availableCredit = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // A non-numeric value such as "n/a" makes the delegate throw. The exception
                    // escapes read, and no partially filled response is returned.
                    case "creditLimit": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        creditLimit = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Parsed separately from the lastPayment key handled near the end of the
                    // switch. Both can be present, and each keeps its own value.
                    case "lastPaymentAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        lastPaymentAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // The rate is stored exactly as received. A value of 19.99 is not divided by
                    // 100 or otherwise normalised, so callers must know whether the server sends
                    // percentages or fractions.
                    case "cashAdvanceAPR": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        cashAdvanceAPR = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Uses the same cached decimal adapter as cashAdvanceAPR and is subject to the
                    // same lack of scaling.
                    case "purchaseAPR": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        purchaseAPR = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Held apart from cashAdvanceAvailable and totalCashAvailable. None of these
                    // values is derived from the others in this adapter.
                    case "cashAdvanceBalance": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        cashAdvanceBalance = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // This is the last decimal branch in the credit card group. All nine use one
                    // cached adapter, so only the first of them ever calls getAdapter.
                    case "totalCashAvailable": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        totalCashAvailable = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Dates stay as raw text with no parsing or format check, so "2024-01-31" and
                    // "01/31/2024" are both accepted unchanged. Any date arithmetic needs parsing
                    // by the caller.
                    case "paymentDueDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        // With Gson's default String adapter, a JSON number or boolean in this
                        // position is turned into text, for example true becomes "true", rather
                        // than being rejected.
                        paymentDueDate = stringAdapter.read(reader);
                        break;
                    }
                    // Uses the same String adapter cached by whichever String key came first.
                    case "nextStatementDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        nextStatementDate = stringAdapter.read(reader);
                        break;
                    }
                    // Kept independently of lastPaymentAmount and lastPayment. Nothing here ties a
                    // date to an amount.
                    case "lastPaymentDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastPaymentDate = stringAdapter.read(reader);
                        break;
                    }
                    // Declared as String although it holds a count. Under the default String
                    // adapter, the JSON value 5 becomes "5", so the number survives as text and
                    // must be parsed before any arithmetic.
                    case "activityCount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        activityCount = stringAdapter.read(reader);
                        break;
                    }
                    // A class literal cannot express List<VWAACCATransaction>, so the type is
                    // built at run time with TypeToken.getParameterized. Gson returns a
                    // wildcard-typed adapter for such a token, which is why the result is cast to
                    // the exact list adapter type.
                    case "ccaTransactions": {
                        TypeAdapter<List<VWAACCATransaction>> listVWAACCATransactionAdapter = this.listVWAACCATransactionAdapter;
                        if (listVWAACCATransactionAdapter == null) {
                            listVWAACCATransactionAdapter
                                    = (TypeAdapter<List<VWAACCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAACCATransaction.class));
                            this.listVWAACCATransactionAdapter = listVWAACCATransactionAdapter;
                        }
                        // An empty JSON array yields an empty list, which a caller can tell apart
                        // from the null left when the key is missing or explicitly null.
                        ccaTransactions = listVWAACCATransactionAdapter.read(reader);
                        break;
                    }
                    // Shares the cached list adapter with ccaTransactions. If this key arrives
                    // first, this branch is the one that performs the lookup.
                    case "creditCardAccountTransactionsHistory": {
                        TypeAdapter<List<VWAACCATransaction>> listVWAACCATransactionAdapter = this.listVWAACCATransactionAdapter;
                        if (listVWAACCATransactionAdapter == null) {
                            listVWAACCATransactionAdapter
                                    = (TypeAdapter<List<VWAACCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAACCATransaction.class));
                            this.listVWAACCATransactionAdapter = listVWAACCATransactionAdapter;
                        }
                        creditCardAccountTransactionsHistory = listVWAACCATransactionAdapter.read(reader);
                        break;
                    }
                    // Gson's default Integer adapter accepts 7, "7" and 7.0, all as 7. It throws
                    // for 7.5 or for a value outside the int range, which aborts the whole read.
                    case "creditCardAccountTransactionsHistoryCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        // The count is kept exactly as sent and is never checked against the size
                        // of creditCardAccountTransactionsHistory.
                        creditCardAccountTransactionsHistoryCount = integerAdapter.read(reader);
                        break;
                    }
                    // Unlike most amounts, this one is declared as a String, so it keeps the
                    // server's exact text, for example "1500.00", and carries no numeric checks.
                    case "currDirectDepositAmount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        currDirectDepositAmount = stringAdapter.read(reader);
                        break;
                    }
                    // This is the first of four keys sharing the VWAADDADCATransaction list
                    // adapter. The element adapter for the list is resolved through Gson once,
                    // when that list adapter is built.
                    case "dcaTransactions": {
                        TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                        if (listVWAADDADCATransactionAdapter == null) {
                            listVWAADDADCATransactionAdapter
                                    = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                            this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                        }
                        dcaTransactions = listVWAADDADCATransactionAdapter.read(reader);
                        break;
                    }
                    // Filled only from its own key. It is never merged with or derived from
                    // dcaTransactions.
                    case "ddpTransactions": {
                        TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                        if (listVWAADDADCATransactionAdapter == null) {
                            listVWAADDADCATransactionAdapter
                                    = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                            this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                        }
                        ddpTransactions = listVWAADDADCATransactionAdapter.read(reader);
                        break;
                    }
                    // Reuses the shared VWAADDADCATransaction list adapter and gets the same
                    // empty-versus-null distinction as the other lists.
                    case "debitCardAccountTransactionsHistory": {
                        TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                        if (listVWAADDADCATransactionAdapter == null) {
                            listVWAADDADCATransactionAdapter
                                    = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                            this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                        }
                        debitCardAccountTransactionsHistory = listVWAADDADCATransactionAdapter.read(reader);
                        break;
                    }
                    // Read from its own key and never computed from the list. A payload with three
                    // history entries and a count of 10 keeps both values as sent.
                    case "debitCardAccountTransactionsHistoryCount": {
                        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                        if (integerAdapter == null) {
                            integerAdapter = gson.getAdapter(Integer.class);
                            this.integerAdapter = integerAdapter;
                        }
                        debitCardAccountTransactionsHistoryCount = integerAdapter.read(reader);
                        break;
                    }
                    // This is the fourth and last user of the shared VWAADDADCATransaction list
                    // adapter.
                    case "directDepositTransactionsHistory": {
                        TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                        if (listVWAADDADCATransactionAdapter == null) {
                            listVWAADDADCATransactionAdapter
                                    = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                            this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                        }
                        directDepositTransactionsHistory = listVWAADDADCATransactionAdapter.read(reader);
                        break;
                    }
                    // Taken directly from the JSON. It is not the sum of
                    // directDepositTransactionsHistory, and either one may be present without the
                    // other.
                    case "directDepositTransactionsHistoryAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        directDepositTransactionsHistoryAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Has its own cached list adapter, because its element type is not shared with
                    // any other key.
                    case "linkedCreditCardAccounts": {
                        TypeAdapter<List<VWAALinkedCreditCardAccount>> listVWAALinkedCreditCardAccountAdapter = this.listVWAALinkedCreditCardAccountAdapter;
                        if (listVWAALinkedCreditCardAccountAdapter == null) {
                            listVWAALinkedCreditCardAccountAdapter
                                    = (TypeAdapter<List<VWAALinkedCreditCardAccount>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAALinkedCreditCardAccount.class));
                            this.listVWAALinkedCreditCardAccountAdapter = listVWAALinkedCreditCardAccountAdapter;
                        }
                        linkedCreditCardAccounts = listVWAALinkedCreditCardAccountAdapter.read(reader);
                        break;
                    }
                    // Like activityCount, this is text. Comparing the two as strings ranks "10"
                    // before "9", so compare them numerically only after parsing.
                    case "requiredActivityCount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        requiredActivityCount = stringAdapter.read(reader);
                        break;
                    }
                    // Held as a String in the same way as currDirectDepositAmount, so the two can
                    // be compared only after both are parsed.
                    case "requiredDirectDepositAmount": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        requiredDirectDepositAmount = stringAdapter.read(reader);
                        break;
                    }
                    // Stored as text, so a quoted value with leading zeros such as "000123" keeps
                    // them. A numeric JSON value is turned into its decimal text by the default
                    // String adapter.
                    case "accountNumber": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        accountNumber = stringAdapter.read(reader);
                        break;
                    }
                    // Read separately from ledgerBalance and the pending totals. No balance
                    // equation is applied.
                    case "availableBalance": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        availableBalance = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // The JSON key is growthAccountCount, but the value is parsed as a whole
                    // VWAAGrowthAccount object and becomes the growthAccount constructor argument.
                    // A key spelled growthAccount matches no case and is skipped by the default
                    // branch.
                    case "growthAccountCount": {
                        TypeAdapter<VWAAGrowthAccount> vWAAGrowthAccountAdapter = this.vWAAGrowthAccountAdapter;
                        if (vWAAGrowthAccountAdapter == null) {
                            vWAAGrowthAccountAdapter = gson.getAdapter(VWAAGrowthAccount.class);
                            this.vWAAGrowthAccountAdapter = vWAAGrowthAccountAdapter;
                        }
                        // A scalar under this key, such as a number, would be handed to the object
                        // adapter, and whether that fails depends on the adapter Gson supplies for
                        // VWAAGrowthAccount.
                        growthAccount = vWAAGrowthAccountAdapter.read(reader);
                        break;
                    }
                    // Another user of the single cached decimal adapter, holding the amount
                    // exactly as received.
                    case "interestPaidLastYearAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        interestPaidLastYearAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Kept as text, separate from the structured interestRate list below. Neither
                    // is derived from the other.
                    case "interestRateYield": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        interestRateYield = stringAdapter.read(reader);
                        break;
                    }
                    // Despite its singular name, this key holds a JSON array of VWAAInterestRate
                    // objects, so a single object here makes the list adapter throw.
                    case "interestRate": {
                        TypeAdapter<List<VWAAInterestRate>> listVWAAInterestRateAdapter = this.listVWAAInterestRateAdapter;
                        if (listVWAAInterestRateAdapter == null) {
                            listVWAAInterestRateAdapter
                                    = (TypeAdapter<List<VWAAInterestRate>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAAInterestRate.class));
                            this.listVWAAInterestRateAdapter = listVWAAInterestRateAdapter;
                        }
                        interestRate = listVWAAInterestRateAdapter.read(reader);
                        break;
                    }
                    // Uses the shared decimal adapter. A string such as "3.10" keeps its scale of
                    // 2.
                    case "interestYtd": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        interestYtd = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Paired by name with lastDepositDate, but the two are read independently, and
                    // either may be null while the other is set.
                    case "lastDepositAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        lastDepositAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Raw date text, stored without validation like the other date keys.
                    case "lastDepositDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastDepositDate = stringAdapter.read(reader);
                        break;
                    }
                    // The decimal adapter here is the same instance used for every amount in the
                    // switch.
                    case "lastStatementBalance": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        lastStatementBalance = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Kept as raw text. Its relation to nextStatementDate is not checked.
                    case "lastStatementDate": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            stringAdapter = gson.getAdapter(String.class);
                            this.stringAdapter = stringAdapter;
                        }
                        lastStatementDate = stringAdapter.read(reader);
                        break;
                    }
                    // Read independently of availableBalance, so any difference between them comes
                    // from the server, not from this code.
                    case "ledgerBalance": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        ledgerBalance = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Uses the same decimal handling as the other amounts. A negative number is
                    // accepted as is.
                    case "totalPendingDepositsAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        totalPendingDepositsAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // No sign convention is enforced: a withdrawals total may arrive positive or
                    // negative and is kept exactly as sent.
                    case "totalPendingWithdrawalsAmount": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        totalPendingWithdrawalsAmount = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // Parsed separately from cashAdvanceBalance and totalCashAvailable, with no
                    // relation computed between them.
                    case "cashAdvanceAvailable": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        cashAdvanceAvailable = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // This is the last known key. After it, every remaining unmatched name falls
                    // to the default branch.
                    case "lastPayment": {
                        TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                        if (bigDecimalAdapter == null) {
                            bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                            this.bigDecimalAdapter = bigDecimalAdapter;
                        }
                        lastPayment = bigDecimalAdapter.read(reader);
                        break;
                    }
                    // skipValue consumes the entire value, including nested objects or arrays. New
                    // server fields are therefore ignored instead of breaking parsing or leaving
                    // the reader out of position.
                    default: {
                        reader.skipValue();
                        break;
                    }
                }
            }
            // Consumes the closing brace. Without it, a caller reading this object inside an array
            // or a larger object would find the reader still positioned inside it.
            reader.endObject();
            // Arguments must follow the constructor's positional order exactly. Any key that never
            // appeared, or appeared as null, arrives here as null.
            return new AutoValue_VWAccountActivityResponse(
                    balanceAmount,
                    minAmountDue,
                    availableCredit,
                    creditLimit,
                    lastPaymentAmount,
                    cashAdvanceAPR,
                    purchaseAPR,
                    cashAdvanceBalance,
                    totalCashAvailable,
                    paymentDueDate,
                    nextStatementDate,
                    lastPaymentDate,
                    activityCount,
                    ccaTransactions,
                    creditCardAccountTransactionsHistory,
                    creditCardAccountTransactionsHistoryCount,
                    currDirectDepositAmount,
                    dcaTransactions,
                    ddpTransactions,
                    debitCardAccountTransactionsHistory,
                    debitCardAccountTransactionsHistoryCount,
                    directDepositTransactionsHistory,
                    directDepositTransactionsHistoryAmount,
                    linkedCreditCardAccounts,
                    requiredActivityCount,
                    requiredDirectDepositAmount,
                    accountNumber,
                    availableBalance,
                    growthAccount,
                    interestPaidLastYearAmount,
                    interestRateYield,
                    interestRate,
                    interestYtd,
                    lastDepositAmount,
                    lastDepositDate,
                    lastStatementBalance,
                    lastStatementDate,
                    ledgerBalance,
                    totalPendingDepositsAmount,
                    totalPendingWithdrawalsAmount,
                    cashAdvanceAvailable,
                    lastPayment);
        }

        /**
         * Writes one response as a JSON object with a fixed key order. Key names match those
         * accepted by read, including growthAccountCount for the growth account object.
         */
        @Override
        public void write(JsonWriter writer, VWAccountActivityResponse object) throws IOException {
            // A null response is written as a JSON null, which read turns back into null.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Properties are always written in this sequence, whatever order the JSON they came
            // from had.
            writer.beginObject();
            // The name is emitted before the null check, so every property is at least attempted.
            // When the writer's serializeNulls setting is off, JsonWriter drops a name whose value
            // is null. Because read treats an absent key and an explicit null alike, both outputs
            // read back to the same nulls.
            writer.name("balanceAmount");
            if (object.balanceAmount() == null) {
                writer.nullValue();
            } else {
                // Uses the same cached fields as read, so a BigDecimal adapter fetched while
                // parsing is reused when writing, and the reverse.
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                // The accessor is called twice, once for the null check and once here. The value
                // written is the one returned by this second call.
                bigDecimalAdapter.write(writer, object.balanceAmount());
            }
            writer.name("minAmountDue");
            if (object.minAmountDue() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.minAmountDue());
            }
            // Decimal values are written by the delegate. With Gson's default BigDecimal adapter,
            // 12.50 is written as the number 12.50, keeping its scale.
            writer.name("availableCredit");
            if (object.availableCredit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.availableCredit());
            }
            writer.name("creditLimit");
            if (object.creditLimit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.creditLimit());
            }
            writer.name("lastPaymentAmount");
            if (object.lastPaymentAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.lastPaymentAmount());
            }
            // The rate is written exactly as stored, with no rescaling, mirroring how read leaves
            // it unchanged.
            writer.name("cashAdvanceAPR");
            if (object.cashAdvanceAPR() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.cashAdvanceAPR());
            }
            writer.name("purchaseAPR");
            if (object.purchaseAPR() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.purchaseAPR());
            }
            writer.name("cashAdvanceBalance");
            if (object.cashAdvanceBalance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.cashAdvanceBalance());
            }
            writer.name("totalCashAvailable");
            if (object.totalCashAvailable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.totalCashAvailable());
            }
            // This is the first String property written. Whichever String property is written
            // first fetches the String adapter if read has not already done so.
            writer.name("paymentDueDate");
            if (object.paymentDueDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.paymentDueDate());
            }
            writer.name("nextStatementDate");
            if (object.nextStatementDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.nextStatementDate());
            }
            writer.name("lastPaymentDate");
            if (object.lastPaymentDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.lastPaymentDate());
            }
            // Written back as a JSON string, so a count that arrived as the number 5 comes out as
            // "5".
            writer.name("activityCount");
            if (object.activityCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.activityCount());
            }
            // Lists go through the list adapter. An empty list becomes [], while a null list takes
            // the null path above.
            writer.name("ccaTransactions");
            if (object.ccaTransactions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAACCATransaction>> listVWAACCATransactionAdapter = this.listVWAACCATransactionAdapter;
                if (listVWAACCATransactionAdapter == null) {
                    listVWAACCATransactionAdapter
                            = (TypeAdapter<List<VWAACCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAACCATransaction.class));
                    this.listVWAACCATransactionAdapter = listVWAACCATransactionAdapter;
                }
                listVWAACCATransactionAdapter.write(writer, object.ccaTransactions());
            }
            writer.name("creditCardAccountTransactionsHistory");
            if (object.creditCardAccountTransactionsHistory() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAACCATransaction>> listVWAACCATransactionAdapter = this.listVWAACCATransactionAdapter;
                if (listVWAACCATransactionAdapter == null) {
                    listVWAACCATransactionAdapter
                            = (TypeAdapter<List<VWAACCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAACCATransaction.class));
                    this.listVWAACCATransactionAdapter = listVWAACCATransactionAdapter;
                }
                listVWAACCATransactionAdapter.write(writer, object.creditCardAccountTransactionsHistory());
            }
            // Written as a JSON number, since the delegate is the Integer adapter.
            writer.name("creditCardAccountTransactionsHistoryCount");
            if (object.creditCardAccountTransactionsHistoryCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, object.creditCardAccountTransactionsHistoryCount());
            }
            // Written as a string, which preserves the exact text that was read.
            writer.name("currDirectDepositAmount");
            if (object.currDirectDepositAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.currDirectDepositAmount());
            }
            // This is the first of four properties written through the shared
            // VWAADDADCATransaction list adapter.
            writer.name("dcaTransactions");
            if (object.dcaTransactions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                if (listVWAADDADCATransactionAdapter == null) {
                    listVWAADDADCATransactionAdapter
                            = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                    this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                }
                listVWAADDADCATransactionAdapter.write(writer, object.dcaTransactions());
            }
            writer.name("ddpTransactions");
            if (object.ddpTransactions() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                if (listVWAADDADCATransactionAdapter == null) {
                    listVWAADDADCATransactionAdapter
                            = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                    this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                }
                listVWAADDADCATransactionAdapter.write(writer, object.ddpTransactions());
            }
            writer.name("debitCardAccountTransactionsHistory");
            if (object.debitCardAccountTransactionsHistory() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                if (listVWAADDADCATransactionAdapter == null) {
                    listVWAADDADCATransactionAdapter
                            = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                    this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                }
                listVWAADDADCATransactionAdapter.write(writer, object.debitCardAccountTransactionsHistory());
            }
            // Written from its own value and never recomputed from the size of
            // debitCardAccountTransactionsHistory.
            writer.name("debitCardAccountTransactionsHistoryCount");
            if (object.debitCardAccountTransactionsHistoryCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter = this.integerAdapter;
                if (integerAdapter == null) {
                    integerAdapter = gson.getAdapter(Integer.class);
                    this.integerAdapter = integerAdapter;
                }
                integerAdapter.write(writer, object.debitCardAccountTransactionsHistoryCount());
            }
            writer.name("directDepositTransactionsHistory");
            if (object.directDepositTransactionsHistory() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAADDADCATransaction>> listVWAADDADCATransactionAdapter = this.listVWAADDADCATransactionAdapter;
                if (listVWAADDADCATransactionAdapter == null) {
                    listVWAADDADCATransactionAdapter
                            = (TypeAdapter<List<VWAADDADCATransaction>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAADDADCATransaction.class));
                    this.listVWAADDADCATransactionAdapter = listVWAADDADCATransactionAdapter;
                }
                listVWAADDADCATransactionAdapter.write(writer, object.directDepositTransactionsHistory());
            }
            writer.name("directDepositTransactionsHistoryAmount");
            if (object.directDepositTransactionsHistoryAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.directDepositTransactionsHistoryAmount());
            }
            // Uses the list adapter dedicated to VWAALinkedCreditCardAccount elements.
            writer.name("linkedCreditCardAccounts");
            if (object.linkedCreditCardAccounts() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAALinkedCreditCardAccount>> listVWAALinkedCreditCardAccountAdapter = this.listVWAALinkedCreditCardAccountAdapter;
                if (listVWAALinkedCreditCardAccountAdapter == null) {
                    listVWAALinkedCreditCardAccountAdapter
                            = (TypeAdapter<List<VWAALinkedCreditCardAccount>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAALinkedCreditCardAccount.class));
                    this.listVWAALinkedCreditCardAccountAdapter = listVWAALinkedCreditCardAccountAdapter;
                }
                listVWAALinkedCreditCardAccountAdapter.write(writer, object.linkedCreditCardAccounts());
            }
            writer.name("requiredActivityCount");
            if (object.requiredActivityCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.requiredActivityCount());
            }
            writer.name("requiredDirectDepositAmount");
            if (object.requiredDirectDepositAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.requiredDirectDepositAmount());
            }
            // Written as a string, so leading zeros in a stored value such as "000123" are kept.
            writer.name("accountNumber");
            if (object.accountNumber() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.accountNumber());
            }
            writer.name("availableBalance");
            if (object.availableBalance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.availableBalance());
            }
            // The growth account object is written under the key growthAccountCount, the same key
            // read maps to the growthAccount argument, and its value comes from the
            // growthAccountCount accessor.
            writer.name("growthAccountCount");
            if (object.growthAccountCount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<VWAAGrowthAccount> vWAAGrowthAccountAdapter = this.vWAAGrowthAccountAdapter;
                if (vWAAGrowthAccountAdapter == null) {
                    vWAAGrowthAccountAdapter = gson.getAdapter(VWAAGrowthAccount.class);
                    this.vWAAGrowthAccountAdapter = vWAAGrowthAccountAdapter;
                }
                // The nested object's layout is entirely up to the VWAAGrowthAccount adapter
                // supplied by Gson.
                vWAAGrowthAccountAdapter.write(writer, object.growthAccountCount());
            }
            writer.name("interestPaidLastYearAmount");
            if (object.interestPaidLastYearAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.interestPaidLastYearAmount());
            }
            writer.name("interestRateYield");
            if (object.interestRateYield() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.interestRateYield());
            }
            // Written as an array through the VWAAInterestRate list adapter, matching the array
            // form that read expects under this key.
            writer.name("interestRate");
            if (object.interestRate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<VWAAInterestRate>> listVWAAInterestRateAdapter = this.listVWAAInterestRateAdapter;
                if (listVWAAInterestRateAdapter == null) {
                    listVWAAInterestRateAdapter
                            = (TypeAdapter<List<VWAAInterestRate>>) gson.getAdapter(TypeToken.getParameterized(List.class, VWAAInterestRate.class));
                    this.listVWAAInterestRateAdapter = listVWAAInterestRateAdapter;
                }
                listVWAAInterestRateAdapter.write(writer, object.interestRate());
            }
            writer.name("interestYtd");
            if (object.interestYtd() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.interestYtd());
            }
            writer.name("lastDepositAmount");
            if (object.lastDepositAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.lastDepositAmount());
            }
            writer.name("lastDepositDate");
            if (object.lastDepositDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.lastDepositDate());
            }
            writer.name("lastStatementBalance");
            if (object.lastStatementBalance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.lastStatementBalance());
            }
            // This is the last String property in the write order.
            writer.name("lastStatementDate");
            if (object.lastStatementDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(writer, object.lastStatementDate());
            }
            writer.name("ledgerBalance");
            if (object.ledgerBalance() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.ledgerBalance());
            }
            writer.name("totalPendingDepositsAmount");
            if (object.totalPendingDepositsAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.totalPendingDepositsAmount());
            }
            writer.name("totalPendingWithdrawalsAmount");
            if (object.totalPendingWithdrawalsAmount() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.totalPendingWithdrawalsAmount());
            }
            writer.name("cashAdvanceAvailable");
            if (object.cashAdvanceAvailable() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.cashAdvanceAvailable());
            }
            // This is the last property written, so it ends up as the final key in the output
            // object.
            writer.name("lastPayment");
            if (object.lastPayment() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<java.math.BigDecimal> bigDecimalAdapter = this.bigDecimalAdapter;
                if (bigDecimalAdapter == null) {
                    bigDecimalAdapter = gson.getAdapter(java.math.BigDecimal.class);
                    this.bigDecimalAdapter = bigDecimalAdapter;
                }
                bigDecimalAdapter.write(writer, object.lastPayment());
            }
            // Closes the object. Leaving it out would leave the writer inside an unfinished
            // object, and the JSON output would be invalid.
            writer.endObject();
        }

        /**
         * Gives a readable label in logs and error messages, naming only the target type and no
         * field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VWAccountActivityResponse" + ")";
        }
    }

}
