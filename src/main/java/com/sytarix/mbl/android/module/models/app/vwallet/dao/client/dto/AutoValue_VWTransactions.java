/*
 * Holds nineteen optional lists of different record types and converts them to and from a single
 * JSON object through Gson. The constructor passes every list straight to the superclass. The
 * nested GsonTypeAdapter is what a Gson instance calls to serialize or parse a VWTransactions.
 * Writing goes through the properties in a fixed order and puts each under a key equal to its
 * accessor name. Reading accepts keys in any order, skips unknown ones and builds a new instance
 * from the lists it found. Both directions share list adapters for each element type, which are
 * fetched from Gson when first needed and cached in volatile fields.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.account.model.AccountTransaction;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.billpay.BillPayReminder;
import com.sytarix.mbl.android.module.models.billpay.EBillPayPayee;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.io.IOException;
import java.util.List;

/**
 * Concrete, final and package-private, so the only instances outside the superclass hierarchy are
 * built by this constructor or by GsonTypeAdapter.read. It adds no state of its own, and every
 * value lives in the superclass.
 */
final class AutoValue_VWTransactions extends $AutoValue_VWTransactions {

    /**
     * Every argument may be null, and a null list stands for a property that was absent or null in
     * the JSON. The parameter order must stay in step with the superclass constructor and with the
     * call at the end of read. Several neighbours share a type (deposit, withdraw and activity;
     * pip and swp; ebills and creditCard), so swapping two of them would still compile but would
     * silently move data between properties.
     */
    public AutoValue_VWTransactions(@Nullable List<VWPaydayDetails> payday,
            @Nullable List<AccountTransaction> deposit, @Nullable List<VWPreAuthDetails> preAuth,
            @Nullable List<AccountTransaction> withdraw,
            @Nullable List<VWInvestmentDetails> pip,
            @Nullable List<VWInvestmentDetails> swp,
            @Nullable List<EBillPayPayee> ebills,
            @Nullable List<AccountTransaction> activity,
            @Nullable List<SchoolEvent> schoolEvents,
            @Nullable List<EBillPayPayee> creditCard,
            @Nullable List<ZellePaymentEvent> rtpPayment, @Nullable List<BillPayPayment> billPay,
            @Nullable List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
            @Nullable List<VWExternalTransfer> externalTransfer,
            @Nullable List<PopMoney> popMoney, @Nullable List<VWStatementFee> statementFees,
            @Nullable List<BillPayReminder> manualReminders,
            @Nullable List<VWSavingsGoal> savingsGoals,
            @Nullable List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
        // Forwards all nineteen lists unchanged and in the same order. Nothing here copies,
        // validates or replaces a null with an empty list.
        super(payday, deposit, preAuth, withdraw, pip, swp, ebills, activity, schoolEvents,
                creditCard, rtpPayment, billPay, internalTransfer, externalTransfer, popMoney,
                statementFees, manualReminders, savingsGoals, creditCardPaymentInstructions);
    }

