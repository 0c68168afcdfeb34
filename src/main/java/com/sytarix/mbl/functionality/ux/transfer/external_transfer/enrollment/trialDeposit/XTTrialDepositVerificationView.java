/*
 * Scrolling view for entering the two trial deposit amounts; it also acts as the screen's View2.
 * Its constructors inflate the layout and bind the views. The verify button hands both amounts to
 * the presenter, and showLoading and showContent swap the form for a blue background with a
 * spinner and a message. Edits to either amount re-run updateVerifyEnabled, which gates the
 * button. The latest error dialog is kept in the dialog field so dismissError and dismissDialog
 * can close it.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.trialDeposit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.widgets.ViewFactory;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.framework.ux.components.AmountEntryView;

import java.math.BigDecimal;

public class XTTrialDepositVerificationView extends ScrollView implements TrialDepositContract.View2 {
    public static final float AMOUNT_TEXT_SIZE = 16;
    public static final float LABEL_TEXT_SIZE = 14;

    @BindView(R.id.trial_deposit_amount_one)
    AmountEntryView trialDepositAmountOne;

    @BindView(R.id.trial_deposit_amount_two)
    AmountEntryView trialDepositAmountTwo;

    @BindView(R.id.xt_verify_trial_deposit)
    RippleButton verify;

    @BindView(R.id.blue_background)
    FrameLayout bgView;

    @BindView(R.id.content_container)
    LinearLayout contentContainer;

    @BindDimen(R.dimen.full_page_loading_icon_size)
    protected int iconSizePx;

    @BindString(R.string.verifying)
    String verifyText;

    /**
     * Set by setPresenter from the presenter constructor; verifyButton needs it set first.
     */
    public TrialDepositContract.Presenter presenter;
    public DualCircleSpinnerDrawable loadingDrawable;
    public TextView messageView;
    public GenericDialog dialog;

    @BindView(R.id.transfer_confirm_success_animation_view)
    ImageView animationView;
    /**
     * Delay before the message view receives accessibility focus in showLoading.
     */
    public final int delayMillis = 1000;

    public XTTrialDepositVerificationView(Context context) {
        super(context);
        initView(context);
    }

    public XTTrialDepositVerificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public XTTrialDepositVerificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @OnClick(R.id.xt_verify_trial_deposit)
    public void verifyButton() {
        // The keyboard is hidden before the request starts. verifyAmounts then calls showLoading,
        // which hides the form.
        PhoneUtils.hideKeyboardForView(getContext(), getRootView());
        presenter.verifyAmounts(
                trialDepositAmountOne.getAmount(),
                trialDepositAmountTwo.getAmount()
        );
    }

    private void bindAmountListeners() {
        // Both fields share one listener, so an edit to either one re-checks both.
        trialDepositAmountTwo.setDataChangedListener(this::updateVerifyEnabled);
        trialDepositAmountOne.setDataChangedListener(this::updateVerifyEnabled);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.xt_trial_deposit_verification, this);
        // Binding must come before any bound field is used; the drawable below reads iconSizePx,
        // which binding fills.
        ButterKnife.bind(this);
        setFillViewport(true);
        trialDepositAmountOne.setLabel(R.string.xt_trial_deposit);
        trialDepositAmountOne.setHint(getContext().getString(R.string.required));
        trialDepositAmountTwo.setLabel(R.string.xt_trial_deposit);
        trialDepositAmountTwo.setHint(getContext().getString(R.string.required));
        trialDepositAmountOne.setAmountTextSize(AMOUNT_TEXT_SIZE);
        trialDepositAmountTwo.setAmountTextSize(AMOUNT_TEXT_SIZE);
        trialDepositAmountOne.setLabelSize(LABEL_TEXT_SIZE);
        trialDepositAmountTwo.setLabelSize(LABEL_TEXT_SIZE);
        bindAmountListeners();
        loadingDrawable = new DualCircleSpinnerDrawable(iconSizePx, iconSizePx);
        // Each spin cycle lasts 500 ms. showLoading and showContent set how many times it repeats.
        loadingDrawable.getAnimator().setDuration(500);
        loadingDrawable.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor, ThemeColors.defaultColor));
        animationView.setImageDrawable(loadingDrawable);
        // The background stays hidden until showLoading. messageView is added once here and reused
        // each time.
        bgView.setVisibility(View.GONE);
        messageView = ViewFactory.createWhiteTextView(getContext(), R.string.verification_text);
        bgView.addView(messageView);
    }


    @Override
    public void showErrorMessage(@NonNull String message) {
        // Show the error dialog and don't allow the user to go back without clicking Okay
        dialog = new GenericDialog.Builder(getContext())
                .setMessage(message)
                .setMessageType(1)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, this::dismissDialog)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void dismissDialog(GenericDialog source) {
        // Ignores the source and closes the dialog last stored in the field.
        dialog.dismiss();
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showErrorMessageWithAction(String message, GenericDialog.PositiveButtonListener positiveButtonListener) {
        // The presenter passes the reference number, which fills the first placeholder of the
        // string resource.
        String errorMessage = String.format(getResources().getString(R.string.mbl_transfer_external_0863), message);
        dialog = new GenericDialog.Builder(getContext())
                .setMessage(errorMessage)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, positiveButtonListener)
                .setButtonMode(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    public final void sendFocusEvent() {
        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    @Override
    public boolean isLoading() {
        return loadingDrawable != null && loadingDrawable.getAnimator().isRunning();
    }

    public final void updateVerifyEnabled() {
        // compareTo ignores scale, so 0, 0.0 and 0.00 all count as zero and are reset.
        if (BigDecimal.ZERO.compareTo(trialDepositAmountOne.getAmount()) == 0) {
            trialDepositAmountOne.resetAmount();
        }
        if (BigDecimal.ZERO.compareTo(trialDepositAmountTwo.getAmount()) == 0) {
            trialDepositAmountTwo.resetAmount();
        }
        // The enabled state depends on text length after any reset. For example, "0.07" with an
        // empty second field leaves the button disabled.
        verify.setEnabled(trialDepositAmountOne.getEditText().length() > 0 && trialDepositAmountTwo.getEditText().length() > 0);
    }

    @Override
    public void dismissError() {
        // dialog is null until an error has been shown, and only the latest dialog is closed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showContent() {
        // Restores the screen title. showLoading uses the states 3, 2 in place of 2, 1.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().transitionTo(getResources().getString(R.string.xt_account_verification), 2, 1);
        animationView.setVisibility(View.INVISIBLE);
        // Setting the repeat count to zero ends the infinite spin; isLoading reads the animator's
        // running state.
        loadingDrawable.getAnimator().setRepeatCount(0);
        bgView.setVisibility(View.GONE);
        contentContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().transitionTo(verifyText, 3, 2);
        animationView.setVisibility(View.VISIBLE);
        loadingDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        // The colour is read again on each call, so a theme attribute that changed after initView
        // is applied.
        loadingDrawable.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor, ThemeColors.defaultColor));
        loadingDrawable.start();
        bgView.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        // The accessibility focus event fires 1000 ms later, after the message has been made
        // visible.
        new Handler().postDelayed(this::sendFocusEvent, delayMillis);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull TrialDepositContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
