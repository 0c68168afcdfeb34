package SelvoFen.zellePreferredToken;

import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import java.util.List;

/**
 * Each side keeps a reference to the other, and the view receives its presenter through
 * setPresenter.
 */
public interface ZellePreferredTokenContract {

	/**
	 * View showing the token list and the dialogs of the preferred token page.
	 */
	interface View extends LoadableView<ZellePreferredTokenContract.Presenter> {

		/**
		 * Shows an error dialog for the given error, the given message, or both.
		 */
		void showError(@Nullable PncError error, @StringRes @Nullable Integer messageRes);

		/**
		 * Shows the token confirmation dialog.
		 *
		 * @param orgName    the name formatted into the message.
		 * @param token      the token formatted into the title.
		 * @param messageRes the dialog message.
		 * @param titleRes   the dialog title.
		 */
		void showTokenConfirmationDialog(@NotNull String orgName, @NotNull String token, @StringRes int messageRes, @StringRes int titleRes);

		/**
		 * Shows a dialog with the given title and message.
		 */
		void showMessageDialog(@NotNull String title, @NotNull String message);

		/**
		 * Updates the token list, the save button and the warning text.
		 *
		 * @param tokens  the tokens to list, or null to keep the current list.
		 * @param enabled whether the save button is enabled, or null to leave it unchanged.
		 * @param warning whether the warning text is shown in red, or null to leave it unchanged.
		 */
		void updateView(@Nullable List<? extends ZelleToken> tokens, @Nullable Boolean enabled, @Nullable Boolean warning);

		@NotNull
		String getString(@StringRes int res);

		void showAddUsNumberDialog();

		void showSelectAccountDialog(@NotNull ZelleToken token);

		void showInvalidTokenDialog();

		/**
		 * Either shows the add token button or hides it and shows the footer message. The message
		 * resource is set in both cases.
		 */
		void updateAddTokenSection(boolean showButton, @StringRes int message);

		void showInactiveSmsDialog(@NotNull ZelleToken token);
	}

	/**
	 * Presenter handling the user actions of the preferred token page.
	 */
	interface Presenter {
		/**
		 * Called when the page animation is prepared, except when the page was opened from an
		 * active pending payment deep link.
		 */
		void start();

		/**
		 * Handles a click on the add token button.
		 */
		void onAddTokenClicked();

		/**
		 * Called after the add US number dialog has been dismissed.
		 */
		void onAddTokenConfirmed();

		/**
		 * Handles the user selecting a token from the list.
		 *
		 * @param token the zelle token.
		 */
		void onTokenSelected(@NotNull ZelleToken token);

        /**
         * Handles confirming the select account dialog.
         *
         * @param token the zelle token
         */
        void onTokenConfirmed(@NotNull ZelleToken token);

        /**
		 * Handles continuing from the inactive SMS dialog.
		 *
		 * @param token the selected token.
		 */
		void onTokenRemoveConfirmed(@NotNull ZelleToken token);

		/**
		 * Called by the save button.
		 */
		void onPrimaryActionClicked();

		/**
		 * Called from the No, Cancel and invalid token dialog buttons.
		 */
		void onDismiss();

		void setBusy(boolean z);

		void onRetry();
	}
}