    /**
     * Gson TypeAdapter that maps VWTransactions to a JSON object whose keys match the accessor
     * names, and back again. It holds one Gson instance plus a lazily filled cache of list
     * adapters. The same adapter object may serve many write and read calls.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWTransactions> {

        /**
         * Source of every element-list adapter this class uses. Element serialization therefore
         * follows whatever adapters and settings this Gson instance was built with.
         */
        private final Gson gson;
        /**
         * Cached adapter for the payday list. It stays null until the first non-null payday value
         * is written or read. It is volatile so that an adapter stored by one thread is seen fully
         * by others. A race only means two threads may each fetch one from Gson, and the later
         * store replaces the earlier.
         */
        private volatile TypeAdapter<List<VWPaydayDetails>> vWPaydayDetailsListAdapter;
        /**
         * One cache serves three properties (deposit, withdraw and activity) because all three
         * hold AccountTransaction elements, so whichever of them is handled first fills it for the
         * other two.
         */
        private volatile TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter;
        private volatile TypeAdapter<List<VWPreAuthDetails>> vWPreAuthDetailsListAdapter;
        /**
         * Shared by pip and swp, which have the same element type, so a single lookup covers both.
         */
        private volatile TypeAdapter<List<VWInvestmentDetails>> vWInvestmentDetailsListAdapter;
        /**
         * Shared by ebills and creditCard, which both hold EBillPayPayee elements even though they
         * are written under different keys.
         */
        private volatile TypeAdapter<List<EBillPayPayee>> eBillPayPayeeListAdapter;
        /**
         * The remaining caches from here on each belong to exactly one property, so fifteen fields
         * cover the nineteen properties.
         */
        private volatile TypeAdapter<List<SchoolEvent>> schoolEventListAdapter;
        private volatile TypeAdapter<List<ZellePaymentEvent>> zellePaymentEventListAdapter;
        private volatile TypeAdapter<List<BillPayPayment>> billPayPaymentListAdapter;
        private volatile TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferListAdapter;
        private volatile TypeAdapter<List<VWExternalTransfer>> vWExternalTransferListAdapter;
        private volatile TypeAdapter<List<PopMoney>> popMoneyListAdapter;
        private volatile TypeAdapter<List<VWStatementFee>> vWStatementFeeListAdapter;
        private volatile TypeAdapter<List<BillPayReminder>> billPayReminderListAdapter;
        private volatile TypeAdapter<List<VWSavingsGoal>> vWSavingsGoalListAdapter;
        private volatile TypeAdapter<List<CCAPaymentHistoryEntry>> cCAPaymentHistoryEntryListAdapter;

