/*
 * Declares the two halves of the onboarding bill pay review screen. The presenter reacts to the
 * review being shown, groups scheduled payments and submits the review. The view shows progress,
 * the review list and a service error, and leaves the screen.
 */
package SelvoFen.billpayreview;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import java.util.List;

public final class BillPayReviewContract {

    public interface Presenter {
        void onReviewShown(boolean displayed, @Nullable PayFlowModel flowModel);

        void submitReview();

        @Nullable
        List<BillPayReviewAdapter.BillPayGroup> groupScheduledPayments(@NonNull List<? extends BillPayPayment> payments);
    }

    public interface View extends LoadableView<Presenter> {
        void showProgress();

        void hideProgress();

        void navigateToNextScreen();

        void setupReviewInfo(@NonNull PayFlowModel flowModel);

        void showServiceUnavailableError();

        @NonNull
        ViewGroup getPageView();
    }
}
