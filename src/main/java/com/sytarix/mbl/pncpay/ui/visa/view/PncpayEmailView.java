/*
 * An email field layout with a title, a label and an error row. It checks the entered text against
 * Android's email address pattern, toggles the error row, reports invalid input to analytics, and
 * notifies an optional listener. validateEmail reacts only when validity changes, while isValid
 * revalidates on every call. The watcher added in setEmailText handles empty text and notifies on
 * each edit.
 */
package com.sytarix.mbl.pncpay.ui.visa.view;

import android.view.View;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.VisaEmailBinding;
import SelvoFen.tokencard.ActionListener;
import SelvoFen.routes.VcoRoute;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.view.ViewUtils2;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

import java.util.Objects;

public class PncpayEmailView extends LinearLayout {
    public VisaEmailBinding binding;
    public ActionListener itemChangeListener = null;
    /**
     * Starts true, so the error row stays hidden until a validation finds the text invalid.
     */
    public boolean valid = true;

    public PncpayEmailView(@Nonnull Context context) {
        super(context);
        initView(context);
    }

    public PncpayEmailView(@Nonnull Context context, @Nonnull AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(@Nonnull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated layout is attached to this view, which becomes its parent.
        this.binding = VisaEmailBinding.inflate(inflater, this, true);
        ViewUtils2.setAccessibilityHeading(this.binding.emailTitle, true);
        this.binding.emailView.setGravity(Gravity.END);
        this.binding.emailView.setContentDescriptionForClearStateView(context.getString(R.string.pncpay_visa_checkout_email_label));
        // Ties the label to the edit text's id, so accessibility services announce it for the
        // field.
        this.binding.emailLabel.setLabelFor(this.binding.emailView.getEditTextId());
    }

    public void setItemChangeListener(ActionListener listener) {
        this.itemChangeListener = listener;
    }

    public final void validateEmail() {
        // requireNonNull throws if the field returns no text.
        boolean newState = Patterns.EMAIL_ADDRESS.matcher(Objects.requireNonNull(this.binding.emailView.getText()).toString()).matches();
        // Acts only on a change of state, so repeated checks with the same result send no
        // analytics event and no notification.
        if (this.valid != newState) {
            this.valid = newState;
            if (newState) {
                this.binding.emailError.setVisibility(View.GONE);
            } else {
                this.binding.emailError.setVisibility(View.VISIBLE);
                // An analytics event is sent each time the state flips to invalid.
                showErrorMessage();
            }
            if (this.itemChangeListener != null) {
                this.itemChangeListener.onAction();
            }
        }
    }

    public final void showErrorMessage() {
        AdobeAnalytics.trackState(VcoRoute.invalidEmail(null));
    }

    public boolean isValid() {
        // Every call revalidates, so a caller can trigger the error row, an analytics event and
        // the listener.
        validateEmail();
        return this.valid;
    }

    /** isValid, as the checkout page calls it. */
    public boolean isEmailValid() {
        return isValid();
    }

    public String getEmail() {
        return ((Editable) Objects.requireNonNull(this.binding.emailView.getText())).toString();
    }

    public void setEmailText(@Nullable String text, boolean visible) {
        // The watcher is registered before the text is set.
        this.binding.emailView.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.toString().isEmpty()) {
                    PncpayEmailView.this.binding.emailView.setHint(PncpayEmailView.this.getContext().getString(R.string.pncpay_visa_checkout_email_sample));
                    PncpayEmailView.this.binding.emailError.setVisibility(View.GONE);
                    // Empty text resets valid to true. A later isValid on that empty text fails
                    // the pattern, flips valid to false, shows the error and notifies the
                    // listener.
                    PncpayEmailView.this.valid = true;
                } else {
                    PncpayEmailView.this.binding.emailView.setHint("");
                }
                // The listener is notified on every text change, in addition to validity changes.
                if (PncpayEmailView.this.itemChangeListener != null) {
                    PncpayEmailView.this.itemChangeListener.onAction();
                }
            }
        });
        this.binding.emailView.setText(text);
        // Applied after setText, so the cleared hint and hidden error override anything the
        // watcher set for the initial text.
        this.binding.emailView.setHint("");
        // visible false hides the whole view with GONE, removing it from layout.
        setVisibility(visible ? View.VISIBLE : View.GONE);
        this.binding.emailError.setVisibility(View.GONE);
    }

    public PNCEditText getEditText() {
        return this.binding.emailView;
    }
}
