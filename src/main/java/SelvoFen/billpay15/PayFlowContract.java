package SelvoFen.billpay15;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.billpayprompt.SavingsRulesView;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.widgets.GenericDialog;

import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

/**
 * The contract to interact with the payment flow.
 */
public final class PayFlowContract {

    /**
     * Used to verify the payment flow.
     */
    public interface Presenter {

        /**
         * Function used to determine if the presenter should attempt to submit a payment of the
         * given type.
         *
         * @param paymentMode Target submission type
         * @return True if can submit the type specified else false
         */
        boolean isSubmitAllowed(@NonNull PaymentMode paymentMode);

        /**
         * Function used to determine if the presenter should attempt to modify a payment based on
         * the given type.
         *
         * @param paymentMode Target modification type
         * @return True if can modify the type specified else false
         */
        boolean isModifyAllowed(@NonNull PaymentMode paymentMode);

        /**
         * Function used to determine if the presenter should attempt to cancel a payment based on
         * the given type.
         *
         * @param paymentMode Target cancellation type
         * @return True if can cancel the type specified else false
         */
        boolean isCancelAllowed(@NonNull PaymentMode paymentMode);

        /**
         * Submits the given payment.
         *
         * @param payFlowModel The models used to create a payment
         * @param paymentMode  The type of payment, occurs based on if the payment is creating,
         *                     finalizing or editing
         */
        void onSubmit(@NonNull PayFlowModel payFlowModel, @NonNull PaymentMode paymentMode);

        /**
         * When the navigation flow has changed.
         */
        void onNavigated();

        /**
         * When the user cancels a payment flow.
         */
        void onBackPressed();

        /**
         * When the user closes a payment animation.
         */
        void onCloseClicked();
    }

    /**
     * The view to perform payments on.
     */
    public interface View extends LoadableView<Presenter> {
        /**
         * Method to get page view from implemented class.
         *
         * @return ViewGroup returned from view implementation
         */
        @NonNull
        ViewGroup getPageView();

        /**
         * The function used to populate the initial payment flow for payment creation, finalization
         * and modification.
         *
         * @param payFlowModel The input model used that is used to create a payment
         */
        void showPayFlow(@NonNull PayFlowModel payFlowModel);

        /**
         * The function used to display the partial payment details based on provided pay flow model
         * and payment mode.
         *
         * @param payFlowModel The type of pay flow model needed to display the details
         * @param paymentMode  A description of the type of submission for information which is used
         *                     to determine which subset of information is displayed
         */
        void showPaymentDetails(@NonNull PayFlowModel payFlowModel,
                @NonNull PaymentMode paymentMode);

        /**
         * The function used to display the payment mode of the current pay flow.
         *
         * @param payFlowModel The type of pay flow model needed to display the details
         * @param paymentMode  A description of the type of submission for information which is used
         *                     to determine which subset of information is displayed
         */
        void showPaymentMode(@NonNull PayFlowModel payFlowModel, @NonNull PaymentMode paymentMode);

        /**
         * Shows the confirmation screen on a successful payment.
         */
        void showConfirmation();

        /**
         * Shows an error on a failure to se the payment.
         *
         * @param pncError The error thrown from a bad request.
         * @param listener The listener responsible for handling dismissing the error message.
         */
        void showError(@NonNull PncError pncError,
                @Nullable GenericDialog.NegativeButtonListener listener);

        /**
         * Gets the frequency description based on whether to analyse for frequency change or not.
         *
         * @param analyseForFrequencyChange True to retrieve for the frequency change message
         * @return A description of the frequency by the payment recurrence rule
         */
        @NonNull
        String getFrequencyLabel(boolean analyseForFrequencyChange);

        /**
         * Grabs the savings rules bill pay tile if it was the originator.
         */
        @Nullable
        SavingsRulesView getSavingsRulesBillPayTile();

        /**
         * This is used for supporting loading screen.
         * It hides the loading screen that was previously present.
         */
        void hideLoading();
    }
}
