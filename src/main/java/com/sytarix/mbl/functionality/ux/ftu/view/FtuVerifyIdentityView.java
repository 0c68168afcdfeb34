/*
 * Collects three entries, encrypts each and passes them to the presenter for identity
 * verification. The continue button starts disabled, and a text watcher on each field enables it
 * only while all three fields hold text. Both message dialogs refresh the inputs before they open.
 * The sign-on prompt can clear this fragment's entry and move to SignInFragment with the back
 * stack cleared.
 */
package com.sytarix.mbl.functionality.ux.ftu.view;

import SelvoFen.accessibility.LinkSpanUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.ftu3.VerifyIdentityContract;
import SelvoFen.ftu.FtuVerifyIdentityFragment;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.security2.RsaEncryptor;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;

public class FtuVerifyIdentityView extends LinearLayout implements VerifyIdentityContract.VerifyIdentityView {

    @BindView (R.id.ssn_view)
    SimpleEntryEditText ssnView;

    @BindView (R.id.debit_access_view)
    SimpleEntryEditText pinView;

    @BindView (R.id.account_number_view)
    SimpleEntryEditText accountView;

    @BindView (R.id.verify_continue)
    RippleButton continueButton;

    @BindView (R.id.customer_care_text)
    TextView customerText;

    /**
     * Null until setPresenter runs; onContinue calls verifyIdentity on it.
     */
    public VerifyIdentityContract.VerifyIdentityPresenter presenter;

    /**
     * Every constructor runs setUpViews with its context after the LinearLayout setup.
     */
    public FtuVerifyIdentityView(Context context) {
        super(context);
        setUpViews(context);
    }

    public FtuVerifyIdentityView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUpViews(context);
    }

    public FtuVerifyIdentityView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpViews(context);
    }

    private void setUpViews(Context context) {
        // Inflating before ButterKnife.bind gives the binding the child views it looks up.
        inflate(context, R.layout.ftu_verify_identity, this);
        ButterKnife.bind(this);

        // initViews disables the button before the watchers are added, so the button stays off
        // until the first text change fills all fields.
        initViews();
        addTextWatchers();
    }

    @Override
    public void setPresenter(@Nonnull VerifyIdentityContract.VerifyIdentityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(final boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @OnClick (R.id.verify_continue)
    public void onContinue() {
        PhoneUtils.hideKeyboardForView(getContext(), this);
        // Each field is encrypted on its own through RsaEncryptor.encryptOrFallback.
        String accountData = RsaEncryptor.encryptOrFallback(getContext(), accountView.getEditText().getText().toString());
        String pinData = RsaEncryptor.encryptOrFallback(getContext(), pinView.getEditText().getText().toString());
        String ssnData = RsaEncryptor.encryptOrFallback(getContext(), ssnView.getEditText().getText().toString());
        // If any of the three results is null, verifyIdentity is not called and the screen shows
        // nothing further.
        if (accountData != null && pinData != null && ssnData != null) {

            presenter.verifyIdentity(accountData, pinData, ssnData);
        }
    }

    @Override
    public void showSignOnPrompt(String message) {
        // The inputs are refreshed before the prompt appears; OK only closes it, and the sign-on
        // button runs navigateToSignOn.
        refreshInputs();
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setPositiveButton(R.string.sign_on, FtuVerifyIdentityView::navigateToSignOn)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showErrorMessage(final String message) {
        // Same refresh as showSignOnPrompt, with a single OK button that has no handler.
        refreshInputs();
        new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public String getString2(final int stringId, final Object... formatArgs) {
        return ViewHelper.getString10(this, stringId, formatArgs);
    }

    @Override
    public void setShortCharacterLimits() {
        // Applies the short character limit to all three entry fields.
        pinView.setShortCharacterLimit();
        accountView.setShortCharacterLimit();
        ssnView.setShortCharacterLimit();
    }

    @Override
    public void refreshInputs() {
        ssnView.refreshEditText();
        accountView.refreshEditText();
        pinView.refreshEditText();
    }

    public final void initViews() {
        // Starts disabled; ContinueButtonWatcher enables it once all three fields hold text.
        continueButton.setEnabled(false);
        // Builds the customer care text as a phone link from the default number resource, and
        // LinkMovementMethod makes the link tappable.
        customerText.setText(LinkSpanUtils.makePhoneLinkText(getContext(), getContext().getString(R.string.ucr_default_number),
                getContext().getString(R.string.ftu_customer_care_text_1), "", null));
        customerText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public final void addTextWatchers() {
        // Each field gets its own watcher instance, but all three run the same check over all
        // fields.
        ssnView.getEditText().addEditTextListener(new ContinueButtonWatcher());
        pinView.getEditText().addEditTextListener(new ContinueButtonWatcher());
        accountView.getEditText().addEditTextListener(new ContinueButtonWatcher());
    }

    public static void navigateToSignOn(GenericDialog dialog) {
        // Removes the FtuVerifyIdentityFragment entry, then moves forward to SignInFragment with
        // the back stack cleared; the dialog argument is not used.
        NavigationEngine.getInstance().clearEntryOfClass(FtuVerifyIdentityFragment.class);
        NavigationEngine.newAction().setClearBackStack(true).forward().to(SignInFragment.class).start();
    }

    // Enables the continue button only while all three fields have input.
    public class ContinueButtonWatcher extends TextWatcherAdapter {

        @Override
        public void afterTextChanged(final Editable editable) {
            super.afterTextChanged(editable);
            // Reads all three fields on every change; for example, with the first two filled and
            // the account field empty the button stays disabled.
            continueButton.setEnabled(ssnView.getEditText().getText().length() > 0 &&
                    pinView.getEditText().getText().length() > 0 &&
                    accountView.getEditText().getText().length() > 0);
        }
    }
}
