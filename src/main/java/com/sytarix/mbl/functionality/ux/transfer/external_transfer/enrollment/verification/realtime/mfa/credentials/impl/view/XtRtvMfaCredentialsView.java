/*
 * Shows a form for two login credentials during real-time account verification and passes the
 * user's input and taps to an MfaCredentialsPresenter. The constructor inflates the layout, and
 * initViews then binds the views, wires the text watchers, the trial-deposit link and the loading
 * spinner, and starts with the form visible and the processing panel hidden. The presenter arrives
 * later through setPresenter. The text callbacks check it for null, but the click handlers call it
 * directly, so it must be set before the user can tap. showCredentialsSummary fills the labels
 * from a CredentialsSummary, and showNextScreen and showQuestions swap between the form and the
 * spinning processing panel.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.credentials.impl.view;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.accessibility.LinkSpanUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import androidx.annotation.NonNull;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.transfers.verification.CredentialsSummary;
import SelvoFen.transfers.verification.MfaContracts;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;

public class XtRtvMfaCredentialsView extends LinearLayout implements MfaContracts.MfaCredentialsView {
    public final Context context;
    public MfaContracts.MfaCredentialsPresenter presenter;

    @BindView(R.id.xt_rtv_verification_1mfa_scroll_view)
    ScrollView scrollViewParentViewContainer;

    @BindView(R.id.content_container)
    Group contentContainer;

    @BindView(R.id.processing_view)
    ViewGroup processingView;

    @BindView(R.id.transfer_confirm_success_animation_view)
    ImageView animationView;

    @BindView(R.id.realtime_verification_description)
    TextView realtimeVerificationDescription;

    @BindView(R.id.realtime_verification_header)
    TextView realtimeVerificationHeader;

    @BindView(R.id.login_cred_1)
    SimpleEntryEditText loginId;

    @BindView(R.id.login_cred_2)
    SimpleEntryEditText loginPass;

    @BindView(R.id.verify_button)
    RippleButton verifyButton;

    @BindView(R.id.trial_deposit_link)
    TextView trialDepositLink;

    @BindString(R.string.add_external_account)
    String addAccountText;
    @BindString(R.string.verifying)
    String verifyText;

    /**
     * Both values are filled in by ButterKnife.bind, so they are only valid once initViews has
     * bound the view; the spinner built there reads them.
     */
    @BindDimen(R.dimen.full_page_loading_icon_size)int iconSizePx;
    @BindInt(android.R.integer.config_longAnimTime)int longAnimTime;

    public DualCircleSpinnerDrawable loadingDrawable;

    /**
     * Both stay null until their builders run. dismissErrorDialog resets errorDialog to null, so
     * null means no error dialog is held.
     */
    public GenericDialog errorDialog = null;
    public GenericDialog whyNeededDialog = null;

    public XtRtvMfaCredentialsView(@NonNull final Context context) {
        super(context);
        this.context = context;
        View.inflate(context, R.layout.xt_realtime_verification_1mfa, this);
        // initViews must run after inflate, because ButterKnife looks up the ids in the inflated
        // children.
        initViews();
    }

    public final void initViews() {
        // Fills every @BindView, @BindString, @BindDimen and @BindInt field and hooks up the
        // @OnClick methods. Nothing below may touch those fields before this line.
        ButterKnife.bind(this);

        // Each edit hands the listener the field's full current text, and the listener passes it
        // on unchanged.
        loginId.setTextWatchListener(this::onLoginIdChanged);
        loginPass.setTextWatchListener(this::onLoginPassChanged);

        verifyButton.setTextStyle(Typeface.create(verifyButton.getTypeface(), Typeface.NORMAL));

        // applyAnnotations turns the string resource into spannable text whose annotated part
        // calls onTrialDepositLinkClicked when tapped.
        this.trialDepositLink.setText(LinkSpanUtils.applyAnnotations(context, R.string.xt_realtime_verification_trial_deposit_link_text,
                this::onTrialDepositLinkClicked), TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView would not route taps to the clickable span.
        this.trialDepositLink.setMovementMethod(LinkMovementMethod.getInstance());

        // The spinner is square, with both sides set from the same dimension. Its duration is the
        // platform's long animation time, and its repeat count is left for showNextScreen to set.
        this.loadingDrawable = new DualCircleSpinnerDrawable(iconSizePx, iconSizePx);
        this.loadingDrawable.getAnimator().setDuration(longAnimTime);
        this.animationView.setImageDrawable(loadingDrawable);

        animationView.setImageDrawable(loadingDrawable);
        this.contentContainer.setVisibility(View.VISIBLE);
        this.processingView.setVisibility(View.GONE);
    }

    public final void onLoginIdChanged(View view, String text) {
        // Text watchers can fire before setPresenter has been called, so input typed that early is
        // dropped.
        if(this.presenter != null) {
            this.presenter.setUsername(text);
        }
    }

    public final void onLoginPassChanged(View view, String text) {
        if(this.presenter != null) {
            this.presenter.setErrorMessage(text);
        }
    }

    public final void onWhyNeededDismissed(final GenericDialog w) {
        this.whyNeededDialog.dismiss();
    }

    public final void onTrialDepositLinkClicked() {
        this.presenter.showLoading();
    }

    public final void scrollToBottom() {
        this.scrollViewParentViewContainer.fullScroll(ScrollView.FOCUS_DOWN);
    }

    /**
     * Posting on a new Handler defers the scroll until the current measure and layout pass is
     * over. Scrolling inside onMeasure would still use the old child sizes.
     */
    private void setViewsToScrollBottom(final int milliseconds) {
        new Handler().postDelayed(this::scrollToBottom, milliseconds);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Keep the bottom of the form visible when the available height shrinks (e.g. keyboard shown)
        if (getHeight() > heightSize) {
            // Any measure pass whose offered height is smaller than the current height queues
            // another scroll, 100 ms later.
            setViewsToScrollBottom(100);
        }
        // super must still run so that the measured dimensions get set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setPresenter(final MfaContracts.MfaCredentialsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void showProgress() {
        dismissErrorDialog();
    }

    /**
     * Dismisses only a dialog that is on screen, then drops the reference. A second call finds
     * null and does nothing.
     */
    public final void dismissErrorDialog() {
        if (errorDialog != null) {
            if(errorDialog.isShowing()) {
                errorDialog.dismiss();
            }
            errorDialog = null;
        }
    }

    @Override
    public void hideProgress() {
        contentContainer.setVisibility(View.GONE);

        // The dialog can't be cancelled with back or by touching outside it, so its negative
        // button, which runs onServiceUnavailableAck, is the only way to close it. The form group
        // is hidden first.
        errorDialog = new GenericDialog.Builder(context)
                .setMessageRes2(R.string.service_unavailable)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, this::onServiceUnavailableAck)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void onServiceUnavailableAck(final GenericDialog w) {
        // The dialog is cleared before the presenter is told, so errorDialog is already null when
        // the presenter reacts.
        dismissErrorDialog();
        presenter.hideLoading();
    }

    @Override
    public void dismiss() {
        this.loginId.getEditText().setText("");
        this.loginPass.getEditText().setText("");
    }

    @OnClick(R.id.verify_button)
    public void onVerifyButtonClick() {
        PhoneUtils.hideKeyboardForView(context, contentContainer);
        presenter.onCancel();
    }

    @Override
    public void showCredentialsSummary(@NonNull final CredentialsSummary summary) {
        this.contentContainer.setVisibility(View.VISIBLE);
        this.processingView.setVisibility(View.GONE);


        // The resource gets five format arguments: the primary caption, the secondary caption, the
        // first value, the second value or the third value when the second is null, and the fourth
        // value in lower case. getFourthValue must not be null here. fromHtml lets the resource
        // carry markup.
        this.realtimeVerificationDescription.setText(TextFormatter.fromHtml(this.context.getString(R.string.xt_realtime_verification_1mfa_instruction,
                summary.getPrimaryCaption(), summary.getSecondaryCaption(), summary.getFirstValue(),
                summary.getSecondValue() != null ? summary.getSecondValue() : summary.getThirdValue(),
                summary.getFourthValue().toLowerCase())), TextView.BufferType.SPANNABLE);
        // The same two captions label the entry fields and serve as accessibility descriptions for
        // their clear buttons.
        this.loginId.setEntryLabelText(summary.getPrimaryCaption());
        this.loginPass.setEntryLabelText(summary.getSecondaryCaption());
        this.loginId.setContentDescriptionForClearButton(summary.getPrimaryCaption());
        this.loginPass.setContentDescriptionForClearButton(summary.getSecondaryCaption());

        this.realtimeVerificationHeader.setText(this.context.getString(R.string.xt_realtime_verification_1mfa_login_header, summary.getFirstValue()));
        // Marks the header as a heading for screen readers.
        ViewUtils2.setHeading(this.realtimeVerificationHeader, true);
        // Focus is set before the keyboard is requested so that the keyboard attaches to the first
        // entry field.
        this.loginId.getEditText().requestFocus();
        PhoneUtils.showKeyboard(context, this.loginId.getEditText(), true);
    }

    @Override
    public void clearFields() {
        this.verifyButton.setEnabled(true);
    }

    @Override
    public void showErrorState() {
        this.verifyButton.setEnabled(false);
    }

    @Override
    public void showNextScreen() {
        // With an infinite repeat count the spinner keeps turning until showQuestions cancels it
        // and sets the count back to 0. The tint comes from the theme's loadingAnimationColor
        // attribute, with ThemeColors.colorResourceD as the fallback.
        loadingDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        final int accentTint = ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor, ThemeColors.colorResourceD);
        loadingDrawable.setColor(accentTint);
        loadingDrawable.start();
        animationView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        processingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showQuestions() {
        animationView.setVisibility(View.INVISIBLE);
        // Cancelling the animator and resetting the repeat count stops the spinner, so it does not
        // keep running while the form is shown.
        loadingDrawable.getAnimator().cancel();
        loadingDrawable.getAnimator().setRepeatCount(0);

        animationView.setVisibility(View.GONE);
        processingView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.why_needed)
    public void onWhyNeededClicked() {
        // The dialog is kept in a field because its positive button runs onWhyNeededDismissed,
        // which dismisses it through that field. Back and outside touches are disabled, so that
        // button is the only way to close it.
        this.whyNeededDialog = new GenericDialog.Builder(context)
                .setTitleRes(R.string.xt_realtime_verification_account_activation)
                .setMessage(this.context.getString(R.string.xt_realtime_verification_why_needed_content))
                .setPositiveButton(R.string.close, this::onWhyNeededDismissed)
                .setButtonMode(0)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }
}
