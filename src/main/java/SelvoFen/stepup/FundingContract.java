/*
 * Contract for funding an account or a virtual wallet, where each funding call takes a Runnable to
 * run on completion. It is paired with a view that can show messages, success, failure, an error
 * dialog and an overlay.
 */
package SelvoFen.stepup;

import androidx.annotation.NonNull;
import SelvoFen.viewhelpers.LoadableView;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

/**
 * Contract between the account funding presenter and its view.
 */
public interface FundingContract {
    interface FundingView extends LoadableView<FundingContract> {
        void showMessage( @NonNull String message );
        void showSuccess();
        void showFailure();
        void showErrorDialog();
        Context getContext();
        void showDialog();
        void setOverlayVisible( boolean overlayVisible );
    }
    void fundAccount( @NonNull Account account, @NonNull Runnable onFundingComplete);
    void fundVirtualWallet( @NonNull VirtualWalletAccount account, @NonNull Runnable onFundingComplete);
    /**
     * Teardown hook on the presenter side, separate from the funding and progress calls.
     */
    void dispose();
    void showProgress();
    void hideProgress();
}
