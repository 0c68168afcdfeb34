/*
 * Drives the review step of a send, request or split transaction. onTransactionLoaded stores the
 * transaction, looks up the recipient-validation response for the recipient token and sets the
 * instruction text. onMemoChanged then saves the memo, fills in request responders or send
 * delivery instructions, and routes onward. For a send to a mobile token it first checks the
 * mobile tokens from the token service, either cached in recipientTokens or fetched through
 * TokenFetchObserver, and stops with a duplicate-recipient message on a match. onStepUpNeeded
 * chooses OTP, the step-up page or direct confirmation, and onConfirmed navigates to the process
 * page.
 */
package SelvoFen.zelle.review;

import SelvoFen.Plugins.PluginRegistry;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.otp6.DefaultOtpViewHandler;
import SelvoFen.otp6.NavigationActions;
import SelvoFen.otp6.OtpHandler;
import SelvoFen.otp6.OtpListener;
import SelvoFen.session.SessionStorage;
import SelvoFen.logging.Logger;
import SelvoFen.zelle.enrollment3.TokenServiceFactory;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle7.ZelleProcessFragment;
import SelvoFen.zelle8.ZelleEligibility;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleResponder;
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.android.module.otp.model.shared.OtpValidationTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleScamIndicator;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleTransactionData;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse;
import com.sytarix.mbl.functionality.ux.zelle.features.transaction.stepup.ZelleStepUpPage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;


import java.util.ArrayList;
import java.util.List;

public class ZelleReviewPresenter implements ZelleReviewContract.Presenter {

	/**
	 * Set by onTransactionLoaded and null before that; nearly every other method dereferences it,
	 * so that call must come first.
	 */
	public ZelleTransactionData transactionData;

	@NonNull
	public ZelleReviewContract.View view;

	/**
	 * Eligibility listener that is passed to the process and step-up pages; it may be null and is
	 * replaced by setView.
	 */
	public ZelleEligibility listener;

	/**
	 * Null or empty makes onMemoChanged fetch; TokenFetchObserver appends the fetched tokens here.
	 */
	public List<ZelleToken> recipientTokens;

	/**
	 * Only isNewZelleFlowEnabled is read, to pick the token service, the OTP path and the wording
	 * of instructions.
	 */
	public final SessionStorage featureFlags;

	/**
	 * Validation result for the current recipient token; the step-up check and the title and
	 * instruction choices read it, so it must be non-null.
	 */
	public ZelleRecipientValidateResponse.IBody validateResponse;

	public ZelleReviewPresenter(@NonNull ZelleReviewContract.View view, ZelleEligibility listener, SessionStorage featureFlags) {
		this.view = view;
		this.listener = listener;
		this.featureFlags = featureFlags;
	}

	@Override
	public void setView(@Nullable ZelleEligibility view) {
		// Replaces only the eligibility listener, despite the parameter name; the contract view
		// from the constructor stays.
		this.listener = view;
	}

	@Override
	public void confirm() {
		// Navigates forward to the landing page class with no page data.
		NavigationEngine.newAction().asForward().withToPageControllerClass(ZelleLandingFragment.class).navigate();
	}

	@Override
	public void onTransactionLoaded(@NonNull ZelleTransactionData transactionData, boolean shouldResetState) {
		this.transactionData = transactionData;
		// Looked up by the recipient's token string, so step-up and instructions use the
		// validation for this exact recipient.
		this.validateResponse = this.transactionData.retrieveValidateRecipientResponseForToken(this.transactionData.getRecipient().token().token());
		if (shouldResetState) {
			this.view.showProgress();
		}

		this.view.showTransaction(this.transactionData);
		// Non-send kinds call getRequestInstructionsRes, which also writes request delivery
		// instructions into the transaction.
		this.view.setInstructions(this.transactionData.isTransactionSend() ? this.getReviewTitleRes() : this.getRequestInstructionsRes());
	}

