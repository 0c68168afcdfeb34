/*
 * Defines the two sides of the bill-pay screen. View2 is a loadable view that the presenter drives
 * to show payees, loading, errors, progress and the accounts section. Presenter owns the pay flow
 * model, loads payees, saves a preferred account and starts navigation. BillPayPresenter links the
 * pair by calling setPresenter on the view in its constructor.
 */
package SelvoFen.billpay10;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accountselector.SelectableAccountRow;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.billpay.BillPayPayee;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;

import java.util.List;

public interface BillPayContract {

    interface View2 extends LoadableView<BillPayContract.Presenter> {

        void showPayees(@NonNull List<BillPayPayee> payees);

        void refresh();

        void setContentEnabled(boolean enableContent);

        void hideError();

        void showErrorMessage(@NonNull String errorMessage);

        void showLoading();

        void showErrorMessageRes(@StringRes int errorRes);

        void hideLoading();

        void finishWithSuccess();

        void showContent();

        void setProgressVisible(boolean visible);

        void setAccountsSectionVisible(boolean visible);

        void enableActions();
    }

    interface Presenter {

        void setFlowModel(@NonNull PayFlowModel paymentFlowModel);

        /**
         * In BillPayPresenter, onSuccess runs only after a successful response and before
         * finishWithSuccess; pass null when nothing extra is needed.
         */
        void setPreferredAccount(@NonNull TransferDestination destination,
                @Nullable Runnable onSuccess);

        PayFlowModel getFlowModel();

        void dispose();

        void loadPayees();

        TransferDestination getPreferredDestination();

        List<BaseSelectorItem> getSelectorItems();

        /**
         * Wraps one destination as a selectable row; the second argument is the text shown for it,
         * which BillPayPresenter fills with the account's transfers display name.
         */
        SelectableAccountRow<TransferDestination> createSelectorItem(@NonNull TransferDestination
                accountBalance,
                String description);

        void continueAfterAuthCheck();

        void navigateToDashboard();

        void openPayeeSearch();

        void startPayment(@NonNull BillPayPayee payee);

        void openAddPayee();
    }
}
