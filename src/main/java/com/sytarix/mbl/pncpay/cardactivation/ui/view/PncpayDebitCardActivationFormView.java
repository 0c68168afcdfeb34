/*
 * Shows the debit card activation form, where the user enters a PIN and a CVV, and tells a
 * PaymentFormListener whether both fields hold exactly their configured lengths. Text watchers
 * copy each field into pinValue and cvvValue, which the host reads through getPIN and getCVV and
 * clears with submit. Failures are classified by a status string from the service rather than by a
 * local count. onError picks that string from the internal message or from the first error detail,
 * depending on a session setting. Both handlers then map it to an inline message or to the lockout
 * page, and analytics follows each outcome.
 */
package com.sytarix.mbl.pncpay.cardactivation.ui.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.cardactivation2.CardActivationFailurePage;
import SelvoFen.cardform.PaymentCardFormView;
import SelvoFen.cardform.PaymentFormListener;
import SelvoFen.pncpay12.CountTracker;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.CardActivationRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.text.TextWatcherAdapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayCardActivationErrorStatus;
import com.sytarix.mbl.pncpay.ui.view.PncpayDataCaptureView;

public class PncpayDebitCardActivationFormView extends FrameLayout implements PaymentCardFormView {

    public static final String TAG = "PncpayDebitCardActivationFormView";

    @BindView(R.id.pncpay_card_act_debit_pin_text)
    PncpayDataCaptureView pinText;
    @BindView(R.id.pncpay_card_act_debit_cvv_text)
    PncpayDataCaptureView cvvText;
    @BindView(R.id.pncpay_card_act_debit_errorview)
    TextView errorView;

    /**
     * Length limits from integer resources. The form is valid only when both field lengths match
     * their limits exactly.
     */
    @BindInt(R.integer.cvv_max_length)
    int cvvMaxLength;
    @BindInt(R.integer.pin_max_length)
    int pinMaxLength;

    /**
     * Both start empty, so each watcher's check on the other field works before that field has
     * been typed into.
     */
    public String pinValue = "";
    public String cvvValue = "";

    public PaymentFormListener formChangeListener;

    public PncpayDebitCardActivationFormView(Context context) {
        super(context);
        initViews(context);
    }

    public PncpayDebitCardActivationFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PncpayDebitCardActivationFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PncpayDebitCardActivationFormView(Context context, AttributeSet attrs, int defStyleAttr,
                                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Runs once per construction, in this order: inflate, bind, hide the error line, attach the
     * watchers, then log the viewed state. Binding must come after inflation because the lookups
     * search the children that were just added.
     */
    private void initViews(Context context) {
        inflate(context, R.layout.pncpay_debit_card_activation_form, this);
        ButterKnife.bind(this);

        errorView.setVisibility(View.GONE);

        pinText.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                pinValue = editable.toString();
                // Example: with the CVV already full, typing the final PIN digit makes the form
                // valid, and any deletion from either field makes it invalid.
                if (pinValue.length() == pinMaxLength && cvvValue.length() == cvvMaxLength) {
                    updateFormEnabled(true);
                } else {
                    updateFormEnabled(false);
                }
            }
        });
        cvvText.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                cvvValue = editable.toString();
                if (cvvValue.length() == cvvMaxLength && pinValue.length() == pinMaxLength) {
                    updateFormEnabled(true);
                } else {
                    updateFormEnabled(false);
                }
            }
        });

        trackFormViewed();
    }

    /**
     * Calls formChangeListener without a check, so setupFormChangeListener must run before the
     * first text change, including the one that submit causes.
     */
    private void updateFormEnabled(boolean enabled) {
        if (enabled) {
            formChangeListener.onFormValid();
        } else {
            formChangeListener.onFormInvalid();
        }
    }

    @Override
    public void submit() {
        // Setting the text fires the watchers, which report the form as invalid before the values
        // are reset below.
        pinText.getEditText().setText("");
        cvvText.getEditText().setText("");
        cvvValue = "";
        pinValue = "";
    }

    @Override
    public void setLoading(boolean loading) {
        pinText.setDotsVisible(loading);
        cvvText.setDotsVisible(loading);
    }

    @Override
    public void onError(PncpayServiceError error, PncpayPaymentCard card) {
        // The error status is read either from the internal message or from the first error detail
        if (SessionStorageKt.getSessionStorage().isInternalMessageEnabled()) {
            // The session setting is read on every error, so the source of the status can differ
            // from one attempt to the next.
            handleInternalMessageError(error, card);
        } else {
            handleFirstServiceErrorDetail(error, card);
        }
    }

    public final void handleFirstServiceErrorDetail(PncpayServiceError error, PncpayPaymentCard card){
        // A missing error, card or card id ends handling silently: nothing is shown, tracked or
        // opened.
        if (error == null || card == null || card.cardId == null) {
            return;
        }
        // With no status to read, the user goes to the lockout page, but the threshold is not
        // marked and no lockout state is tracked.
        if (error.getFirstServiceErrorDetail() == null || error.getFirstServiceErrorDetail().internalError == null) {
            PncpayFlowNavigator.getInstance().newFlowBuilder().setPage(CardActivationFailurePage.class)
                    .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card)).start();
            return;
        }

        // The exceeded and plain-failure branches set this flag, so the fallback at the end runs
        // only for an unrecognised status. The caution branch returns on its own.
        boolean errorHandled = false;

        // Lockout status: opens the failure page, marks the card's threshold in CountTracker and
        // tracks the locked-out state.
        if (error.getFirstServiceErrorDetail().internalError
                .equals(PncpayCardActivationErrorStatus.getDebitCardExceededStatus())) {
            PncpayFlowNavigator.getInstance()
                    .newFlowBuilder()
                    .setPage(CardActivationFailurePage.class)
                    .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card))
                    .start();
            CountTracker.markThreshold(card.cardId);
            trackAttemptExceeded();
            errorHandled = true;
        }

        if (error.getFirstServiceErrorDetail().internalError
                .equals(PncpayCardActivationErrorStatus.getDebitCardFailureStatus())) {
            // Example: a plain failure status shows the first-attempt message and sets
            // errorHandled. It then fails the caution comparison and returns at the errorHandled
            // test.
            errorView.setText(R.string.pncpay_card_activation_fail_attempt_one);
            errorView.setVisibility(View.VISIBLE);
            trackFailure();
            errorHandled = true;
        }

        if (error.getFirstServiceErrorDetail().internalError
                .equals(PncpayCardActivationErrorStatus.getDebitCardFailureCautionStatus())) {
            errorView.setText(R.string.pncpay_card_activation_fail_attempt_two);
            errorView.setVisibility(View.VISIBLE);
            trackFailure();
            return;
        }

        if (errorHandled) {
            return;
        }


        // Any other status also opens the lockout page, again without marking the threshold or
        // tracking lockout.
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setPage(CardActivationFailurePage.class)
                .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card))
                .start();
    }

    /**
     * Applies the same decisions as handleFirstServiceErrorDetail, but reads the status from the
     * service's internal message.
     */
    public final void handleInternalMessageError(PncpayServiceError error, PncpayPaymentCard card){
        if (error == null || card == null || card.getCardId() == null) {
            return;
        }
        String internalMessage = error.getInternalMessage();

        // With no internal message, the user goes to the lockout page without the threshold being
        // marked.
        if (internalMessage == null) {
            PncpayFlowNavigator.getInstance().newFlowBuilder().setPage(CardActivationFailurePage.class)
                    .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card)).start();
            return;
        }

        boolean errorHandled = false;

        // Compared with equals against the known debit statuses, so the match is exact and
        // case-sensitive.
        if (internalMessage
                .equals(PncpayCardActivationErrorStatus.getDebitCardExceededStatus())) {
            PncpayFlowNavigator.getInstance()
                    .newFlowBuilder()
                    .setPage(CardActivationFailurePage.class)
                    .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card))
                    .start();
            CountTracker.markThreshold(card.getCardId());
            trackAttemptExceeded();
            errorHandled = true;
        }

        if (internalMessage
                .equals(PncpayCardActivationErrorStatus.getDebitCardFailureStatus())) {
            errorView.setText(R.string.pncpay_card_activation_fail_attempt_one);
            errorView.setVisibility(View.VISIBLE);
            trackFailure();
            errorHandled = true;
        }

        if (internalMessage
                .equals(PncpayCardActivationErrorStatus.getDebitCardFailureCautionStatus())) {
            errorView.setText(R.string.pncpay_card_activation_fail_attempt_two);
            errorView.setVisibility(View.VISIBLE);
            trackFailure();
            return;
        }

        if (errorHandled) {
            return;
        }


        // An unrecognised internal message falls back to the lockout page.
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .setPage(CardActivationFailurePage.class)
                .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card))
                .start();
    }

    public final void trackFormViewed() {
        AdobeAnalytics.trackState(CardActivationRoute.debitEnterDetails(null));
    }

    public final void trackFailure() {
        AdobeAnalytics.trackState(CardActivationRoute.debitIncorrectDetailsError(null));
    }

    public final void trackAttemptExceeded() {
        AdobeAnalytics.trackState(CardActivationRoute.debitLockedOutError(null));
    }

    @Override
    public void setupFormChangeListener(PaymentFormListener formChangeListener) {
        this.formChangeListener = formChangeListener;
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
     * This form collects no SSN, so it always reports an empty one.
     */
    @Override
    public String getSSN() {
        return "";
    }
}
