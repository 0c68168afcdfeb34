/*
 * Holds the payment page data for the schedule screen and edits or forwards it in response to view
 * events. showPaymentPageData must run first: it stores the data and sets the end-of-month flag to
 * true. onScheduleSelected then overwrites that flag, and onSubmitClicked navigates forward to the
 * review page with the same object as page data. Calling either of those two before
 * showPaymentPageData throws an uninitialized-property exception.
 */
package SelvoFen.cca.payment2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.paymentreview.CcaReviewPage;

import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

public final class CcaPaymentPresenterImpl implements CcaPaymentContract.CcaPaymentPresenter {

    @NotNull
    public final CcaPaymentContract.CcaPaymentView view;

    /**
     * Set only by showPaymentPageData. The same instance is changed by schedule choices and is
     * later handed to the review navigation.
     */
    public CcaMakePaymentPageData paymentPageData;

    public CcaPaymentPresenterImpl(@NotNull CcaPaymentContract.CcaPaymentView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override
    public void onScheduleSelected(boolean isFutureDate) {
        CcaMakePaymentPageData ccaMakePaymentPageData = this.paymentPageData;
        if (ccaMakePaymentPageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPageData");
            ccaMakePaymentPageData = null;
        }
        ccaMakePaymentPageData.setEndOfMonth(isFutureDate);
    }

    @Override
    public void onSubmitClicked() {
        NavigationEngine.NavigationAction asForward = NavigationEngine.newAction().asForward();
        Class<? extends Page> cls = CcaReviewPage.class;
        CcaMakePaymentPageData ccaMakePaymentPageData = null;
        NavigationEngine.NavigationAction withToPageControllerClass = asForward.withToPageControllerClass(cls).withEnterAnimationFlag(true);
        CcaMakePaymentPageData ccaMakePaymentPageData2 = this.paymentPageData;
        if (ccaMakePaymentPageData2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPageData");
        } else {
            ccaMakePaymentPageData = ccaMakePaymentPageData2;
        }
        withToPageControllerClass.withPageData(ccaMakePaymentPageData).navigate();
    }

    @Override
    public void showPaymentPageData(@NotNull CcaMakePaymentPageData pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        this.paymentPageData = pageData;
        if (pageData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentPageData");
            pageData = null;
        }
        pageData.setEndOfMonth(true);
    }
}
