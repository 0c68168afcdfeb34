/*
 * Converts a VWSOTransactions value to and from a JSON object of eleven keys, each holding a list
 * of one record type such as BillPayPayment, VWCheckDetails or ZellePaymentEvent. The value class
 * only passes its lists to its superclass, and the nested GsonTypeAdapter does all JSON work: it
 * writes every key in one fixed order and reads keys in any order. For each list type the adapter
 * asks the shared Gson instance for a list adapter the first time one is needed and caches it in a
 * volatile field. Write and read share that cache, so neither must be called before the other.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.io.IOException;
import java.util.List;

/**
 * Concrete value type that the read path builds; all eleven lists may be null, and the constructor
 * hands them on unchanged in declaration order.
 */
final class AutoValue_VWSOTransactions extends $AutoValue_VWSOTransactions {
    public AutoValue_VWSOTransactions(
            @Nullable List<BillPayPayment> billPay,
            @Nullable List<VWPreAuthDetails> preAuth,
            @Nullable List<VWCheckDetails> billPayChecks,
            @Nullable List<VWCheckDetails> checksYouWrote,
            @Nullable List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
            @Nullable List<VWExternalTransfer> externalTransfer,
            @Nullable List<VWInvestmentDetails> pip,
            @Nullable List<PopMoney> popMoney,
            @Nullable List<VWStatementFee> statementFees,
            @Nullable List<ZellePaymentEvent> rtpPayment,
            @Nullable List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
        // Argument order must match the superclass constructor exactly; billPayChecks and
        // checksYouWrote share a type, so swapping them would still compile but mix the two lists.
        super(
                billPay,
                preAuth,
                billPayChecks,
                checksYouWrote,
                internalTransfer,
                externalTransfer,
                pip,
                popMoney,
                statementFees,
                rtpPayment,
                creditCardPaymentInstructions);
    }

    /**
     * One instance holds a Gson reference and its own adapter cache; each cache field stays null
     * until a write meets a non-null value for that key or a read meets that key with a non-null
     * value.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<VWSOTransactions> {
        /**
         * Source of every nested adapter, so the JSON shape of elements such as BillPayPayment is
         * decided by whatever Gson has for those types, not here.
         */
        private final Gson gson;
        /**
         * Lazily filled caches; volatile makes an adapter stored by one thread visible to others,
         * and if two threads race both fetch from Gson and the later store wins, with either
         * adapter handling the same type.
         */
        private volatile TypeAdapter<List<BillPayPayment>> billPayAdapter;
        private volatile TypeAdapter<List<VWPreAuthDetails>> preAuthAdapter;
        /**
         * Serves both billPayChecks and checksYouWrote, since both are List<VWCheckDetails>;
         * whichever key is handled first fills it.
         */
        private volatile TypeAdapter<List<VWCheckDetails>> checkDetailsAdapter;
        private volatile TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferAdapter;
        private volatile TypeAdapter<List<VWExternalTransfer>> externalTransferAdapter;
        private volatile TypeAdapter<List<VWInvestmentDetails>> investmentDetailsAdapter;
        private volatile TypeAdapter<List<PopMoney>> popMoneyAdapter;
        private volatile TypeAdapter<List<VWStatementFee>> statementFeesAdapter;
        private volatile TypeAdapter<List<ZellePaymentEvent>> rtpPaymentAdapter;
        private volatile TypeAdapter<List<CCAPaymentHistoryEntry>> creditCardPaymentAdapter;

