package SelvoFen.cca.payment2;

import SelvoFen.HI.L;
import org.jetbrains.annotations.NotNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.paymentreview.CcaReviewPage;

import com.sytarix.mbl.functionality.model.payment.cca.CcaMakePaymentPageData;

/**
 * Keeps the page data between showPaymentPageData and submit; showPaymentPageData must run before
 * the other callbacks, since they dereference the data and fail while it is null.
 */
public final class CcaPaymentPresenterImpl implements CcaPaymentContract.CcaPaymentPresenter {

    @NotNull
    public final CcaPaymentContract.CcaPaymentView view;

    public CcaMakePaymentPageData paymentPageData;

    public CcaPaymentPresenterImpl(@NotNull CcaPaymentContract.CcaPaymentView view) {
        L.p(view, "view");
        this.view = view;
    }

    @Override
    public void onScheduleSelected(boolean isFutureDate) {
        CcaMakePaymentPageData ccaMakePaymentPageData = this.paymentPageData;
        if (ccaMakePaymentPageData == null) {
            L.S("paymentPageData");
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
            L.S("paymentPageData");
        } else {
            ccaMakePaymentPageData = ccaMakePaymentPageData2;
        }
        withToPageControllerClass.withPageData(ccaMakePaymentPageData).navigate();
    }

    @Override
    public void showPaymentPageData(@NotNull CcaMakePaymentPageData pageData) {
        L.p(pageData, "pageData");
        this.paymentPageData = pageData;
        if (pageData == null) {
            L.S("paymentPageData");
            pageData = null;
        }
        // End of month becomes the default whenever new page data arrives, overwriting any earlier
        // value in that object.
        pageData.setEndOfMonth(true);
    }
}
