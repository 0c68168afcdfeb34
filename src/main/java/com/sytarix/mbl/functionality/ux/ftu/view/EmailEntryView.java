/*
 * Email-entry variant of the verification view: continue is enabled while the field holds any
 * text, and pressing it either asks the presenter to send a code or fades in the error text. When
 * setInfo gets a non-empty email, it fills the field, locks it in a greyed style and shows the
 * sub-text. The sub-text action undoes that lock: it empties the field and restores its colours so
 * a new address can be typed. Any change to the text fades out an error that is showing.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.AnimationUtil;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public class EmailEntryView extends FtuEmailVerificationBaseView {

    public EmailEntryView(Context context) {
        super(context);
        emailVerifyTextView.setText(R.string.ftu_email_verification_text);
        subTextView.setText(R.string.ftu_change_email);
        inputView.getEditText().setFilters(128);
    }

    @Override
    public void setInfo(String email) {
        // Null and "" both take the else branch, so the change-email sub-text only appears when
        // there is a filled address to change.
        if (email != null && email.length() > 0) {
            inputView.getEditText().setText(email);
            // The disabled field, together with the grey colours below, keeps the filled address
            // read-only until onSubTextActivated re-enables it.
            inputView.getEditText().setEnabled(false);
            inputView.getEditText().setEllipsize(TextUtils.TruncateAt.END);
            inputView.getEntrytextLbl().setEnabled(false);
            inputView.setState(PNCEditText.State2.None.INSTANCE);
            subTextView.setVisibility(VISIBLE);
            inputView.getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.disabled_item));
            inputView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_mid_light));
        } else {
            subTextView.setVisibility(GONE);
        }
    }

    @Override
    public void onInitLayout() {
        inputView.getEditText().applyDefaults();
        inputView.getEditText().setLines(1);
        // Each data change goes to showEmailAddress, which re-checks continue and hides a visible
        // error.
        inputView.setDataChangedListener(this::showEmailAddress);
        continueBtn.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public void onSubTextActivated() {
        // Reverses each change setInfo made for a filled address, swapping the grey colours for
        // the normal dark text and white background.
        inputView.setViewEnabled(true);
        inputView.getEditText().setText("");
        inputView.getEntrytextLbl().setEnabled(true);
        inputView.setState(PNCEditText.State2.None.INSTANCE);
        inputView.getEditText().setTextColor(ContextCompat.getColor(getContext(), R.color.pnc_darker_text));
        inputView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white));
        // Moves screen-reader focus to the emptied field so the user lands where the new address
        // goes.
        inputView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    // On input change, hide a shown error and activate continue Button
    @Override
    public void showEmailAddress(String email) {
        if (errorTextView.getVisibility() == VISIBLE) {
            Animator errorFadeAnimator = AnimationUtil.createFadeOutAnimator(errorTextView);
            errorFadeAnimator.setDuration(300);
            errorFadeAnimator.start();
        }
        // Only emptiness is checked here; the format is judged by presenter.isEmailValid when
        // continue is pressed.
        continueBtn.setEnabled(email.length() > 0);

    }

    private void onContinueClicked(View view) {
        // The raw field text is passed on, without trimming.
        showEmailError(inputView.getEditText().getText().toString());
    }

    @Override
    public void showEmailError(@NonNull String email) {
        // A valid email sends a code with true. An invalid one sends nothing and fades the error
        // text in over 300 ms.
        if (presenter.isEmailValid(email)) {
            presenter.sendCode(email, true);
        } else {
            // Alpha is zeroed before the view becomes visible, so the text does not flash fully
            // opaque before the fade starts.
            errorTextView.setAlpha(0f);
            errorTextView.setVisibility(VISIBLE);
            Animator abfadeAnimator = ObjectAnimator.ofFloat(errorTextView, View.ALPHA, 0f, 1f);
            abfadeAnimator.setDuration(300);
            abfadeAnimator.start();
        }
    }

}
