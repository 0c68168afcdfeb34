/*
 * Holds the display values for one payment history entry, computed once in the constructor from
 * the entry and the payee account. Most fields are final; the confirmation number and the posting
 * status can be replaced through their setters. The constructor leans on the shared Companion
 * helper for the nickname, the payment items and the status. The page-data bundle behaviour, the
 * tracking map and the count range are delegated to other utilities, with this object passed in.
 */
package SelvoFen.aclspayment3;

import SelvoFen.navigation.PageDataBundle;
import SelvoFen.navigation.PageDataUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import SelvoFen.aclshistory.PaymentTypeViewData;
import SelvoFen.tracking2.GlassboxTracking;

import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentFrequency;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryEntry;
import com.sytarix.mbl.android.module.acls.data.model.payment.history.ACLSPaymentHistoryPostingStatus;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import java.time.OffsetDateTime;

import java.util.List;
import java.util.Map;

public final class PaymentsViewDataImpl implements AclsPaymentHistoryPaymentsViewData {
    @NotNull
    public final String accountDisplayName;
    @NotNull
    public final String nickName;
    @NotNull
    public final String formattedAmount;
    @NotNull
    public final OffsetDateTime dateOfPayment;
    /**
     * Not final, because setConfirmationNumber may overwrite the value taken from the entry.
     */
    @NotNull
    public String confirmationNumber;
    @NotNull
    public final ACLSPaymentFrequency paymentFrequency;
    @NotNull
    public final ACLSPaymentHistoryEntry entry;
    @NotNull
    public final List< PaymentTypeViewData > paymentItems;
    /**
     * Starts as either Pending or the status derived from the items, as decided in the
     * constructor, and can later be replaced through setPostingStatus.
     */
    @NotNull
    public ACLSPaymentHistoryPostingStatus postingStatus;
    /**
     * Copied unchanged from the entry's error code.
     */
    @NotNull
    public final String errorCodeValue;

    @Override
    public void setConfirmationNumber( @NotNull String s ) {
        this.confirmationNumber = s;
    }

    @Override
    @NotNull
    public String getAccountDisplayName() {
        return accountDisplayName;
    }

    @Override
    @NotNull
    public String getFormattedAmount() {
        return formattedAmount;
    }

    @Override
    @NotNull
    public ACLSPaymentHistoryPostingStatus getPostingStatus() {
        return postingStatus;
    }

    @Override
    @NotNull
    public List< PaymentTypeViewData > getPaymentItems() {
        return paymentItems;
    }

    @Override
    @NotNull
    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public PaymentsViewDataImpl( ACLSPayeeAccount aclsPayeeAccount, ACLSPaymentHistoryEntry aclsPaymentHistory ) {
        // A display name that comes back null makes the check below throw, so a payee account
        // without one cannot produce view data.
        String displayName = aclsPayeeAccount.getAccount().displayName();
        Intrinsics.checkNotNullExpressionValue(
                displayName,
                "displayName(...)"
        );
        accountDisplayName = displayName;
        // The shared helper is fetched once and passed to each static accessor in the steps below.
        final Companion companion = AclsPaymentHistoryPaymentsViewData.Companion.instance;
        this.nickName = AclsPaymentHistoryPaymentsViewData.Companion.resolveNickName( companion, aclsPaymentHistory );
        // Formats the entry's total amount, which is separate from the per-type amounts formatted
        // for the items.
        formattedAmount = ModelViewUtil.formatBalanceCurrency( aclsPaymentHistory.getAmount() );
        Intrinsics.checkNotNullExpressionValue(
                formattedAmount,
                "formatCurrency(...)"
        );
        OffsetDateTime dateOfPayment = aclsPaymentHistory.getDateOfPayment();
        // The payment date is required; a missing date throws here, before any later field is set.
        Intrinsics.checkNotNull( dateOfPayment );
        this.dateOfPayment = dateOfPayment;
        confirmationNumber = aclsPaymentHistory.getConfirmationNumber();
        paymentFrequency = aclsPaymentHistory.getPaymentType();
        entry = aclsPaymentHistory;
        // The items must be built before the status, because computeStatus reads them through
        // getPaymentItems; swapping these steps would hand it a null list.
        paymentItems = AclsPaymentHistoryPaymentsViewData.Companion.buildPaymentItems( companion, aclsPaymentHistory );
        ACLSPaymentHistoryPostingStatus status;
        // A cancellable entry is shown as Pending whatever its items say, and computeStatus is not
        // called at all, so inconsistent item statuses cannot throw in that case.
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
        // Delegates to the shared page-data utility, passing this object.
        return PageDataUtils.isPageDataBundle(this);
    }

    @Override
    public Map generateGlassboxTrackingMap() {
        // The tracking map is built by the tracking utility from this object.
        return GlassboxTracking.buildClassTrackingMap(this);
    }

    @Override
    @NotNull
    public String getErrorCode() {
        return errorCodeValue;
    }

    @Override
    public void setPostingStatus(@NotNull ACLSPaymentHistoryPostingStatus aclsPaymentHistoryPostingStatus) {
        postingStatus = aclsPaymentHistoryPostingStatus;
    }

    @Override
    @NotNull
    public ACLSPaymentHistoryEntry getEntry() {
        return entry;
    }

    @Override
    public Pair getCountRange() {
        // Computed on each call rather than stored, using this object as input.
        return PaymentHistoryUiKt.getStatusDisplay(this);
    }

    @Override
    @NotNull
    public String getNickName() {
        return nickName;
    }

    @Override
    @NotNull
    public OffsetDateTime getDateOfPayment() {
        return dateOfPayment;
    }

    @Override
    @NotNull
    public ACLSPaymentFrequency getPaymentFrequency() {
        return paymentFrequency;
    }

    @Override
    public PageDataBundle asPageDataBundle() {
        // The cast to a page-data bundle is also left to the shared utility.
        return PageDataUtils.castToPageDataBundle(this);
    }
}
