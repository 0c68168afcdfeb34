/*
 * Collects the PIN and CVV entries of a debit-card activation form and tells a listener whether
 * both have reached their exact required lengths. Watchers on the two fields keep pinValue and
 * cvvValue current, and the getters return them to the caller. Unlike the credit form, failures
 * are classified by the first error detail the service returns. One status moves to the failure
 * screen and records the lockout in CardAttemptTracker, and two others show an inline warning.
 * Anything else also moves to the failure screen.
 */
package com.sytarix.mbl.pncpay.ui.cardactivation.view;

import android.content.Context;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.CardActivationEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ui.text.SimpleTextWatcher;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.ui.cardactivation.PncpayCardActivationFailureController;
import com.sytarix.mbl.pncpay.util.CardAttemptTracker;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;

public class PncpayDebitCardActivationFormView extends FrameLayout implements CardActivationFormView {
	private static final String TAG = "PncpayDebitCardActivationFormView";
	
	private FormChangeListener formChangeListener;
	@BindInt(R.integer.pin_max_length)
	int pinMaxLength;
	@BindInt(R.integer.cvv_max_length)
	int cvvMaxLength;
	/**
	 * Both values start empty, so a field the user has not touched counts as incomplete.
	 */
	private String pinValue = "";
	private String cvvValue = "";
	@BindView(R.id.pncpay_card_act_debit_pin_text)
	EditText pinText;
	@BindView(R.id.pncpay_card_act_debit_cvv_text)
	EditText cvvText;
	@BindView(R.id.pncpay_card_act_debit_errorview)
	TextView errorView;
	
	public PncpayDebitCardActivationFormView(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * As in the credit form, the listener must be set before typing starts, because
	 * updateSubmitState calls it without a null check.
	 */
	private void init(Context context) {
		View.inflate(context, R.layout.pncpay_debit_card_activation_form, this);
		ButterKnife.bind(this);
		errorView.setVisibility(View.GONE);
		Log.d(TAG, "init");
		pinText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				pinValue = s.toString();
				// Both fields are checked on every change, so the form is complete only while the
				// PIN and the CVV each equal their limit exactly. Shortening either one sends
				// onFormIncomplete again.
				updateSubmitState(pinValue.length() == pinMaxLength && cvvValue.length() == cvvMaxLength);
			}
		});
		cvvText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				cvvValue = s.toString();
				updateSubmitState(cvvValue.length() == cvvMaxLength && pinValue.length() == pinMaxLength);
			}
		});
		trackFormViewed();
	}
	
	private void updateSubmitState(boolean enableSubmit) {
		if (enableSubmit) {
			formChangeListener.onFormComplete();
		} else {
			formChangeListener.onFormIncomplete();
		}
	}
	
	private void trackFormViewed() {
		AnalyticsTracker.track(CardActivationEvents.debitFormViewed(null));
	}
	
	private void trackFailureAttempt() {
		AnalyticsTracker.track(CardActivationEvents.debitAttemptFailed(null));
	}
	
	private void trackAttemptExceeded() {
		AnalyticsTracker.track(CardActivationEvents.debitAttemptsExceeded(null));
	}
	
	/**
	 * setText fires the watchers, which store empty values and report the form as incomplete
	 * before the direct resets run.
	 */
	@Override
	public void resetForm() {
		pinText.setText("");
		cvvText.setText("");
		cvvValue = "";
		pinValue = "";
	}
	
	@Override
	public void showServiceError(PncpayServiceError serviceError, PncpayPaymentCard card) {
		// Set by each matched status, so only unmatched or missing error details reach the
		// fallback navigation below.
		boolean isMatchedError = false;
		// A null error, card or card id returns with no message and no navigation, so the form
		// stays as it was.
		if (serviceError == null || card == null || card.cardId == null) {
			return;
		}
		// The first detail is fetched again for each check, and only its internalError string
		// decides the outcome.
		if (serviceError.getFirstServiceErrorDetail() != null && serviceError.getFirstServiceErrorDetail().internalError != null) {
			// The lockout comes from the service's status, not a local count. It is recorded in
			// CardAttemptTracker after navigation starts.
			if (serviceError.getFirstServiceErrorDetail().internalError.equals(PncpayCardActivationErrorStatus.getDebitCardExceededStatus())) {
				PncpayNavigator.getInstance().transition().to(PncpayCardActivationFailureController.class).withArgs(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card)).start();
				CardAttemptTracker.recordAttemptsExceeded(card.cardId);
				trackAttemptExceeded();
				isMatchedError = true;
			}
			// The failure status shows the first warning and the caution status the second. Both
			// keep the user on the form.
			if (serviceError.getFirstServiceErrorDetail().internalError.equals(PncpayCardActivationErrorStatus.getDebitCardFailureStatus())) {
				errorView.setText(R.string.pncpay_card_activation_fail_attempt_one);
				errorView.setVisibility(View.VISIBLE);
				trackFailureAttempt();
				isMatchedError = true;
			}
			if (serviceError.getFirstServiceErrorDetail().internalError.equals(PncpayCardActivationErrorStatus.getDebitCardFailureCautionStatus())) {
				errorView.setText(R.string.pncpay_card_activation_fail_attempt_two);
				errorView.setVisibility(View.VISIBLE);
				trackFailureAttempt();
				isMatchedError = true;
			}
		}
		
		// Unrecognised or missing error details fall back to the failure screen
		if (!isMatchedError)
			PncpayNavigator.getInstance().transition().to(PncpayCardActivationFailureController.class).withArgs(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card)).start();
	}
	
	@Override
	public String getCVV() {
		return cvvValue;
	}
	
	@Override
	public String getPIN() {
		return pinValue;
	}
	
	/**
	 * The debit form has no SSN field, so it returns an empty string.
	 */
	@Override
	public String getSSN() {
		return "";
	}
	
	@Override
	public void setupFormChangeListener(FormChangeListener formChangeListener) {
		this.formChangeListener = formChangeListener;
	}
}
