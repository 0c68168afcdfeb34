package SelvoFen.lowcashmode2;

import androidx.annotation.StringRes;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.lowcashmode.LcmAccount;

import java.util.function.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Strictly used to establish an interface between presenter and view classes
 *
 */
public interface LcmContract {

    /**
     * Implemented by LowCashModeFlowPresenter, which LcmCoordinator creates for each view.
     */
    interface LcmPresenter {
        /**
         * Fetches the Low Cash Mode accounts
         * @param hasCoreDataAccounts optional callback
         */
        void fetchLcmAccounts(@Nullable Consumer<Boolean> hasCoreDataAccounts);

        /**
         * Handles the selection of an account
         * @param account {@link Account} of the selected item
         */
        void onAccountSelected(@NotNull Account account);

        /**
         * Starts the dashboard flow
         * @param lcmAccount {@link LcmAccount} Low Cash Mode account
         */
        void startDashboardFlow(@NotNull LcmAccount lcmAccount, @NotNull Runnable onComplete);
    }

    /**
     * LcmViewsKt holds default bodies for showTutorial, showLowCashModeError and getDialogHelper.
     * Those defaults show dialogs only when the implementer is an Android View or a
     * LowCashModeTile.
     */
    interface LcmView {
        /**
         * Shows the dashboard prompt
         */
        void showDashboardPrompt();

        /**
         * Shows the Low Cash Mode tutorial, then executes callback
         */
        default void showTutorial(@NotNull Function0<Unit> onFinish) {
            LcmViewsKt.showTutorial(this, onFinish);
        }

        /**
         * Closes the currently showing dialog
         */
        void dismissDialog();

        /**
         * Helps render Lcm errors.
         */
        default void showLowCashModeError(@StringRes @Nullable Integer titleRes, @StringRes @Nullable Integer messageRes, @Nullable String message) {
            LcmViewsKt.showLowCashModeError(this, titleRes, messageRes, message);
        }

        /**
         * Provides a dialog helper to the view inside
         */
        @NotNull
        default LcmDialogHelper getDialogHelper() {
            return LcmViewsKt.getDialogHelper(this);
        }
    }
}