	@Override
	public void onMemoChanged(String memo) {
		Logger.log(ZelleReviewPresenter.class.getSimpleName(), String.format("We got a memo of %s", memo));
		this.transactionData.setMemo(memo);
		if (this.transactionData.isTransactionRequest()) {
			this.addRequestResponder();
		}

		if (this.transactionData.isTransactionSend()) {
			this.setSendInstructions();
		}

		// Only sends to a recipient token of type Mobile, matched case-insensitively, get the
		// duplicate check; all other cases go straight to onStepUpNeeded.
		if (this.transactionData.isTransactionSend() && this.transactionData.getRecipient().token().type().equalsIgnoreCase("Mobile")) {
			if (this.recipientTokens != null && this.recipientTokens.size() > 0) {
				// A match shows the duplicate message and ends here; otherwise the flow continues
				// to step-up.
				if (this.recipientTokens.stream().anyMatch(new RecipientTokenFilter(this))) {
					this.view.showDuplicateRecipient(this.transactionData);
				} else {
					this.onStepUpNeeded();
				}
			} else {
				// The empty list must exist before subscribing, because the observer calls addAll
				// on it.
				this.recipientTokens = new ArrayList<>();
				this.view.setLoading(true);
				TokenFetchObserver tokenFetchObserver = new TokenFetchObserver(this);
				// The fetch runs on the io scheduler and reports on the main thread. doFinally
				// hides loading after success or error, and the observer then chooses between
				// duplicate and step-up. The feature flag selects the service that the factory
				// builds.
				TokenServiceFactory.create(ApiClient.getInstance(), this.featureFlags.isNewZelleFlowEnabled()).zelleTokens("Mobile", true, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> this.hideLoading()).subscribe(tokenFetchObserver);
			}
		} else {
			this.onStepUpNeeded();
		}

	}

	@Override
	public void onConfirmed() {
		// The process page comes from the plugin registry and gets the listener before navigation
		// carries the transaction as page data.
		ZelleProcessFragment zelleProcessFragment = PluginRegistry.getPlugin(ZelleProcessFragment.class);
		zelleProcessFragment.setView(this.listener);
		NavigationEngine.newAction().asForward().withPageData(this.transactionData).withToPageController(zelleProcessFragment).navigate();
	}

	@Override
	public void onStepUpNeeded() {
		// Non-send transactions never step up and confirm directly.
		if (this.transactionData.isTransactionSend()) {
			// With the new flow, a required step-up is handled by OTP in place; success arrives at
			// otpCallback.onTransactionData, which confirms.
			if (this.validateResponse.getRecipient().getStepUpRequired() && this.featureFlags.isNewZelleFlowEnabled()) {
				OtpHandler otpHandler = new OtpHandler(new DefaultOtpViewHandler(this.view.getViewContext()));
				otpHandler.startOtpVerification(this.otpCallback, true);
				return;
			}

			// Without the new flow, a required step-up opens the step-up page with the listener
			// and the transaction; with no step-up required, the flow falls through to
			// onConfirmed.
			if (this.validateResponse.getRecipient().getStepUpRequired()) {
				ZelleStepUpPage zelleStepUpPage = PluginRegistry.getPlugin(ZelleStepUpPage.class);
				zelleStepUpPage.setPageData(this.listener);
				NavigationEngine.newAction().asForward().withPageData(this.transactionData).withToPageController(zelleStepUpPage).navigate();
				return;
			}
		}

		this.onConfirmed();
	}

	/**
	 * Only navigate and onTransactionData act; every other callback here has an empty body.
	 */
	public final OtpListener otpCallback = new OtpListener() {
		@Override
		public void navigate(NavigationEngine.NavigationAction action) {
			NavigationActions.navigate(this, action);
		}

		@Override
		public void onOtpPage(@NonNull OtpListener.OtpPage page) {
		}

		@Override
		public void onAuthResponse(@NonNull AuthResponse response) {
		}

		@Override
		public void onTransactionData(@Nullable OtpValidationTransactionData transactionData) {
			// Qualified call to the presenter's onConfirmed, not the listener's own empty
			// onConfirmed.
			ZelleReviewPresenter.this.onConfirmed();
		}

		@Override
		public void onError(@Nullable Throwable throwable) {
		}

		@Override
		public void onError() {
		}

		@Override
		public void onConfirmed() {
		}
	};

	public final void addRequestResponder() {
		// Builds the responder from the transaction's recipient and its transfer amount.
		this.transactionData.getZelleRequestPaymentData().addNewResponder(ZelleResponder.create(this.transactionData.getRecipient(), this.transactionData.getTransferAmount()));
	}

	@StringRes
	public final int getRequestInstructionsRes() {
		// Besides returning the shared request-instructions resource, this stores request delivery
		// instructions formatted with the recipient's first and last name.
		this.transactionData.getZelleRequestPaymentData().setDeliveryInstructions(this.view.getString(R.string.zelle_confirmation_request_instructions, this.transactionData.getRecipientFirstName(), this.transactionData.getRecipientLastName()));
		return R.string.zelle_request_money_instructions;
	}

