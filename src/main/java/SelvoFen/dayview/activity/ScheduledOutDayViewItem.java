/*
 * Gathers the outgoing items scheduled for a day, across nine lists of different payment and
 * transfer types plus a total, into one expandable day view row. The label is built from the
 * total, and the child count adds up the sizes of all nine lists.
 */
package SelvoFen.dayview.activity;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.model.transfer.PopMoney;
import com.sytarix.mbl.android.module.models.app.model.transfer.VWExternalTransfer;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWInvestmentDetails;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWStatementFee;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.android.module.models.cca.model.history.CCAPaymentHistoryEntry;
import com.sytarix.mbl.android.module.models.transfer.internaltransfer.InternalTransferActivityResponse.InternalTransferActivityResponse;
import com.sytarix.mbl.android.module.models.vwcalendar.pre_auth.model.VWPreAuthDetails;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import SelvoFen.activityitems.BaseActivityItem;
import SelvoFen.helpers.WalletUtils;

import java.math.BigDecimal;
import java.util.List;

public class ScheduledOutDayViewItem extends BaseActivityItem implements DayViewItem {
    /**
     * Any of these lists may be left null; getItemCount treats a null list as empty, but the
     * getters return null as is, so a reader of a single list must check for null itself.
     */
    public List<VWStatementFee> statementFees;
    public List<VWExternalTransfer> externalTransfers;
    public List<CCAPaymentHistoryEntry> ccaPayments;
    public List<BillPayPayment> billPayments;
    public List<InternalTransferActivityResponse.InternalTransfer> internalTransfers;
    public List<VWPreAuthDetails> preAuthDetails;
    public List<ZellePaymentEvent> zellePayments;
    public List<PopMoney> popMoneyTransfers;
    public List<VWInvestmentDetails> investmentDetails;
    /**
     * Stored exactly as set and never summed from the lists here, so a caller that fills the lists
     * must set it as well.
     */
    public BigDecimal total;

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public int getTextStyleRes() {
        return R.color.orange_medium_dark;
    }

    /**
     * Formats the total as a balance currency first and then hands that string to
     * WalletUtils.withDashPrefix, so any prefix is applied to the already formatted amount.
     */
    @Override
    public String getLabelText() {
        return WalletUtils.withDashPrefix(ModelViewUtil.formatBalanceCurrency(getTotal()));
    }

    @Override
    public int getTextColorRes() {
        return R.string.vw_dayview_scheduled_out_header;
    }

    @Override
    public int getImportance() {
        return 3;
    }

    /**
     * Activity type 9 sets this row apart from the other day view items here, each of which
     * returns a different value.
     */
    @Override
    public int getActivityType() {
        return 9;
    }

    /**
     * Sums the sizes of the nine lists, skipping those that are null. For example, two bill
     * payments and one statement fee with every other list null give 2 + 1 = 3. A new list field
     * has to be added here as well, or its entries will not be counted.
     */
    @Override
    public int getItemCount() {
        int result = 0;

        if (preAuthDetails != null) {
            result += preAuthDetails.size();
        }

        if (investmentDetails != null) {
            result += investmentDetails.size();
        }

        if (zellePayments != null) {
            result += zellePayments.size();
        }

        if (billPayments != null) {
            result += billPayments.size();
        }

        if (internalTransfers != null) {
            result += internalTransfers.size();
        }

        if (externalTransfers != null) {
            result += externalTransfers.size();
        }

        if (popMoneyTransfers != null) {
            result += popMoneyTransfers.size();
        }

        if (statementFees != null) {
            result += statementFees.size();
        }

        if (ccaPayments != null) {
            result += ccaPayments.size();
        }

        return result;
    }

    /**
     * True even when getItemCount is 0 because every list is null or empty.
     */
    @Override
    public boolean isExpandable() {
        return true;
    }

    public List<BillPayPayment> getBillPayments() {
        return billPayments;
    }

    public List<CCAPaymentHistoryEntry> getCcaPayments() {
        return ccaPayments;
    }

    public List<VWExternalTransfer> getExternalTransfers() {
        return externalTransfers;
    }

    public List<InternalTransferActivityResponse.InternalTransfer> getInternalTransfers() {
        return internalTransfers;
    }

    public List<VWInvestmentDetails> getInvestmentDetails() {
        return investmentDetails;
    }

    public List<PopMoney> getPopMoneyTransfers() {
        return popMoneyTransfers;
    }

    public List<VWPreAuthDetails> getPreAuthDetails() {
        return preAuthDetails;
    }

    public List<ZellePaymentEvent> getZellePayments() {
        return zellePayments;
    }

    public List<VWStatementFee> getStatementFees() {
        return statementFees;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setBillPayments(List<BillPayPayment> billPayments) {
        this.billPayments = billPayments;
    }

    public void setCcaPayments(List<CCAPaymentHistoryEntry> ccaPayments) {
        this.ccaPayments = ccaPayments;
    }

    public void setExternalTransfers(List<VWExternalTransfer> externalTransfers) {
        this.externalTransfers = externalTransfers;
    }

    public void setInternalTransfers(List<InternalTransferActivityResponse.InternalTransfer> internalTransfers) {
        this.internalTransfers = internalTransfers;
    }

    public void setInvestmentDetails(List<VWInvestmentDetails> investmentDetails) {
        this.investmentDetails = investmentDetails;
    }

    public void setPopMoneyTransfers(List<PopMoney> popMoneyTransfers) {
        this.popMoneyTransfers = popMoneyTransfers;
    }

    public void setPreAuthDetails(List<VWPreAuthDetails> preAuthDetails) {
        this.preAuthDetails = preAuthDetails;
    }

    public void setZellePayments(List<ZellePaymentEvent> zellePayments) {
        this.zellePayments = zellePayments;
    }

    public void setStatementFees(List<VWStatementFee> statementFees) {
        this.statementFees = statementFees;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
