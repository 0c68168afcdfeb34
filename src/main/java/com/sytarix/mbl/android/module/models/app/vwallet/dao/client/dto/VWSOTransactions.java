/*
 * Gathers eleven lists of transaction records, one list for each kind, such as bill pay, pre-auth,
 * two kinds of checks, internal and external transfers, pip investments, statement fees and credit
 * card payment instructions. Each list is nullable and independent of the others, so callers must
 * check each one for null before iterating. create passes the lists to the constructor in the
 * order they are declared. VWScheduledTransactionsResponse holds an instance as its scheduledOuts
 * value.
 */
package com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;

import java.util.List;

@AutoValue
public abstract class VWSOTransactions {
    @Nullable
    public abstract List<BillPayPayment> billPay();

    @Nullable
    public abstract List<VWPreAuthDetails> preAuth();

    /**
     * billPayChecks and checksYouWrote use the same VWCheckDetails type, so only the property they
     * sit in tells the two kinds apart.
     */
    @Nullable
    public abstract List<VWCheckDetails> billPayChecks();

    @Nullable
    public abstract List<VWCheckDetails> checksYouWrote();

    @Nullable
    public abstract List<InternalTransferActivityResponse.InternalTransfer> internalTransfer();

    @Nullable
    public abstract List<VWExternalTransfer> externalTransfer();

    /**
     * Holds VWInvestmentDetails records, whose Type constants include pip; nothing here filters
     * the list by that type.
     */
    @Nullable
    public abstract List<VWInvestmentDetails> pip();

    @Nullable
    public abstract List<PopMoney> popMoney();

    @Nullable
    public abstract List<VWStatementFee> statementFees();

    @Nullable
    public abstract List<ZellePaymentEvent> rtpPayment();

    @Nullable
    public abstract List<CCAPaymentHistoryEntry> creditCardPaymentInstructions();

    /**
     * Every parameter may be null and is passed on in the same order it is declared.
     */
    public static VWSOTransactions create(
            final List<BillPayPayment> billPay,
            final List<VWPreAuthDetails> preAuth,
            final List<VWCheckDetails> billPayChecks,
            final List<VWCheckDetails> checksYouWrote,
            final List<InternalTransferActivityResponse.InternalTransfer> internalTransfer,
            final List<VWExternalTransfer> externalTransfer,
            final List<VWInvestmentDetails> pip,
            final List<PopMoney> popMoney,
            final List<VWStatementFee> statementFees,
            final List<ZellePaymentEvent> rtpPayment,
            final List<CCAPaymentHistoryEntry> creditCardPaymentInstructions) {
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
                creditCardPaymentInstructions
        );
    }

    public static TypeAdapter<VWSOTransactions> typeAdapter(final Gson gson) {
        return new AutoValue_VWSOTransactions.GsonTypeAdapter(gson);
    }
}
