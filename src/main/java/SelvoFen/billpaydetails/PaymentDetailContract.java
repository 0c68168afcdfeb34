package SelvoFen.billpaydetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.billpay.BillPayPayment;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

/**
 * Shared contract for the Payment Detail page and its view/navigation collaborators.
 */
public final class PaymentDetailContract {

    /**
     * View-facing callbacks for payment detail interactions.
     */
    public interface PaymentDetailNavigator {
        /**
         * Called with the flow model whose payment details populate the view.
         *
         * @param flow           The prepared flow model.
         * @param isEditFromPage When false, the original payment values are restored first.
         */
        void onFlowReady(@NotNull final PayFlowModel flow, boolean isEditFromPage);

        /**
         * Continue handler.
         */
        void onContinue();

        /**
         * Cancel handler.
         */
        void onCancel();
    }

    /**
     * View abstraction for this page.
     */
    public interface PaymentDetailView extends LoadableView<PaymentDetailNavigator> {
        /**
         * Bind payment detail fields using the supplied flow model state.
         *
         * @param payment  Payment being edited.
         * @param flow     The source flow model.
         */
        void showPaymentDetails(@NotNull final BillPayPayment payment,
                                @NotNull final PayFlowModel flow);

        /**
         * Show recurring option prompt.
         *
         * @param canManualCancel  Whether the options are shown for cancelling.
         * @param onManualSelected Listener for the single-occurrence choice.
         * @param onEditSelected   Listener for the all-occurrences choice.
         */
        void showRecurringOptions(final boolean canManualCancel,
                                  @Nullable final View.OnClickListener onManualSelected,
                                  @Nullable final View.OnClickListener onEditSelected);

        /**
         * Show the cancellation prompt.
         *
         * @param enable          Whether all occurrences are affected.
         * @param onClickListener Listener confirming the cancellation.
         */
        void showRecurringToggle(final boolean enable,
                                 @Nullable final View.OnClickListener onClickListener);

        /**
         * Show loading indicator.
         */
        void showProgress();

        /**
         * Hide loading indicator.
         */
        void hideProgress();

        /**
         * Clear view state.
         */
        void clearPageContent();

        /**
         * Provide access to the host view group.
         *
         * @return Host view group.
         */
        @NotNull
        ViewGroup getPageView();

        /**
         * Show the supplied error.
         *
         * @param error Error to show.
         */
        void showError(@NotNull final PncError error);

        /**
         * Show a simple message.
         *
         * @param message Message text.
         */
        void showMessage(@NotNull final String message);
    }
}
