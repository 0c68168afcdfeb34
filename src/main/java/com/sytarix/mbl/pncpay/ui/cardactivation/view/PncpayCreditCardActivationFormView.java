/*
 * Collects the SSN and CVV entries of a credit-card activation form and tells a listener whether
 * both are at their exact required lengths. Text watchers keep ssnValue and cvvValue in step with
 * the fields, and the getters hand those values to the caller. When activation fails,
 * showServiceError counts the failure per card through CardAttemptTracker. It then shows an inline
 * warning, or moves to the failure screen once the tracker reports that the attempts are exceeded.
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

public class PncpayCreditCardActivationFormView extends FrameLayout implements CardActivationFormView {
	private static final String TAG = "PncpayCreditCardActivationFormView";
	
	private FormChangeListener formChangeListener;
	@BindInt(R.integer.ssn_max_length)
	int ssnMaxLength;
	@BindInt(R.integer.cvv_max_length)
	int cvvMaxLength;
	/**
	 * Both values start empty, so the completeness check works before the user has typed in either
	 * field.
	 */
	private String ssnValue = "";
	private String cvvValue = "";
	@BindView(R.id.pncpay_card_act_credit_ssn_text)
	EditText ssnText;
	@BindView(R.id.pncpay_card_act_credit_cvv_text)
	EditText cvvText;
	@BindView(R.id.pncpay_card_act_credit_errorview)
	TextView errorView;
	
	public PncpayCreditCardActivationFormView(Context context) {
		super(context);
		init(context);
	}
	
	/**
	 * setupFormChangeListener must be called before any text change reaches the watchers, because
	 * updateSubmitState calls the listener without a null check.
	 */
	private void init(Context context) {
		View.inflate(context, R.layout.pncpay_credit_card_activation_form, this);
		ButterKnife.bind(this);
		errorView.setVisibility(View.GONE);
		Log.d(TAG, "init");
		ssnText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				ssnValue = s.toString();
				// Completeness needs exact lengths in both fields. A CVV one character short keeps
				// the form incomplete, and typing that last character with a full SSN calls
				// onFormComplete. A value longer than its limit also counts as incomplete.
				updateSubmitState(ssnValue.length() == ssnMaxLength && cvvValue.length() == cvvMaxLength);
			}
		});
		cvvText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				cvvValue = s.toString();
				updateSubmitState(cvvValue.length() == cvvMaxLength && ssnValue.length() == ssnMaxLength);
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
		AnalyticsTracker.track(CardActivationEvents.creditFormViewed(null));
	}
	
	private void trackFailureAttempt() {
		AnalyticsTracker.track(CardActivationEvents.creditAttemptFailed(null));
	}
	
	private void trackAttemptExceeded() {
		AnalyticsTracker.track(CardActivationEvents.creditAttemptsExceeded(null));
	}
	
	@Override
	public void resetForm() {
		ssnText.setText("");
		cvvText.setText("");
		cvvValue = "";
		ssnValue = "";
	}
	
	@Override
	public void showServiceError(PncpayServiceError serviceError, PncpayPaymentCard card) {
		if (card == null || card.cardId == null) {
			return;
		}
		// The attempt is recorded before the check, so the failure just reported counts toward the
		// limit.
		CardAttemptTracker.recordFailedAttempt(card.cardId);
		if (CardAttemptTracker.hasExceededAttempts(card.cardId)) {
			// Show lockout
			PncpayNavigator.getInstance().transition().to(PncpayCardActivationFailureController.class).withArgs(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card)).start();
			trackAttemptExceeded();
		} else {
			// A first failure shows the first warning and a second failure the second. Any other
			// count leaves the text as it was but still makes the view visible.
			if (CardAttemptTracker.getFailedAttemptCount(card.cardId) == 1) {
				errorView.setText(R.string.pncpay_card_activation_fail_attempt_one);
				trackFailureAttempt();
			}
			if (CardAttemptTracker.getFailedAttemptCount(card.cardId) == 2) {
				errorView.setText(R.string.pncpay_card_activation_fail_attempt_two);
				trackFailureAttempt();
			}
			errorView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public String getCVV() {
		return cvvValue;
	}
	
	/**
	 * The credit form has no PIN field, so it returns an empty string.
	 */
	@Override
	public String getPIN() {
		return "";
	}
	
	@Override
	public String getSSN() {
		return ssnValue;
	}
	
	@Override
	public void setupFormChangeListener(FormChangeListener formChangeListener) {
		this.formChangeListener = formChangeListener;
	}
}
