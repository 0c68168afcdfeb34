/*
 * Declares the two sides of the Zelle hub screen: a view interface that renders activities,
 * loading state, messages and errors, and a presenter interface that receives lifecycle events,
 * clicks and payment events. ZelleHubView also inherits LoadableView, ZelleErrorView and
 * ZelleRequirementView, so any implementation must supply their methods too. ZelleHubFragment
 * builds a ZelleHubPresenterImpl from its page view and session storage. It calls showHub or
 * openSendFlow once its page animation is ready, and it calls dispose when the navigation flow
 * changes.
 */
package SelvoFen.zelle15;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;
import SelvoFen.zelle11.ZelleDeepLinkData;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleActivity;
import com.sytarix.mbl.android.module.models.zelle.ZellePaymentEvent;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;

import java.util.Collection;
import java.util.List;

/**
 * Zelle Hub contract.
 *
 * <p>Defines the view and presenter interfaces for the Zelle hub screen.</p>
 */
public interface ZelleHubContract {

	/**
	 * Zelle Hub View.
	 *
	 * <p>Defines the UI interface for the Zelle hub screen, including the activities list
	 * and error handling.</p>
	 */
	interface ZelleHubView extends LoadableView<ZelleHubPresenter>, ZelleErrorView, ZelleRequirementView {

		/**
		 * Accepts any collection of ZelleActivity or its subtypes, so a list of a subclass can be
		 * passed as it is.
		 */
		void showActivities(@NonNull @NotNull Collection<? extends ZelleActivity> activities);

		void refreshContent();

		void appendActivities(@NonNull @NotNull Collection<? extends ZelleActivity> activities);

		void showLoading();

		void hideLoading();

		void showError(@NonNull @NotNull PncError error);

		/**
		 * Takes a ZelleActivityCallback, through which the shown detail can hand back an updated
		 * activity together with a reload flag.
		 */
		void showActivityDetail(@NonNull @NotNull ZelleActivity activity, @NonNull @NotNull ZelleActivityCallback callback);

		void showTransactionData(@NotNull ZelleTransactionData data);

		void showConfirm(@NonNull @NotNull ZelleTransactionData data);

		void showReview(@NonNull @NotNull ZelleTransactionData data);

		void showMessage(@NonNull @NotNull String message);

		void showWarning(@NonNull @NotNull String warning);

		void showProgress(@StringRes int pageNumber, @StringRes int pageTotal);

		void showInfo(@NonNull @NotNull String message);

		void showErrorDialog(@NonNull @NotNull PncError error);

		void showTitleAndMessage(@StringRes int titleRes, @StringRes int descRes);

		void setLoadingVisible(boolean isVisible);

		void showEmpty();

		void showSuccess(@NonNull @NotNull String message);

		void showFormattedMessage(@NonNull @StringRes int messageStringId, @Nullable @NotNull Object... messageArgs);

		void showResourceMessage(@StringRes int stringId);

		void showFormattedError(@StringRes int messageStringId, @Nullable @NotNull Object... messageArgs);

		void setCanPerformTransaction(boolean canPerformTransaction);
	}

	/**
	 * Zelle Hub Presenter.
	 *
	 * <p>Handles the logic for the Zelle hub screen, including loading
	 * activities and handling user actions.</p>
	 */
	interface ZelleHubPresenter {

		boolean isLoading();

		void onStart();

		void onResume();

		void onActivitiesLoaded(@NonNull @NotNull List<? extends ZelleActivity> activities);

		void onContinueClicked();

		void onCancelClicked();

		void onRetryClicked();

		/**
		 * ZelleHubFragment calls this from its toolbar's right action with the id SEND and consent
		 * set to true.
		 */
		void onSendClicked(@NotNull String payToMenuItemId, boolean consent);

		void onTransactionReady(@NotNull ZelleTransactionData transactionData, boolean consent);

		boolean canPerformTransaction();

		void onPaymentPending(@NonNull @NotNull ZellePaymentEvent zellePaymentEvent);

		void onPaymentCompleted(@NonNull @NotNull ZellePaymentEvent zellePaymentEvent);

		void onPaymentSucceeded(@NonNull @NotNull ZellePaymentEvent zellePaymentEvent);

		boolean isSending();

		void openSendFlow();

		void onPaymentDeclined(@NonNull @NotNull ZellePaymentEvent zellePaymentEvent);

		void showHub();

		void onTokenUpdated(@NotNull ZelleDeepLinkData deepLinkData);

		/**
		 * ZelleHubFragment calls this from onFlowChanged, before resetting the scam video dialog.
		 */
		void dispose();
	}

}