        /**
         * Only stores the Gson instance. No list adapter is resolved here, so constructing this
         * adapter stays cheap even when most properties never appear.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits either a JSON null for a null object, or an object with all nineteen keys in the
         * fixed order payday, deposit, preAuth, withdraw, pip, swp, ebills, activity,
         * schoolEvents, creditCard, rtpPayment, billPay, internalTransfer, externalTransfer,
         * popMoney, statementFees, manualReminders, savingsGoals, creditCardPaymentInstructions.
         * Each value is written by the list adapter for its element type.
         */
        @Override
        public void write(JsonWriter jsonWriter, VWTransactions object) throws IOException {
            // A null top-level value becomes a JSON null instead of an empty object, which read
            // turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Every name and value pair below must sit between this beginObject and the endObject
            // at the end. Returning early in between would leave the writer in an unbalanced
            // state.
            jsonWriter.beginObject();
            // The key is always emitted before the null check. With a JsonWriter whose
            // serializeNulls setting is off, JsonWriter drops the pending name when nullValue
            // follows. In that case a null list leaves no key at all, and otherwise it appears as
            // "payday": null.
            jsonWriter.name("payday");
            // Null lists never reach a list adapter; they are written directly as JSON null. An
            // empty list takes the else branch and becomes [], so empty and absent stay distinct
            // in the output.
            if (object.payday() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the volatile field once into a local, so the null check and the write
                // below use the same reference, even if another thread stores an adapter in the
                // meantime.
                TypeAdapter<List<VWPaydayDetails>> vWPaydayDetailsListAdapter = this.vWPaydayDetailsListAdapter;
                if (vWPaydayDetailsListAdapter == null) {
                    // TypeToken.getParameterized builds the runtime type List<VWPaydayDetails>, so
                    // Gson resolves an adapter that knows the element type. The cast is unchecked
                    // because getAdapter can only return TypeAdapter<?> for a token built this
                    // way.
                    vWPaydayDetailsListAdapter = (TypeAdapter<List<VWPaydayDetails>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWPaydayDetails.class));
                    // Caches the resolved adapter so later calls skip the Gson lookup. Every other
                    // property below repeats this same read, check, fetch and store pattern for
                    // its own element type.
                    this.vWPaydayDetailsListAdapter = vWPaydayDetailsListAdapter;
                }
                // The list itself, including each element, is serialized by the adapter Gson
                // supplied. Exceptions from element adapters propagate out of write with the
                // object left open.
                vWPaydayDetailsListAdapter.write(jsonWriter, object.payday());
            }
            // Same null handling and caching as payday, but through the AccountTransaction cache
            // that withdraw and activity reuse further down.
            jsonWriter.name("deposit");
            if (object.deposit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                if (accountTransactionListAdapter == null) {
                    accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, AccountTransaction.class));
                    this.accountTransactionListAdapter = accountTransactionListAdapter;
                }
                accountTransactionListAdapter.write(jsonWriter, object.deposit());
            }
            jsonWriter.name("preAuth");
            if (object.preAuth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWPreAuthDetails>> vWPreAuthDetailsListAdapter = this.vWPreAuthDetailsListAdapter;
                if (vWPreAuthDetailsListAdapter == null) {
                    vWPreAuthDetailsListAdapter = (TypeAdapter<List<VWPreAuthDetails>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
                    this.vWPreAuthDetailsListAdapter = vWPreAuthDetailsListAdapter;
                }
                vWPreAuthDetailsListAdapter.write(jsonWriter, object.preAuth());
            }
            // The withdraw value is written with the same cached adapter that deposit may already
            // have filled. If deposit was null, the cache may still be empty here, and this branch
            // fills it instead.
            jsonWriter.name("withdraw");
            if (object.withdraw() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                if (accountTransactionListAdapter == null) {
                    accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, AccountTransaction.class));
                    this.accountTransactionListAdapter = accountTransactionListAdapter;
                }
                accountTransactionListAdapter.write(jsonWriter, object.withdraw());
            }
            // The pip and swp values both go through the VWInvestmentDetails cache. Only the key
            // name tells them apart in the JSON.
            jsonWriter.name("pip");
            if (object.pip() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWInvestmentDetails>> vWInvestmentDetailsListAdapter = this.vWInvestmentDetailsListAdapter;
                if (vWInvestmentDetailsListAdapter == null) {
                    vWInvestmentDetailsListAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                    this.vWInvestmentDetailsListAdapter = vWInvestmentDetailsListAdapter;
                }
                vWInvestmentDetailsListAdapter.write(jsonWriter, object.pip());
            }
            jsonWriter.name("swp");
            if (object.swp() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWInvestmentDetails>> vWInvestmentDetailsListAdapter = this.vWInvestmentDetailsListAdapter;
                if (vWInvestmentDetailsListAdapter == null) {
                    vWInvestmentDetailsListAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                    this.vWInvestmentDetailsListAdapter = vWInvestmentDetailsListAdapter;
                }
                vWInvestmentDetailsListAdapter.write(jsonWriter, object.swp());
            }
            // The ebills value uses the EBillPayPayee list adapter, which creditCard reuses below
            // under its own key.
            jsonWriter.name("ebills");
            if (object.ebills() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<EBillPayPayee>> eBillPayPayeeListAdapter = this.eBillPayPayeeListAdapter;
                if (eBillPayPayeeListAdapter == null) {
                    eBillPayPayeeListAdapter = (TypeAdapter<List<EBillPayPayee>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, EBillPayPayee.class));
                    this.eBillPayPayeeListAdapter = eBillPayPayeeListAdapter;
                }
                eBillPayPayeeListAdapter.write(jsonWriter, object.ebills());
            }
            jsonWriter.name("activity");
            if (object.activity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                if (accountTransactionListAdapter == null) {
                    accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, AccountTransaction.class));
                    this.accountTransactionListAdapter = accountTransactionListAdapter;
                }
                accountTransactionListAdapter.write(jsonWriter, object.activity());
            }
            // Values from here on each use a cache of their own, filled the first time that
            // property is non-null.
            jsonWriter.name("schoolEvents");
            if (object.schoolEvents() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<SchoolEvent>> schoolEventListAdapter = this.schoolEventListAdapter;
                if (schoolEventListAdapter == null) {
                    schoolEventListAdapter = (TypeAdapter<List<SchoolEvent>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, SchoolEvent.class));
                    this.schoolEventListAdapter = schoolEventListAdapter;
                }
                schoolEventListAdapter.write(jsonWriter, object.schoolEvents());
            }
            // The creditCard value shares the ebills adapter, so both produce arrays of the same
            // element shape.
            jsonWriter.name("creditCard");
            if (object.creditCard() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<EBillPayPayee>> eBillPayPayeeListAdapter = this.eBillPayPayeeListAdapter;
                if (eBillPayPayeeListAdapter == null) {
                    eBillPayPayeeListAdapter = (TypeAdapter<List<EBillPayPayee>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, EBillPayPayee.class));
                    this.eBillPayPayeeListAdapter = eBillPayPayeeListAdapter;
                }
                eBillPayPayeeListAdapter.write(jsonWriter, object.creditCard());
            }
            jsonWriter.name("rtpPayment");
            if (object.rtpPayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZellePaymentEvent>> zellePaymentEventListAdapter = this.zellePaymentEventListAdapter;
                if (zellePaymentEventListAdapter == null) {
                    zellePaymentEventListAdapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                    this.zellePaymentEventListAdapter = zellePaymentEventListAdapter;
                }
                zellePaymentEventListAdapter.write(jsonWriter, object.rtpPayment());
            }
            jsonWriter.name("billPay");
            if (object.billPay() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BillPayPayment>> billPayPaymentListAdapter = this.billPayPaymentListAdapter;
                if (billPayPaymentListAdapter == null) {
                    billPayPaymentListAdapter = (TypeAdapter<List<BillPayPayment>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, BillPayPayment.class));
                    this.billPayPaymentListAdapter = billPayPaymentListAdapter;
                }
                billPayPaymentListAdapter.write(jsonWriter, object.billPay());
            }
            jsonWriter.name("internalTransfer");
            if (object.internalTransfer() == null) {
                jsonWriter.nullValue();
            } else {
                // The element type is a nested class of InternalTransferActivityResponse, so the
                // token names InternalTransferActivityResponse.InternalTransfer rather than a
                // top-level class.
                TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferListAdapter = this.internalTransferListAdapter;
                if (internalTransferListAdapter == null) {
                    internalTransferListAdapter = (TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                            InternalTransferActivityResponse.InternalTransfer.class));
                    this.internalTransferListAdapter = internalTransferListAdapter;
                }
                internalTransferListAdapter.write(jsonWriter, object.internalTransfer());
            }
            jsonWriter.name("externalTransfer");
            if (object.externalTransfer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWExternalTransfer>> vWExternalTransferListAdapter = this.vWExternalTransferListAdapter;
                if (vWExternalTransferListAdapter == null) {
                    vWExternalTransferListAdapter = (TypeAdapter<List<VWExternalTransfer>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWExternalTransfer.class));
                    this.vWExternalTransferListAdapter = vWExternalTransferListAdapter;
                }
                vWExternalTransferListAdapter.write(jsonWriter, object.externalTransfer());
            }
            jsonWriter.name("popMoney");
            if (object.popMoney() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PopMoney>> popMoneyListAdapter = this.popMoneyListAdapter;
                if (popMoneyListAdapter == null) {
                    popMoneyListAdapter = (TypeAdapter<List<PopMoney>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, PopMoney.class));
                    this.popMoneyListAdapter = popMoneyListAdapter;
                }
                popMoneyListAdapter.write(jsonWriter, object.popMoney());
            }
            jsonWriter.name("statementFees");
            if (object.statementFees() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWStatementFee>> vWStatementFeeListAdapter = this.vWStatementFeeListAdapter;
                if (vWStatementFeeListAdapter == null) {
                    vWStatementFeeListAdapter = (TypeAdapter<List<VWStatementFee>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWStatementFee.class));
                    this.vWStatementFeeListAdapter = vWStatementFeeListAdapter;
                }
                vWStatementFeeListAdapter.write(jsonWriter, object.statementFees());
            }
            jsonWriter.name("manualReminders");
            if (object.manualReminders() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<BillPayReminder>> billPayReminderListAdapter = this.billPayReminderListAdapter;
                if (billPayReminderListAdapter == null) {
                    billPayReminderListAdapter = (TypeAdapter<List<BillPayReminder>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, BillPayReminder.class));
                    this.billPayReminderListAdapter = billPayReminderListAdapter;
                }
                billPayReminderListAdapter.write(jsonWriter, object.manualReminders());
            }
            jsonWriter.name("savingsGoals");
            if (object.savingsGoals() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWSavingsGoal>> vWSavingsGoalListAdapter = this.vWSavingsGoalListAdapter;
                if (vWSavingsGoalListAdapter == null) {
                    vWSavingsGoalListAdapter = (TypeAdapter<List<VWSavingsGoal>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, VWSavingsGoal.class));
                    this.vWSavingsGoalListAdapter = vWSavingsGoalListAdapter;
                }
                vWSavingsGoalListAdapter.write(jsonWriter, object.savingsGoals());
            }
            // This is the last property. Its key is the longest, and it is written just before the
            // object is closed.
            jsonWriter.name("creditCardPaymentInstructions");
            if (object.creditCardPaymentInstructions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CCAPaymentHistoryEntry>> cCAPaymentHistoryEntryListAdapter = this.cCAPaymentHistoryEntryListAdapter;
                if (cCAPaymentHistoryEntryListAdapter == null) {
                    cCAPaymentHistoryEntryListAdapter = (TypeAdapter<List<CCAPaymentHistoryEntry>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, CCAPaymentHistoryEntry.class));
                    this.cCAPaymentHistoryEntryListAdapter = cCAPaymentHistoryEntryListAdapter;
                }
                cCAPaymentHistoryEntryListAdapter.write(jsonWriter,
                        object.creditCardPaymentInstructions());
            }
            // Closes the object opened at the start. Without it the writer would reject later
            // output or leave the document incomplete.
            jsonWriter.endObject();
        }

        /**
         * Fixed label for debugging output. It names the handled type and reveals no field values.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VWTransactions" + ")";
        }

        /**
         * Parses a JSON null into null, or a JSON object into a new AutoValue_VWTransactions. Keys
         * may come in any order and any may be missing. Example:
         * {"swp":[],"deposit":[{...}],"extra":5,"pip":null} yields deposit with one element and
         * swp as an empty list. The extra key is skipped, pip stays null, and the other fifteen
         * lists stay null.
         */
        @Override
        public VWTransactions read(JsonReader jsonReader) throws IOException {
            // peek does not consume, so the null token has to be taken with nextNull before
            // returning. Otherwise the reader would still be positioned on it for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // Throws if the next token is neither null nor the start of an object, for example
            // when a JSON array arrives where a VWTransactions is expected.
            jsonReader.beginObject();
            // All nineteen locals start as null, so any property whose key never appears stays
            // null in the result, with no default empty list.
            List<VWPaydayDetails> payday = null;
            List<AccountTransaction> deposit = null;
            List<VWPreAuthDetails> preAuth = null;
            List<AccountTransaction> withdraw = null;
            List<VWInvestmentDetails> pip = null;
            List<VWInvestmentDetails> swp = null;
            List<EBillPayPayee> ebills = null;
            List<AccountTransaction> activity = null;
            List<SchoolEvent> schoolEvents = null;
            List<EBillPayPayee> creditCard = null;
            List<ZellePaymentEvent> rtpPayment = null;
            List<BillPayPayment> billPay = null;
            List<InternalTransferActivityResponse.InternalTransfer> internalTransfer = null;
            List<VWExternalTransfer> externalTransfer = null;
            List<PopMoney> popMoney = null;
            List<VWStatementFee> statementFees = null;
            List<BillPayReminder> manualReminders = null;
            List<VWSavingsGoal> savingsGoals = null;
            List<CCAPaymentHistoryEntry> creditCardPaymentInstructions = null;
            // Loops once per key in the object. The loop ends when the reader reaches the closing
            // brace, which endObject then consumes.
            while (jsonReader.hasNext()) {
                // The name must be taken before the value. Each branch below consumes exactly one
                // value so the reader lands on the next name.
                String _name = jsonReader.nextName();
                // An explicit null is consumed here and the local keeps its current value. This
                // makes {"payday": null} the same as leaving payday out, and it keeps nulls away
                // from the list adapters.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // When a key is repeated, its case runs again and overwrites the local, so the
                // last occurrence wins. The null check above is the exception: a later null does
                // not clear an earlier list.
                switch (_name) {
                    // Each case fetches or reuses the same cached adapter that write uses, so
                    // reading and writing of an element type stay consistent for one Gson
                    // instance.
                    case "payday": {
                        TypeAdapter<List<VWPaydayDetails>> vWPaydayDetailsListAdapter = this.vWPaydayDetailsListAdapter;
                        if (vWPaydayDetailsListAdapter == null) {
                            vWPaydayDetailsListAdapter = (TypeAdapter<List<VWPaydayDetails>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWPaydayDetails.class));
                            this.vWPaydayDetailsListAdapter = vWPaydayDetailsListAdapter;
                        }
                        // Consumes the whole array value. A non-array value here makes the
                        // collection adapter throw, and that aborts the entire parse.
                        payday = vWPaydayDetailsListAdapter.read(jsonReader);
                        break;
                    }
                    // The deposit, withdraw and activity cases share the AccountTransaction cache,
                    // so the first of them to appear resolves it for the rest.
                    case "deposit": {
                        TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                        if (accountTransactionListAdapter == null) {
                            accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, AccountTransaction.class));
                            this.accountTransactionListAdapter = accountTransactionListAdapter;
                        }
                        deposit = accountTransactionListAdapter.read(jsonReader);
                        break;
                    }
                    case "preAuth": {
                        TypeAdapter<List<VWPreAuthDetails>> vWPreAuthDetailsListAdapter = this.vWPreAuthDetailsListAdapter;
                        if (vWPreAuthDetailsListAdapter == null) {
                            vWPreAuthDetailsListAdapter = (TypeAdapter<List<VWPreAuthDetails>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
                            this.vWPreAuthDetailsListAdapter = vWPreAuthDetailsListAdapter;
                        }
                        preAuth = vWPreAuthDetailsListAdapter.read(jsonReader);
                        break;
                    }
                    case "withdraw": {
                        TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                        if (accountTransactionListAdapter == null) {
                            accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, AccountTransaction.class));
                            this.accountTransactionListAdapter = accountTransactionListAdapter;
                        }
                        withdraw = accountTransactionListAdapter.read(jsonReader);
                        break;
                    }
                    // The pip and swp cases share one adapter. Only the key decides which local
                    // receives the parsed list.
                    case "pip": {
                        TypeAdapter<List<VWInvestmentDetails>> vWInvestmentDetailsListAdapter = this.vWInvestmentDetailsListAdapter;
                        if (vWInvestmentDetailsListAdapter == null) {
                            vWInvestmentDetailsListAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                            this.vWInvestmentDetailsListAdapter = vWInvestmentDetailsListAdapter;
                        }
                        pip = vWInvestmentDetailsListAdapter.read(jsonReader);
                        break;
                    }
                    case "swp": {
                        TypeAdapter<List<VWInvestmentDetails>> vWInvestmentDetailsListAdapter = this.vWInvestmentDetailsListAdapter;
                        if (vWInvestmentDetailsListAdapter == null) {
                            vWInvestmentDetailsListAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                            this.vWInvestmentDetailsListAdapter = vWInvestmentDetailsListAdapter;
                        }
                        swp = vWInvestmentDetailsListAdapter.read(jsonReader);
                        break;
                    }
                    // The ebills and creditCard cases share one adapter, mirroring write.
                    case "ebills": {
                        TypeAdapter<List<EBillPayPayee>> eBillPayPayeeListAdapter = this.eBillPayPayeeListAdapter;
                        if (eBillPayPayeeListAdapter == null) {
                            eBillPayPayeeListAdapter = (TypeAdapter<List<EBillPayPayee>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, EBillPayPayee.class));
                            this.eBillPayPayeeListAdapter = eBillPayPayeeListAdapter;
                        }
                        ebills = eBillPayPayeeListAdapter.read(jsonReader);
                        break;
                    }
                    case "activity": {
                        TypeAdapter<List<AccountTransaction>> accountTransactionListAdapter = this.accountTransactionListAdapter;
                        if (accountTransactionListAdapter == null) {
                            accountTransactionListAdapter = (TypeAdapter<List<AccountTransaction>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, AccountTransaction.class));
                            this.accountTransactionListAdapter = accountTransactionListAdapter;
                        }
                        activity = accountTransactionListAdapter.read(jsonReader);
                        break;
                    }
                    case "schoolEvents": {
                        TypeAdapter<List<SchoolEvent>> schoolEventListAdapter = this.schoolEventListAdapter;
                        if (schoolEventListAdapter == null) {
                            schoolEventListAdapter = (TypeAdapter<List<SchoolEvent>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, SchoolEvent.class));
                            this.schoolEventListAdapter = schoolEventListAdapter;
                        }
                        schoolEvents = schoolEventListAdapter.read(jsonReader);
                        break;
                    }
                    case "creditCard": {
                        TypeAdapter<List<EBillPayPayee>> eBillPayPayeeListAdapter = this.eBillPayPayeeListAdapter;
                        if (eBillPayPayeeListAdapter == null) {
                            eBillPayPayeeListAdapter = (TypeAdapter<List<EBillPayPayee>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, EBillPayPayee.class));
                            this.eBillPayPayeeListAdapter = eBillPayPayeeListAdapter;
                        }
                        creditCard = eBillPayPayeeListAdapter.read(jsonReader);
                        break;
                    }
                    case "rtpPayment": {
                        TypeAdapter<List<ZellePaymentEvent>> zellePaymentEventListAdapter = this.zellePaymentEventListAdapter;
                        if (zellePaymentEventListAdapter == null) {
                            zellePaymentEventListAdapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                            this.zellePaymentEventListAdapter = zellePaymentEventListAdapter;
                        }
                        rtpPayment = zellePaymentEventListAdapter.read(jsonReader);
                        break;
                    }
                    case "billPay": {
                        TypeAdapter<List<BillPayPayment>> billPayPaymentListAdapter = this.billPayPaymentListAdapter;
                        if (billPayPaymentListAdapter == null) {
                            billPayPaymentListAdapter = (TypeAdapter<List<BillPayPayment>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, BillPayPayment.class));
                            this.billPayPaymentListAdapter = billPayPaymentListAdapter;
                        }
                        billPay = billPayPaymentListAdapter.read(jsonReader);
                        break;
                    }
                    // Resolves the list type for the nested InternalTransfer class. The token must
                    // use the same element class as in write, or the two directions would disagree
                    // on shape.
                    case "internalTransfer": {
                        TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferListAdapter = this.internalTransferListAdapter;
                        if (internalTransferListAdapter == null) {
                            internalTransferListAdapter = (TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>>) gson.getAdapter(TypeToken.getParameterized(List.class,
                                    InternalTransferActivityResponse.InternalTransfer.class));
                            this.internalTransferListAdapter = internalTransferListAdapter;
                        }
                        internalTransfer = internalTransferListAdapter.read(jsonReader);
                        break;
                    }
                    case "externalTransfer": {
                        TypeAdapter<List<VWExternalTransfer>> vWExternalTransferListAdapter = this.vWExternalTransferListAdapter;
                        if (vWExternalTransferListAdapter == null) {
                            vWExternalTransferListAdapter = (TypeAdapter<List<VWExternalTransfer>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWExternalTransfer.class));
                            this.vWExternalTransferListAdapter = vWExternalTransferListAdapter;
                        }
                        externalTransfer = vWExternalTransferListAdapter.read(jsonReader);
                        break;
                    }
                    case "popMoney": {
                        TypeAdapter<List<PopMoney>> popMoneyListAdapter = this.popMoneyListAdapter;
                        if (popMoneyListAdapter == null) {
                            popMoneyListAdapter = (TypeAdapter<List<PopMoney>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, PopMoney.class));
                            this.popMoneyListAdapter = popMoneyListAdapter;
                        }
                        popMoney = popMoneyListAdapter.read(jsonReader);
                        break;
                    }
                    case "statementFees": {
                        TypeAdapter<List<VWStatementFee>> vWStatementFeeListAdapter = this.vWStatementFeeListAdapter;
                        if (vWStatementFeeListAdapter == null) {
                            vWStatementFeeListAdapter = (TypeAdapter<List<VWStatementFee>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWStatementFee.class));
                            this.vWStatementFeeListAdapter = vWStatementFeeListAdapter;
                        }
                        statementFees = vWStatementFeeListAdapter.read(jsonReader);
                        break;
                    }
                    case "manualReminders": {
                        TypeAdapter<List<BillPayReminder>> billPayReminderListAdapter = this.billPayReminderListAdapter;
                        if (billPayReminderListAdapter == null) {
                            billPayReminderListAdapter = (TypeAdapter<List<BillPayReminder>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, BillPayReminder.class));
                            this.billPayReminderListAdapter = billPayReminderListAdapter;
                        }
                        manualReminders = billPayReminderListAdapter.read(jsonReader);
                        break;
                    }
                    case "savingsGoals": {
                        TypeAdapter<List<VWSavingsGoal>> vWSavingsGoalListAdapter = this.vWSavingsGoalListAdapter;
                        if (vWSavingsGoalListAdapter == null) {
                            vWSavingsGoalListAdapter = (TypeAdapter<List<VWSavingsGoal>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, VWSavingsGoal.class));
                            this.vWSavingsGoalListAdapter = vWSavingsGoalListAdapter;
                        }
                        savingsGoals = vWSavingsGoalListAdapter.read(jsonReader);
                        break;
                    }
                    // This is the last known key. Any name not matched by a case falls through to
                    // default.
                    case "creditCardPaymentInstructions": {
                        TypeAdapter<List<CCAPaymentHistoryEntry>> cCAPaymentHistoryEntryListAdapter = this.cCAPaymentHistoryEntryListAdapter;
                        if (cCAPaymentHistoryEntryListAdapter == null) {
                            cCAPaymentHistoryEntryListAdapter = (TypeAdapter<List<CCAPaymentHistoryEntry>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, CCAPaymentHistoryEntry.class));
                            this.cCAPaymentHistoryEntryListAdapter = cCAPaymentHistoryEntryListAdapter;
                        }
                        creditCardPaymentInstructions = cCAPaymentHistoryEntryListAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included. This lets newer JSON with extra fields still parse, and the
                    // extra data is dropped.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace. Any trailing content after this object is left for the
            // caller's reader.
            jsonReader.endObject();
            // The argument order must match the constructor exactly. The type system cannot catch
            // a swap among same-typed neighbours such as deposit, withdraw and activity, or pip
            // and swp, or ebills and creditCard.
            return new AutoValue_VWTransactions(payday, deposit, preAuth, withdraw, pip, swp, ebills, activity, schoolEvents, creditCard, rtpPayment, billPay, internalTransfer, externalTransfer, popMoney, statementFees, manualReminders, savingsGoals, creditCardPaymentInstructions);
        }
    }
}
