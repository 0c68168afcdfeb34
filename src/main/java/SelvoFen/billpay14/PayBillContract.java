package SelvoFen.billpay14;

import SelvoFen.accountselector.FreeBalanceDropdownRow;
import androidx.annotation.NonNull;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

/**
 * Contains the {@link PayBillPresenter} and {@link PayBillView} interfaces.
 *
 */
public final class PayBillContract
{
    /**
     * The bill pay presenter interface.
     *
     */
    public interface PayBillPresenter
    {

        /**
         * Initializes the presenter with the provided flow model.
         *
         * @param flowModel The flow data
         */
        void initialize( @NonNull PayFlowModel flowModel );

        /**
         * Called when the flow model is updated from the view.
         *
         * @param flowModel    The new flow model
         * @param proceedEvent The event to proceed with
         */
        void onFlowUpdated( @NonNull PayFlowModel flowModel,
                            @NonNull String proceedEvent );

        /**
         * Called when a free balance is requested.
         *
         * @param transferFragment The transfer destination
         * @param sourceRow        The source account row
         */
        void loadFreeBalance( @NonNull TransferDestination transferFragment,
                              @NonNull FreeBalanceDropdownRow<?> sourceRow );

        /**
         * Determines if the continue is allowed.
         *
         * @return {@code true} if the continue is allowed
         */
        boolean isContinueAllowed();

        /**
         * Called when the page goes back.
         */
        void onBackRequested();

        /**
         * Called when the view wants to continue to the next step.
         */
        void onContinueRequested();
    }


    /**
     * The view interface for bill pay.
     *
     */
    public interface PayBillView extends LoadableView<PayBillPresenter>
    {
        /**
         * Binds the provided flow model to the view.
         *
         * @param flowModel The flow data
         */
        void bindFlowModel( @NonNull PayFlowModel flowModel );

        /**
         * Updates the view with the provided flow model.
         *
         * @param flowModel The flow data
         */
        void updateFlowModel( @NonNull PayFlowModel flowModel );

        /**
         * Renders the provided flow model.
         *
         * @param flowModel The flow data
         */
        void renderFlowModel( @NonNull PayFlowModel flowModel );

        /**
         * Shows the provided balance.
         *
         * @param freeBalance The free balance source row (from)
         * @param vwBalance   The VW balance object (to)
         */
        void showFreeBalance( @NonNull FreeBalanceDropdownRow<?> freeBalance,
                              @NonNull VirtualWalletBalance vwBalance );


        /**
         * Updates the view with a free balance and a transfer destination.
         */
        void updateFreeBalance( @NonNull FreeBalanceDropdownRow<?> freeBalance,
                                @NonNull TransferDestination transferFragment );

        /**
         * Displays the next step.
         */
        void showNextStep();

        /**
         * Displays the review information
         */
        void showReview( @NonNull PayFlowModel flowModel );

        /**
         * Resets the flow.
         */
        void resetFlow();

        /**
         * Gets the enter animator.
         *
         * @return the enter animator
         */
        @NonNull
        ValueAnimator getEnterAnimator();

        /**
         * Gets the exit animator.
         *
         * @return the exit animator
         */
        @NonNull
        ValueAnimator getExitAnimator();

        /**
         * Gets the continue button
         *
         * @return the continue button view
         */
        @NonNull
        RippleButton getContinueButton();

        /**
         * Gets the bill pay root view
         *
         * @return the root view
         */
        @NonNull
        ViewGroup getPageView();

        /**
         * Gets the view holder
         *
         * @return the transfer view holder
         */
        @NonNull
        TransferFormHelper.TransferFormViews getViewHolder();

        /**
         * Tell the view to hide the keyboard
         */
        void hideKeyboard();

        /**
         * Clears the inputs on the view.
         */
        void clearInputs();

        /**
         * Shows a loading dialog.
         */
        void showProgress();

        /**
         * Hides the loading dialog.
         */
        void hideProgress();

        /**
         * Shows a loading state.
         */
        void showLoading();

        /**
         * Shows an empty state.
         */
        void showEmptyState();

        /**
         * Dismisses the view.
         */
        void dismiss();
    }
}
