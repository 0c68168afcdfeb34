package SelvoFen.billpay17;

import SelvoFen.accountselector.FreeBalanceDropdownRow;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.transfers.ui.TransferFormHelper;
import SelvoFen.viewhelpers.LoadableView;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

/**
 * Contract between the edit-payment view and its presenter. The fragment creates both and links
 * them with setPresenter.
 */
public interface EditPaymentContract {
    interface View2 extends LoadableView<Presenter> {
        void showBalance(@NonNull2 VirtualWalletBalance vw, @NonNull2 FreeBalanceDropdownRow<?> accountWalletView);

        void showDestination(@NonNull2 FreeBalanceDropdownRow<?> row, @NonNull2 TransferDestination destination);

        void bindModel(@NonNull2 PayFlowModel payFlowModel);
        
        @NonNull2
        RippleButton getContinueButton();

        void setContinueClickListener(boolean enabled, @NonNull2 View.OnClickListener listener);

        /**
         * The fragment calls this only when a hide-more preference change is pending, just before
         * showPaymentFlow.
         */
        void render(@NonNull2 PayFlowModel model);

        @NonNull2
        TransferFormHelper.TransferFormViews getViewHolder();

        void showContent();

        @NonNull2
        ValueAnimator createExitAnimator();

        void showError();

        @NonNull2
        ValueAnimator createEnterAnimator();

        void showLoading();

        @NonNull2 ViewGroup getContentView();

        void showEmpty();

        void hideKeyboard();

        /**
         * The fragment calls this on every animation preparation, opening or closing.
         */
        void showPaymentFlow(@NonNull2 PayFlowModel model);

        void scrollToTop();

        void showProgress();

        void hideLoading();


    }

    interface Presenter {
        boolean isLoading();

        /**
         * Called once per bind, after the view has its presenter, with the engine's model, which
         * is never null.
         */
        void start(@NonNull2 PayFlowModel flowModel);

        void handleBack();

        /**
         * Called on every flow change, whatever the direction.
         */
        void dispose();

        void refresh();

        void onContinue();

        boolean isEditable();

        void selectDestination(@NonNull2 TransferDestination destination, @NonNull2 FreeBalanceDropdownRow<?> viewRow);
    }
}
