/*
 * Immutable container of nineteen optional event lists, grouped by kind of account event, from
 * payday details and pre-authorizations through transfers, bill payments, statement fees and
 * savings goals. It is built by position through create or read from JSON by its generated Gson
 * adapter, and both VWTransaction and VWStudentEvent hold one. Every list is nullable, so a
 * payload that carries only some kinds yields null for the rest rather than empty lists.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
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

import java.util.List;

@AutoValue
abstract public class VWTransactions {

    /**
     * Arguments reach the generated constructor in the order the accessors are declared below.
     * Adding, removing or reordering a property therefore means changing this signature and the
     * call at the same positions.
     */
    public static VWTransactions create(List<VWPaydayDetails> payday,
                                        List<AccountTransaction> activity,
                                        List<VWPreAuthDetails> preAuth,
                                        List<AccountTransaction> deposit,
                                        List<VWInvestmentDetails> pip,
                                        List<VWInvestmentDetails> swp,
                                        List<EBillPayPayee> creditCard,
                                        List<AccountTransaction> withdraw,
                                        List<SchoolEvent> schoolEvents,
                                        List<EBillPayPayee> ebills,
                                        List<ZellePaymentEvent> rtpPayment,
                                        List<BillPayPayment> billPay,
                                        List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
                                        List<VWExternalTransfer> externalTransfer,
                                        List<PopMoney> popMoney,
                                        List<VWStatementFee> statementFees,
                                        List<BillPayReminder> manualReminders,
                                        List<VWSavingsGoal> savingsGoals,
                                        List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
        // Several parameters share a type: activity, deposit and withdraw all hold
        // AccountTransaction, pip and swp hold VWInvestmentDetails, and creditCard and ebills hold
        // EBillPayPayee. A misplaced argument here still compiles and silently files events under
        // the wrong list.
        return new AutoValue_VWTransactions(payday, activity, preAuth, deposit, pip, swp,
                                            creditCard, withdraw, schoolEvents,ebills, rtpPayment, billPay, internalTransfer, externalTransfer, popMoney,statementFees, manualReminders, savingsGoals, creditCardPaymentInstructions);
    }

    public static TypeAdapter<VWTransactions> typeAdapter(Gson gson) {
        return new AutoValue_VWTransactions.GsonTypeAdapter(gson);
    }

    /**
     * A null list means that kind of event was absent, and iterating it without a null check
     * throws NullPointerException, since nothing here substitutes an empty list.
     */
    @Nullable abstract public List<VWPaydayDetails> payday();

    @Nullable abstract public List<AccountTransaction> activity();

    @Nullable abstract public List<VWPreAuthDetails> preAuth();

    @Nullable abstract public List<AccountTransaction> deposit();

    @Nullable abstract public List<VWInvestmentDetails> pip();

    @Nullable abstract public List<VWInvestmentDetails> swp();

    @Nullable abstract public List<EBillPayPayee> creditCard();

    @Nullable abstract public List<AccountTransaction> withdraw();

    /**
     * SchoolEvent and VWInvestmentDetails carry no import, so both are types in this same package.
     */
    @Nullable abstract public List<SchoolEvent> schoolEvents();

    @Nullable abstract public List<EBillPayPayee> ebills();

    @Nullable abstract public List<ZellePaymentEvent> rtpPayment();

    @Nullable abstract public List<BillPayPayment> billPay();

    /**
     * The element type is the nested InternalTransfer class of InternalTransferActivityResponse,
     * not the response itself.
     */
    @Nullable abstract public List<InternalTransferActivityResponse.InternalTransfer> internalTransfer();

    @Nullable abstract public List<VWExternalTransfer> externalTransfer();

    @Nullable abstract public List<PopMoney> popMoney();

    @Nullable abstract public List<VWStatementFee> statementFees();

    @Nullable abstract public List<BillPayReminder> manualReminders();

    @Nullable abstract public List<VWSavingsGoal> savingsGoals();

    @Nullable abstract public List<CCAPaymentHistoryEntry> creditCardPaymentInstructions();
}