	@StringRes
	public final int getReviewTitleRes() {
		// Example: new flow, not expedited, and an org id XYZ gives isInstantTransfer false and
		// isRegisteredRecipient true, so the registered title. Old flow, not expedited, and a
		// payment type other than the fixed one lets the response's registered flag choose;
		// otherwise the title is the instant-transfer one.
		if (this.featureFlags.isNewZelleFlowEnabled()) {
			if (this.isInstantTransfer()) {
				return R.string.zelle_review_instant_transfer_recipient;
			} else {
				return this.isRegisteredRecipient() ? R.string.zelle_review_registered_recipient : R.string.zelle_review_unregistered_recipient;
			}
		} else if (!this.validateResponse.getRecipient().getExpeditedPayments() && !"PNCtoPNC".equals(this.validateResponse.getRecipient().getPaymentType())) {
			return this.validateResponse.getRegistered() ? R.string.zelle_review_registered_recipient : R.string.zelle_review_unregistered_recipient;
		} else {
			return R.string.zelle_review_instant_transfer_recipient;
		}
	}

	public final boolean isPncOrg(String id) {
		// Case-insensitive match against three fixed org ids; a null id throws
		// NullPointerException.
		return id.equalsIgnoreCase("PNC") || id.equalsIgnoreCase("VSA") || id.equalsIgnoreCase("MSC");
	}

	public final boolean isInstantTransfer() {
		String id = this.validateResponse.getRecipient().getOrgId();
		return this.isExpeditedPayment() || this.isPncOrg(id);
	}

	public final boolean isExpeditedPayment() {
		return this.validateResponse.getRecipient().getExpeditedPayments();
	}

	public final boolean isUnregisteredOrg(String id) {
		// True only for ids of exactly three characters outside that fixed set: XYZ gives true,
		// while AB or any of the fixed ids gives false.
		return !this.isPncOrg(id) && id.length() == 3;
	}

	public final boolean isRegisteredRecipient() {
		// Uses isUnregisteredOrg as the registered test, so in the new flow a three-character id
		// outside the fixed set counts as registered, and the response's registered flag is not
		// read.
		return this.isUnregisteredOrg(this.validateResponse.getRecipient().getOrgId());
	}

	public final boolean isSameRecipient(ZelleToken zelleToken) {
		// The same exact string comparison as TokenFetchObserver.isSameRecipient, against the
		// transaction's recipient token.
		return zelleToken.token().equals(this.transactionData.getRecipient().token().token());
	}

	/**
	 * Static bridge so RecipientTokenFilter can reach the instance check.
	 */
	public static boolean matchesRecipient(ZelleReviewPresenter presenter, ZelleToken token) {
		return presenter.isSameRecipient(token);
	}

	/**
	 * Runs as the doFinally action of the token fetch; the throws clause fits that action's
	 * signature.
	 */
	public final void hideLoading() throws Throwable {
		this.view.setLoading(false);
	}

	/**
	 * Static accessor through which TokenFetchObserver reads the transaction.
	 */
	public static ZelleTransactionData getTransactionData(ZelleReviewPresenter presenter) {
		return presenter.transactionData;
	}

	@Override
	public void setScamIndicator(ZelleScamIndicator scamIndicator) {
		this.transactionData.setScamIndicator(scamIndicator);
	}

	public final void setSendInstructions() {
		String instructions;
		// Mirrors the branch order of getReviewTitleRes, so title and instructions agree:
		// instant-transfer text uses the first name only, standard text uses first and last name,
		// and unknown-recipient text uses the first name.
		if (this.featureFlags.isNewZelleFlowEnabled()) {
			if (this.isInstantTransfer()) {
				instructions = this.view.getString(R.string.zelle_instant_transfer_confirmation, this.transactionData.getRecipientFirstName());
			} else if (this.isRegisteredRecipient()) {
				instructions = this.view.getString(R.string.zelle_standard_confirmation, this.transactionData.getRecipientFirstName(), this.transactionData.getRecipientLastName());
			} else {
				instructions = this.view.getString(R.string.zelle_unknown_recipient_confirmation, this.transactionData.getRecipientFirstName());
			}
		} else if (!this.validateResponse.getRecipient().getExpeditedPayments() && !"PNCtoPNC".equals(this.validateResponse.getRecipient().getPaymentType())) {
			if (this.validateResponse.getRegistered()) {
				instructions = this.view.getString(R.string.zelle_standard_confirmation, this.transactionData.getRecipientFirstName(), this.transactionData.getRecipientLastName());
			} else {
				instructions = this.view.getString(R.string.zelle_unknown_recipient_confirmation, this.transactionData.getRecipientFirstName());
			}
		} else {
			instructions = this.view.getString(R.string.zelle_instant_transfer_confirmation, this.transactionData.getRecipientFirstName());
		}

		// The chosen text is stored as the send payment's delivery instructions.
		this.transactionData.getZelleSendPaymentData().setDeliveryInstructions(instructions);
	}
}
