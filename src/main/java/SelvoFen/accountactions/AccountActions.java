package SelvoFen.accountactions;

import androidx.annotation.NonNull;

import android.content.Context;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

/**
 * Contains actions for performing actions on accounts
 */
public interface AccountActions {

    /** 
     * @param account the account
     * @param onSuccess  the on success
     */
    void confirmAccount(@NonNull Account account, @NonNull Runnable onSuccess);

    /** 
     * @param account the account
     * @param walletAccountType the wallet account type
     * @param primaryAccount the primary account
     * @param phoneNickname the phone nickname
     * @param onSuccess the on success
     */
    void confirmWalletAccount(@NonNull VirtualWalletAccount account, VirtualWalletAccount.Type walletAccountType, @NonNull Account primaryAccount, String phoneNickname, @NonNull Runnable onSuccess);

    /**
     * Callbacks the account actions use to report progress and outcome back to the screen that
     * started them.
     */
    interface ActionView {
        /** The alert whose button opens the offers (the account cannot be used as it is). */
        void showConfirmAlert(String message);
        /** An error alert. */
        void showAlert(String message);

        /**
         * Context the actions use when they need platform resources.
         */
        Context getContext();
        /**
         * Loading state is shown and hidden explicitly, separately from the alerts and
         * messages.
         */
        void showDialog();
        void dismissDialog();
    }
}
