package SelvoFen.aclspayment3;

import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gM.l;
import SelvoFen.iI.U;
import SelvoFen.aclshistory.PaymentTypeViewData;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentFrequency;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryEntry;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryPostingStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import j$.time.OffsetDateTime;

import java.util.List;
import java.util.Map;

/**
 * A display snapshot of one history entry. Only confirmationNumber and postingStatus can change
 * after construction.
 */
public final class PaymentsViewDataImpl implements AclsPaymentHistoryPaymentsViewData {
    @l
    public final String accountDisplayName;
    @l
    public final String nickName;
    @l
    public final String formattedAmount;
    @l
    public final OffsetDateTime dateOfPayment;
    @l
    public String confirmationNumber;
    @l
    public final ACLSPaymentFrequency paymentFrequency;
    @l
    public final ACLSPaymentHistoryEntry entry;
    @l
    public final List< PaymentTypeViewData > paymentItems;
    /**
     * This starts as the value derived in the constructor. setPostingStatus replaces it without
     * re-checking the items.
     */
    @l
    public ACLSPaymentHistoryPostingStatus postingStatus;
    @l
    public final String errorCodeValue;

    @Override
    public void setConfirmationNumber( @l String s ) {
        this.confirmationNumber = s;
    }

    @Override
    @l
    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    @Override
    @l
    public String getFormattedAmount() {
        return formattedAmount;
    }

    @Override
    @l
    public ACLSPaymentHistoryPostingStatus getPostingStatus() {
        return postingStatus;
    }

    @Override
    @l
    public List< PaymentTypeViewData > getPaymentItems() {
        return paymentItems;
    }

    @Override
    @l
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    /**
     * Throws if the account display name, the formatted amount or the payment date is null.
     */
    public PaymentsViewDataImpl( ACLSPayeeAccount aclsPayeeAccount, ACLSPaymentHistoryEntry aclsPaymentHistory ) {
        String displayName = aclsPayeeAccount.getAccount().displayName();
        Intrinsics.checkNotNullExpressionValue(
                displayName,
                "displayName(...)"
        );
        accountDisplayName = displayName;
        final Companion companion = AclsPaymentHistoryPaymentsViewData.Companion.instance;
        this.nickName = AclsPaymentHistoryPaymentsViewData.Companion.resolveNickName( companion, aclsPaymentHistory );
        formattedAmount = ModelViewUtil.formatBalanceCurrency( aclsPaymentHistory.getAmount() );
        Intrinsics.checkNotNullExpressionValue(
                formattedAmount,
                "formatCurrency(...)"
        );
        OffsetDateTime dateOfPayment = aclsPaymentHistory.getDateOfPayment();
        Intrinsics.checkNotNull( dateOfPayment );
        this.dateOfPayment = dateOfPayment;
        confirmationNumber = aclsPaymentHistory.getConfirmationNumber();
        paymentFrequency = aclsPaymentHistory.getPaymentType();
        entry = aclsPaymentHistory;
        // This must be assigned before the status step below, which reads the items back through
        // getPaymentItems().
        paymentItems = AclsPaymentHistoryPaymentsViewData.Companion.buildPaymentItems( companion, aclsPaymentHistory );
        ACLSPaymentHistoryPostingStatus status;
        // A cancellable payment reports Pending without consulting its items. The items are still
        // built above, so a positive amount lacking a posting status throws either way.
        if ( aclsPaymentHistory.getCanCancel() ) {
            status = ACLSPaymentHistoryPostingStatus.Pending;
        } else {
            status = AclsPaymentHistoryPaymentsViewData.Companion.computeStatus( companion, getPaymentItems() );
        }
        postingStatus = status;
        errorCodeValue = aclsPaymentHistory.getErrorCode();
    }

    @Override
    public boolean isPageDataBundle() {
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    @l
    public String getErrorCode() {
        return errorCodeValue;
    }

    @Override
    public void setPostingStatus(@l ACLSPaymentHistoryPostingStatus aclsPaymentHistoryPostingStatus) {
        postingStatus = aclsPaymentHistoryPostingStatus;
    }

    @Override
    @l
    public ACLSPaymentHistoryEntry getEntry() {
        return entry;
    }

    @Override
    public U getCountRange() {
        return EligibleCardModel.countRange(this);
    }

    @Override
    @l
    public String getNickName() {
        return nickName;
    }

    @Override
    @l
    public OffsetDateTime getDateOfPayment() {
        return dateOfPayment;
    }

    @Override
    @l
    public ACLSPaymentFrequency getPaymentFrequency() {
        return paymentFrequency;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        return PageDataUtils.castToPageDataBundle(this);
    }
}
