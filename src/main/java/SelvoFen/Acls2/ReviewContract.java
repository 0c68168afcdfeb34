/*
 * Declares the presenter and view sides of a review form screen. The presenter takes the name,
 * location and reason strings, validates them, and handles cancel and confirm. The view switches
 * between form, confirmation, loading, retry and error states, and also shows resource-based
 * titles, messages and toasts.
 */
package SelvoFen.Acls2;

import androidx.annotation.StringRes;
import SelvoFen.acls.AclsErrorType;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.component.network.error.PncError;

public interface ReviewContract {

	/**
	 * The Review Presenter interface
	 */
	interface ReviewPresenter {
		void submitForm(@NotNull String name, @NotNull String location, @NotNull String reason);

		boolean isValidInput(@NotNull String value);

		boolean validateForm(@NotNull String name, @NotNull String location, @NotNull String reason);

		void onCancel();

		void onConfirm();
	}

	/**
	 * The Review View interface
	 */
	interface ReviewView extends LoadableView<ReviewPresenter> {
		void showConfirmation();

		void showReviewForm();

		void hideProgress();

		void setTitleRes(@StringRes int titleRes);

		void setMessageRes(@StringRes int titleRes);

		void showDetails(@NotNull AclsErrorType acls);

		void clearFields();

		void showLoading();

		void hideLoading();

		void showRetry();

		void enableSubmit();

		void showError(@NotNull PncError error);

		void showToast(@StringRes int textId);
	}
}
