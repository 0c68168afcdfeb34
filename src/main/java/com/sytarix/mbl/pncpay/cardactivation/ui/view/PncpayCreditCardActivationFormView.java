/*
 * Shows the credit card activation form, where the user enters an SSN and a CVV, and tells a
 * PaymentFormListener after every keystroke whether both fields hold exactly their configured
 * lengths. Text watchers copy each field into ssnValue and cvvValue, and each watcher checks both
 * lengths. The host reads the values through getSSN and getCVV and clears them with submit. It
 * passes failures to onError, which counts failed attempts per card id in CountTracker and either
 * shows an inline message or opens the lockout page. Analytics states are sent when the form is
 * built and when a failure is shown.
 */
package com.sytarix.mbl.pncpay.cardactivation.ui.view;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.cardactivation2.CardActivationFailurePage;
import SelvoFen.cardform.PaymentCardFormView;
import SelvoFen.cardform.PaymentFormListener;
import SelvoFen.pncpay12.CountTracker;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.CardActivationRoute;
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

public class PncpayCreditCardActivationFormView extends FrameLayout implements PaymentCardFormView {

    public static final String TAG = "PncpayCreditCardActivationFormView";

    /**
     * Instruction text above the SSN field, chosen in initViews from the card's product code.
     */
    @BindView(R.id.pncpay_card_act_ssn_entry_instruction)
    TextView ssnEntryInstructionView;
    @BindView(R.id.pncpay_card_act_credit_ssn_text)
    PncpayDataCaptureView ssnText;
    @BindView(R.id.pncpay_card_act_credit_cvv_text)
    PncpayDataCaptureView cvvText;
    @BindView(R.id.pncpay_card_act_credit_errorview)
    TextView errorView;

    /**
     * Required lengths, read from integer resources when the view is bound. A field counts as
     * complete only when its length equals its limit exactly.
     */
    @BindInt(R.integer.cvv_max_length)
    int cvvMaxLength;
    @BindInt(R.integer.ssn_max_length)
    int ssnMaxLength;

    /**
     * Both start empty, so the watchers' length checks work before the other field has been typed
     * into, and the getters never return null.
     */
    public String ssnValue = "";
    public String cvvValue = "";

    public PaymentFormListener formChangeListener;

    public PncpayPaymentCard paymentCard;

    public PncpayCreditCardActivationFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public PncpayCreditCardActivationFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PncpayCreditCardActivationFormView(Context context, AttributeSet attrs, int defStyleAttr,
                                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    /**
     * Only this constructor sets paymentCard before initViews runs, so only a view built through
     * it can get the alternate instruction text. The layout constructors leave paymentCard null at
     * that point.
     */
    public PncpayCreditCardActivationFormView(Context context, PncpayPaymentCard card) {
        super(context);
        this.paymentCard = card;
        initViews(context);
    }

    @Override
    public void submit() {
        // Clearing the fields fires the text watchers, which report the form as invalid, so a
        // listener must already be set. The explicit resets below leave both values empty either
        // way.
        ssnText.getEditText().setText("");
        cvvText.getEditText().setText("");
        cvvValue = "";
        ssnValue = "";
    }

    @Override
    public void setLoading(boolean loading) {
        ssnText.setDotsVisible(loading);
        cvvText.setDotsVisible(loading);
    }

    @Override
    public void onError(PncpayServiceError error, PncpayPaymentCard card) {
        // A failure without a card or card id is ignored: nothing is counted, shown or tracked.
        if (card != null && card.getCardId() != null) {

            // Failed attempts are counted per card; at the limit the user is sent to the lockout page
            CountTracker.increment(card.getCardId());

            if (CountTracker.isAtThreshold(card.getCardId())) {
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .setPage(CardActivationFailurePage.class)
                        .setPageData(new PncpayCardActivationErrorStatus("ATTEMPT_EXCEEDED", card))
                        .start();
                trackAttemptExceeded();
            } else {
                // Example: a card's first failure makes its count 1 and shows the first-attempt
                // message. The second makes it 2 and shows the second-attempt message, unless the
                // tracker already reports the threshold.
                if (CountTracker.getCount(card.getCardId()) == 1) {
                    errorView.setText(R.string.pncpay_card_activation_fail_attempt_one);
                    trackFailureAttemptOne();
                }
                if (CountTracker.getCount(card.getCardId()) == 2) {
                    errorView.setText(R.string.pncpay_card_activation_fail_attempt_two);
                    trackFailureAttemptOne();
                }
                // Shown for any count below the threshold. For a count other than 1 or 2, the text
                // stays as it was last set.
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binding has to follow inflation, because the lookups search the children that were just
     * added to this FrameLayout. errorView starts hidden until onError shows it.
     */
    public final void initViews(Context context) {
        inflate(context, R.layout.pncpay_credit_card_activation_form, this);
        ButterKnife.bind(this);

        errorView.setVisibility(View.GONE);

        // The product code is compared without regard to case. A null card or product code falls
        // back to the standard instruction.
        if (paymentCard != null && "ON2".equalsIgnoreCase(paymentCard.productCode)) {
            ssnEntryInstructionView.setText(R.string.pncpay_card_activation_form_credit_header_2_onyx);
        } else {
            ssnEntryInstructionView.setText(R.string.pncpay_card_activation_form_credit_header_2);
        }

        ssnText.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                ssnValue = editable.toString();
                // Example: with the CVV already full, typing the last SSN digit makes the form
                // valid, and deleting any character from either field makes it invalid again.
                if (ssnValue.length() == ssnMaxLength && cvvValue.length() == cvvMaxLength) {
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
                if (cvvValue.length() == cvvMaxLength && ssnValue.length() == ssnMaxLength) {
                    updateFormEnabled(true);
                } else {
                    updateFormEnabled(false);
                }
            }
        });

        trackFormViewed();
    }

    /**
     * Calls formChangeListener directly, so setupFormChangeListener must run before the first text
     * change, including the one that submit causes.
     */
    public final void updateFormEnabled(boolean enabled) {
        if (enabled) {
            formChangeListener.onFormValid();
        } else {
            formChangeListener.onFormInvalid();
        }
    }

    public final void trackFormViewed() {
        AdobeAnalytics.trackState(CardActivationRoute.creditEnterDetails(null));
    }

    public final void trackFailureAttemptOne() {
        AdobeAnalytics.trackState(CardActivationRoute.creditIncorrectDetailsError(null));
    }

    public final void trackAttemptExceeded() {
        AdobeAnalytics.trackState(CardActivationRoute.creditLockedOutError(null));
    }

    @Override
    public void setupFormChangeListener(PaymentFormListener formChangeListener) {
        this.formChangeListener = formChangeListener;
    }

    @Override
    public String getCVV() {
        return cvvValue;
    }

    /**
     * This form collects no PIN, so it always reports an empty one.
     */
    @Override
    public String getPIN() {
        return "";
    }

    @Override
    public String getSSN() {
        return ssnValue;
    }
}
