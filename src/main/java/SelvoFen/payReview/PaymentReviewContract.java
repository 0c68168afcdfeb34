/*
 * Declares the two sides of the payment review screen: the view shows a PayFlowModel and asks
 * before discarding, and the presenter takes the loaded flow plus the user's confirm or cancel
 * choice.
 */
package SelvoFen.payReview;

import SelvoFen.viewhelpers.LoadableView;

import android.view.ViewGroup;

import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public final class PaymentReviewContract {
    public interface Presenter {
        void onCancel();

        void onConfirm();

        void onPayFlowLoaded(PayFlowModel payFlowModel, boolean isFromSubmit);
    }

    public interface View extends LoadableView<Presenter> {
        ViewGroup getPageChildView();

        ViewGroup getPageView();

        void showDiscardDialog();

        /** The toolbar's close icon: the same question as the cancel button before leaving. */
        default void onRightIconClicked() {
            showDiscardDialog();
        }

        void showPayFlow(PayFlowModel payFlowModel, boolean isFromSubmit);
    }
}
