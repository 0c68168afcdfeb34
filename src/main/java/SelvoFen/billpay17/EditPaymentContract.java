/*
 * Declares the two interfaces of an edit-payment screen: the view draws a PayFlowModel, switches
 * between loading, content, error and empty states, and supplies enter and exit animators. The
 * presenter is started with a flow model and then driven through back, continue, refresh and
 * destination-selection calls until it is disposed.
 */
package SelvoFen.billpay17;

import SelvoFen.accountselector.FreeBalanceDropdownRow;
import javax.annotation.Nonnull;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public interface EditPaymentContract {
    /**
     * The presenter arrives through LoadableView; the fragment calls setPresenter before the
     * presenter's start.
     */
    interface View2 extends LoadableView<Presenter> {
        void showBalance(@Nonnull VirtualWalletBalance vw, @Nonnull FreeBalanceDropdownRow<?> accountWalletView);

        void showDestination(@Nonnull FreeBalanceDropdownRow<?> row, @Nonnull TransferDestination destination);

        void bindModel(@Nonnull PayFlowModel payFlowModel);
        
        @Nonnull
        RippleButton getContinueButton();

        /**
         * The enabled flag is passed together with the listener, so state and handler are set in
         * one call.
         */
        void setContinueClickListener(boolean enabled, @Nonnull View.OnClickListener listener);

        void render(@Nonnull PayFlowModel model);

        @Nonnull
        TransferFormHelper.TransferFormViews getViewHolder();

        void showContent();

        @Nonnull
        ValueAnimator createExitAnimator();

        void showError();

        @Nonnull
        ValueAnimator createEnterAnimator();

        void showLoading();

        @Nonnull ViewGroup getContentView();

        void showEmpty();

        void hideKeyboard();

        /**
         * The presenter's start calls this once, to build the form.
         */
        void showPaymentFlow(@Nonnull PayFlowModel model);

        void scrollToTop();

        void showProgress();

        void hideLoading();


    }

    interface Presenter {
        boolean isLoading();

        /**
         * The fragment passes the NavigationEngine's shared flow model here, which is never null.
         */
        void start(@Nonnull PayFlowModel flowModel);

        void handleBack();

        /**
         * The fragment calls this from onFlowChanged.
         */
        void dispose();

        void refresh();

        void onContinue();

        boolean isEditable();

        /**
         * Takes the same types as View2.showDestination.
         */
        void selectDestination(@Nonnull TransferDestination destination, @Nonnull FreeBalanceDropdownRow<?> viewRow);
    }
}
