/*
 * Base for invite screens that collect one contact value in a single text field and submit it.
 * inflateBody finds the error text and the input, hides the shared title and attaches the input
 * listeners; subclasses then call prefillInput and set their own body text. bindButtons turns the
 * accept button into a submit button that starts disabled, and the text watcher enables it
 * whenever the field holds text. setButtonsEnabled locks the field together with the buttons. The
 * host reads the value through getInputText and reports problems back through showError.
 */
package com.mitetia.sdk.cxMeasure.tracker.app.invite.screens;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.ui.drawables.RoundedRectBackground;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.cxMeasure.R;
import com.mitetia.sdk.cxMeasure.tracker.app.invite.InviteHost;
import com.mitetia.sdk.cxMeasure.tracker.display.DisplayScale;
import com.mitetia.sdk.cxMeasure.tracker.drawables.ForeSeeEditText;

public abstract class ContactDetailsScreen extends InviteScreen {

    protected TextView errorText;
    protected ForeSeeEditText contactInput;

    public ContactDetailsScreen(InviteHost host) {
        super(host);
    }

    @Override
    public void inflateBody(IConfiguration configuration) {
        super.inflateBody(configuration);
        this.titleText.setVisibility(View.GONE);
        this.errorText = (TextView) this.host.findViewById(R.id.FORESEE_textview_error);
        // Sends a focus event for the body text so accessibility services read the prompt as the
        // body is inflated.
        this.bodyText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.contactInput = (ForeSeeEditText) host.findViewById(R.id.FORESEE_edittext_contact_details);
        this.contactInput.setHighlightColor(configuration.getInvite().getBaseColorCode());
        // Listeners are attached before subclasses prefill. A prefilled value therefore passes
        // through the text watcher and enables submit, provided bindButtons has already run, as it
        // has in setupViews.
        bindInputListeners();
    }

    @Override
    public void bindButtons(DisplayScale displayScale) {
        super.bindButtons(displayScale);
        Button submitButton = (Button) this.acceptButton;
        submitButton.setText(this.strings.getSubmitText());
        submitButton.setBackground(new RoundedRectBackground(
                displayScale.dpToPx(5),
                displayScale.dpToPx(1),
                this.baseColor, this.baseColor, this.baseColor,
                Util.getColorFromResource(this.host, R.color.FORESEE_dark_grey_transparent),
                Util.getColorFromResource(this.host, R.color.FORESEE_border_grey)
        ));
        submitButton.setTextColor(Util.getColorFromResource(this.host, R.color.FORESEE_white));
        // Submit stays disabled until the field holds text. setupViews runs this before
        // inflateBody, so the watcher re-enables it once prefillInput sets a stored value.
        submitButton.setEnabled(false);
    }

    public void prefillInput(String previousInput, String hint) {
        contactInput.setHint(hint);
        // A stored value is selected in full, so the first keystroke replaces it; a blank value
        // leaves only the hint showing.
        if (!Util.isBlank(previousInput)) {
            contactInput.setText(previousInput);
            contactInput.selectAll();
        }
        // The Handler binds to the calling thread's looper, so this must run on the UI thread.
        // After 1000 ms the keyboard is forced open, but only if the field took focus and the
        // input service exists.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE);
                boolean gotFocus = contactInput.requestFocus();
                if (gotFocus && imm != null) {
                    imm.showSoftInput(contactInput, InputMethodManager.SHOW_FORCED);
                }
            }
        }, 1000);
    }

    @Override
    public void setButtonsEnabled(boolean enabled) {
        super.setButtonsEnabled(enabled);
        // Locks the field along with the buttons, so it can't be focused or edited while onClick
        // has the controls disabled.
        this.contactInput.setFocusable(enabled);
        this.contactInput.setFocusableInTouchMode(enabled);
        this.contactInput.setEnabled(enabled);
    }

    public void onBackPressed() {
        this.host.goBack();
    }

    public void onNextPressed() {
        this.host.goNext();
    }

    @Override
    public void bindTerms() {
        super.bindTerms();
    }

    @Override
    public int bodyLayoutId() {
        return R.layout.foresee_invite_body_contact_details;
    }

    @Override
    public int buttonsLayoutId() {
        return R.layout.foresee_invite_buttons_submit;
    }

    @Override
    public boolean isContactLayout() {
        return true;
    }

    @Override
    public String getDescription() {
        return this.strings.getContactInformationScreenDescription();
    }

    public void bindInputListeners() {
        contactInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor actions that carry a key event trigger accept, and only while submit
                // is enabled, which means the field is non-empty. Returning false lets the default
                // editor action run as well.
                if (event != null) {
                    if (acceptButton.isEnabled()) {
                        host.onAccept();
                    }
                }
                return false;
            }
        });

        contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // TextUtils.isEmpty tests length only, so a single space is enough to enable
                // submit.
                acceptButton.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public boolean isInputReady() {
        return host.isInputReady();
    }

    public String getInputText() {
        // Returns the raw text, untrimmed and unvalidated.
        return contactInput.getText().toString();
    }

    public void showError(String errorText) {
        // A non-null message shows the error, marks the input as a warning and moves accessibility
        // focus to the message; null only hides the message.
        if (errorText != null) {
            this.errorText.setText(errorText);
            this.errorText.setVisibility(View.VISIBLE);
            contactInput.setIsWarning(true);
            this.errorText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        } else {
            this.errorText.setVisibility(View.GONE);
        }
    }
}