        /**
         * Stores Gson only; no adapter is looked up until a field actually needs one.
         */
        public GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Emits one JSON object with the keys in the order below. A null object becomes a JSON
         * null, and a null list is written with nullValue after its name, so whether that key
         * shows as null or is dropped depends on the writer's serializeNulls setting. An empty
         * list still goes through its adapter and comes out as [].
         */
        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, VWSOTransactions object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("billPay");
            // Same pattern for every key: write the name first, then either null or the list
            // through its cached adapter.
            if (object.billPay() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is read once into a local so the null check and the later use
                // see the same reference.
                TypeAdapter<List<BillPayPayment>> billPayAdapter =
                        this.billPayAdapter;
                if (billPayAdapter == null) {
                    // getParameterized builds the runtime type List<BillPayPayment>; Gson returns
                    // it only as TypeAdapter<?>, hence the unchecked cast and the annotation on
                    // the method.
                    billPayAdapter = (TypeAdapter<List<BillPayPayment>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, BillPayPayment.class));
                    this.billPayAdapter = billPayAdapter;
                }
                billPayAdapter.write(jsonWriter, object.billPay());
            }
            jsonWriter.name("preAuth");
            if (object.preAuth() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWPreAuthDetails>> preAuthAdapter =
                        this.preAuthAdapter;
                if (preAuthAdapter == null) {
                    preAuthAdapter = (TypeAdapter<List<VWPreAuthDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
                    this.preAuthAdapter = preAuthAdapter;
                }
                preAuthAdapter.write(jsonWriter, object.preAuth());
            }
            jsonWriter.name("billPayChecks");
            if (object.billPayChecks() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWCheckDetails>> checkDetailsAdapter =
                        this.checkDetailsAdapter;
                if (checkDetailsAdapter == null) {
                    checkDetailsAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWCheckDetails.class));
                    this.checkDetailsAdapter = checkDetailsAdapter;
                }
                checkDetailsAdapter.write(jsonWriter, object.billPayChecks());
            }
            jsonWriter.name("checksYouWrote");
            if (object.checksYouWrote() == null) {
                jsonWriter.nullValue();
            } else {
                // Reuses checkDetailsAdapter; if billPayChecks was null, this branch is the one
                // that fetches it.
                TypeAdapter<List<VWCheckDetails>> checkDetailsAdapter =
                        this.checkDetailsAdapter;
                if (checkDetailsAdapter == null) {
                    checkDetailsAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWCheckDetails.class));
                    this.checkDetailsAdapter = checkDetailsAdapter;
                }
                checkDetailsAdapter.write(jsonWriter, object.checksYouWrote());
            }
            jsonWriter.name("internalTransfer");
            if (object.internalTransfer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferAdapter =
                        this.internalTransferAdapter;
                if (internalTransferAdapter == null) {
                    internalTransferAdapter = (TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, InternalTransferActivityResponse.InternalTransfer.class));
                    this.internalTransferAdapter = internalTransferAdapter;
                }
                internalTransferAdapter.write(jsonWriter, object.internalTransfer());
            }
            jsonWriter.name("externalTransfer");
            if (object.externalTransfer() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWExternalTransfer>> externalTransferAdapter =
                        this.externalTransferAdapter;
                if (externalTransferAdapter == null) {
                    externalTransferAdapter = (TypeAdapter<List<VWExternalTransfer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWExternalTransfer.class));
                    this.externalTransferAdapter = externalTransferAdapter;
                }
                externalTransferAdapter.write(jsonWriter, object.externalTransfer());
            }
            jsonWriter.name("pip");
            if (object.pip() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWInvestmentDetails>> investmentDetailsAdapter =
                        this.investmentDetailsAdapter;
                if (investmentDetailsAdapter == null) {
                    investmentDetailsAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                    this.investmentDetailsAdapter = investmentDetailsAdapter;
                }
                investmentDetailsAdapter.write(jsonWriter, object.pip());
            }
            jsonWriter.name("popMoney");
            if (object.popMoney() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<PopMoney>> popMoneyAdapter =
                        this.popMoneyAdapter;
                if (popMoneyAdapter == null) {
                    popMoneyAdapter = (TypeAdapter<List<PopMoney>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, PopMoney.class));
                    this.popMoneyAdapter = popMoneyAdapter;
                }
                popMoneyAdapter.write(jsonWriter, object.popMoney());
            }
            jsonWriter.name("statementFees");
            if (object.statementFees() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<VWStatementFee>> statementFeesAdapter =
                        this.statementFeesAdapter;
                if (statementFeesAdapter == null) {
                    statementFeesAdapter = (TypeAdapter<List<VWStatementFee>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWStatementFee.class));
                    this.statementFeesAdapter = statementFeesAdapter;
                }
                statementFeesAdapter.write(jsonWriter, object.statementFees());
            }
            jsonWriter.name("rtpPayment");
            if (object.rtpPayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ZellePaymentEvent>> rtpPaymentAdapter =
                        this.rtpPaymentAdapter;
                if (rtpPaymentAdapter == null) {
                    rtpPaymentAdapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                    this.rtpPaymentAdapter = rtpPaymentAdapter;
                }
                rtpPaymentAdapter.write(jsonWriter, object.rtpPayment());
            }
            jsonWriter.name("creditCardPaymentInstructions");
            if (object.creditCardPaymentInstructions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<CCAPaymentHistoryEntry>> creditCardPaymentAdapter =
                        this.creditCardPaymentAdapter;
                if (creditCardPaymentAdapter == null) {
                    creditCardPaymentAdapter = (TypeAdapter<List<CCAPaymentHistoryEntry>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CCAPaymentHistoryEntry.class));
                    this.creditCardPaymentAdapter = creditCardPaymentAdapter;
                }
                creditCardPaymentAdapter.write(jsonWriter, object.creditCardPaymentInstructions());
            }
            jsonWriter.endObject();
        }

        /**
         * Builds a VWSOTransactions from one JSON object. Keys may come in any order; a key that
         * is missing or holds JSON null leaves its list null, an unknown key is skipped with its
         * whole value, and a key that appears twice keeps the later value. Example:
         * {"pip":[],"foo":1,"preAuth":null} yields pip as an empty list and the other ten lists
         * null.
         */
        @Override
        @SuppressWarnings("unchecked")
        public VWSOTransactions read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null result; nextNull consumes the token so the
            // reader moves past it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Locals start null so any key absent from the input stays null in the constructed
            // value.
            List<BillPayPayment> billPay = null;
            List<VWPreAuthDetails> preAuth = null;
            List<VWCheckDetails> billPayChecks = null;
            List<VWCheckDetails> checksYouWrote = null;
            List<InternalTransferActivityResponse.InternalTransfer> internalTransfer = null;
            List<VWExternalTransfer> externalTransfer = null;
            List<VWInvestmentDetails> pip = null;
            List<PopMoney> popMoney = null;
            List<VWStatementFee> statementFees = null;
            List<ZellePaymentEvent> rtpPayment = null;
            List<CCAPaymentHistoryEntry> creditCardPaymentInstructions = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed here, before the switch, so no list adapter ever sees a
                // null token and the local keeps what it held: null, or an earlier value if the
                // same key came before.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "BillPay" falls to the default
                // branch and is skipped.
                switch (_name) {
                    case "billPay": {
                        TypeAdapter<List<BillPayPayment>> billPayAdapter =
                                this.billPayAdapter;
                        if (billPayAdapter == null) {
                            billPayAdapter = (TypeAdapter<List<BillPayPayment>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, BillPayPayment.class));
                            this.billPayAdapter = billPayAdapter;
                        }
                        billPay = billPayAdapter.read(jsonReader);
                        // continue restarts the while loop, not the switch, moving on to the next
                        // name.
                        continue;
                    }
                    case "preAuth": {
                        TypeAdapter<List<VWPreAuthDetails>> preAuthAdapter =
                                this.preAuthAdapter;
                        if (preAuthAdapter == null) {
                            preAuthAdapter = (TypeAdapter<List<VWPreAuthDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWPreAuthDetails.class));
                            this.preAuthAdapter = preAuthAdapter;
                        }
                        preAuth = preAuthAdapter.read(jsonReader);
                        continue;
                    }
                    case "billPayChecks": {
                        TypeAdapter<List<VWCheckDetails>> checkDetailsAdapter =
                                this.checkDetailsAdapter;
                        if (checkDetailsAdapter == null) {
                            checkDetailsAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWCheckDetails.class));
                            this.checkDetailsAdapter = checkDetailsAdapter;
                        }
                        billPayChecks = checkDetailsAdapter.read(jsonReader);
                        continue;
                    }
                    case "checksYouWrote": {
                        TypeAdapter<List<VWCheckDetails>> checkDetailsAdapter =
                                this.checkDetailsAdapter;
                        if (checkDetailsAdapter == null) {
                            checkDetailsAdapter = (TypeAdapter<List<VWCheckDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWCheckDetails.class));
                            this.checkDetailsAdapter = checkDetailsAdapter;
                        }
                        checksYouWrote = checkDetailsAdapter.read(jsonReader);
                        continue;
                    }
                    case "internalTransfer": {
                        TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>> internalTransferAdapter =
                                this.internalTransferAdapter;
                        if (internalTransferAdapter == null) {
                            internalTransferAdapter = (TypeAdapter<List<InternalTransferActivityResponse.InternalTransfer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, InternalTransferActivityResponse.InternalTransfer.class));
                            this.internalTransferAdapter = internalTransferAdapter;
                        }
                        internalTransfer = internalTransferAdapter.read(jsonReader);
                        continue;
                    }
                    case "externalTransfer": {
                        TypeAdapter<List<VWExternalTransfer>> externalTransferAdapter =
                                this.externalTransferAdapter;
                        if (externalTransferAdapter == null) {
                            externalTransferAdapter = (TypeAdapter<List<VWExternalTransfer>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWExternalTransfer.class));
                            this.externalTransferAdapter = externalTransferAdapter;
                        }
                        externalTransfer = externalTransferAdapter.read(jsonReader);
                        continue;
                    }
                    case "pip": {
                        TypeAdapter<List<VWInvestmentDetails>> investmentDetailsAdapter =
                                this.investmentDetailsAdapter;
                        if (investmentDetailsAdapter == null) {
                            investmentDetailsAdapter = (TypeAdapter<List<VWInvestmentDetails>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWInvestmentDetails.class));
                            this.investmentDetailsAdapter = investmentDetailsAdapter;
                        }
                        pip = investmentDetailsAdapter.read(jsonReader);
                        continue;
                    }
                    case "popMoney": {
                        TypeAdapter<List<PopMoney>> popMoneyAdapter =
                                this.popMoneyAdapter;
                        if (popMoneyAdapter == null) {
                            popMoneyAdapter = (TypeAdapter<List<PopMoney>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, PopMoney.class));
                            this.popMoneyAdapter = popMoneyAdapter;
                        }
                        popMoney = popMoneyAdapter.read(jsonReader);
                        continue;
                    }
                    case "statementFees": {
                        TypeAdapter<List<VWStatementFee>> statementFeesAdapter =
                                this.statementFeesAdapter;
                        if (statementFeesAdapter == null) {
                            statementFeesAdapter = (TypeAdapter<List<VWStatementFee>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, VWStatementFee.class));
                            this.statementFeesAdapter = statementFeesAdapter;
                        }
                        statementFees = statementFeesAdapter.read(jsonReader);
                        continue;
                    }
                    case "rtpPayment": {
                        TypeAdapter<List<ZellePaymentEvent>> rtpPaymentAdapter =
                                this.rtpPaymentAdapter;
                        if (rtpPaymentAdapter == null) {
                            rtpPaymentAdapter = (TypeAdapter<List<ZellePaymentEvent>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, ZellePaymentEvent.class));
                            this.rtpPaymentAdapter = rtpPaymentAdapter;
                        }
                        rtpPayment = rtpPaymentAdapter.read(jsonReader);
                        continue;
                    }
                    case "creditCardPaymentInstructions": {
                        TypeAdapter<List<CCAPaymentHistoryEntry>> creditCardPaymentAdapter =
                                this.creditCardPaymentAdapter;
                        if (creditCardPaymentAdapter == null) {
                            creditCardPaymentAdapter = (TypeAdapter<List<CCAPaymentHistoryEntry>>) gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CCAPaymentHistoryEntry.class));
                            this.creditCardPaymentAdapter = creditCardPaymentAdapter;
                        }
                        creditCardPaymentInstructions = creditCardPaymentAdapter.read(jsonReader);
                        continue;
                    }
                    // skipValue consumes the entire value, nested arrays and objects included, so
                    // the next hasNext sees the following name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject succeeds only when every member has been consumed, which the loop ensures
            // by reading or skipping each value.
            jsonReader.endObject();
            // A value is built even when every key was absent, in which case all eleven lists are
            // null.
            return new AutoValue_VWSOTransactions(
                    billPay,
                    preAuth,
                    billPayChecks,
                    checksYouWrote,
                    internalTransfer,
                    externalTransfer,
                    pip,
                    popMoney,
                    statementFees,
                    rtpPayment,
                    creditCardPaymentInstructions);
        }

        /**
         * Labels the adapter by the type it handles, giving TypeAdapter(VWSOTransactions).
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "VWSOTransactions" + ")";
        }
    }
}
