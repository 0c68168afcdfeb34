/*
 * Drives the agreement step from one fixed payment data object. checkAlerts reads its duplicate
 * and adjusted-date flags and asks the view for the matching dialogs. continuePayment and
 * cancelPayment navigate forward, both carrying that same data.
 */
package SelvoFen.acls.agreement;

import SelvoFen.cancelpayment.AclsPaymentCancelledPage;
import SelvoFen.acls6.AclsCreatePaymentFragment;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.acls.data.model.navigation.payment.create.ACLSCreatePaymentPageData;

public final class PaymentAgreementPresenter implements PaymentAgreementContract.Presenter {
    @NotNull
    public final ACLSCreatePaymentPageData paymentData;
    @NotNull
    public final PaymentAgreementContract.View view;

    public PaymentAgreementPresenter(@NotNull ACLSCreatePaymentPageData aCLSCreatePaymentPageData, @NotNull PaymentAgreementContract.View view) {
        Intrinsics.checkNotNullParameter(aCLSCreatePaymentPageData, "aclsCreatePaymentPageData");
        Intrinsics.checkNotNullParameter(view, "view");
        this.paymentData = aCLSCreatePaymentPageData;
        this.view = view;
    }

    @Override
    public void cancelPayment() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(AclsPaymentCancelledPage.class).withPageData(this.paymentData).setClearStackWithDataToExclusivePageControllerClass(AclsPaymentCancelledPage.class).navigate();
    }

    @Override
    public void checkAlerts() {
        // The two checks are independent. When both flags are true, two dialogs are requested, the
        // duplicate one first and then the adjusted-date one. When neither is true, nothing is
        // shown.
        if (this.paymentData.isDuplicatePayment()) {
            this.view.showDuplicatePaymentError(this.paymentData);
        }
        if (this.paymentData.isPaymentDateAdjusted()) {
            this.view.showPaymentDateAdjustedError(this.paymentData);
        }
    }

    @Override
    public void continuePayment() {
        // Unlike cancelPayment, this requests no stack clearing and turns on the enter animation
        // for the create-payment fragment.
        NavigationEngine.newAction().asForward().withToPageControllerClass(AclsCreatePaymentFragment.class).withEnterAnimationFlag(true).withPageData(this.paymentData).navigate();
    }
}
