/*
 * Builds the passcode screen from a layout, binds its widgets and resources with ButterKnife, and
 * forwards user input to the presenter. Each text change is trimmed, sets the field's background,
 * and reports the code to the presenter, which answers by enabling or disabling submit. An end
 * icon toggles masking of the passcode. showLoading and hideLoading swap the main group for a
 * spinner that repeats until it is cancelled.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.passcode.verification;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.animation.DualCircleSpinnerDrawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.text.TextWatcherAdapter;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.viewhelpers.ViewHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XtRtvMfaCodeVerificationView extends LinearLayout implements XtRtvMfaCodeVerificationContract.View {

    /**
     * Form widgets, hidden while loading and shown again by hideLoading.
     */
    @BindView(R.id.main_layout)
    Group mainLayout;

    @BindDimen(R.dimen.full_page_loading_icon_size)
    int iconSizePx;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.code_input_layout)
    TextInputLayout codeInputLayout;

    @BindView(R.id.code_input)
    TextInputEditText codeInput;

    @BindView(R.id.btn_submit)
    RippleButton btnSubmit;

    @BindView(R.id.btn_cancel)
    RippleButton btnCancel;

    @BindView(R.id.processing_view)
    ViewGroup processingView;

    @BindView(R.id.transfer_confirm_success_animation_view)
    ImageView animationView;

    /**
     * Used as the field background while the trimmed entry is non-empty.
     */
    @BindDrawable(R.drawable.selector_white_on_focus_sidebar)
    Drawable textInputDrawableWithText;

    /**
     * Used as the field background while the trimmed entry is empty.
     */
    @BindDrawable(R.drawable.selector_transparent_on_focus_white_and_sidebar)
    Drawable textInputDrawableWithNoText;

    @BindInt(android.R.integer.config_longAnimTime)
    int longAnimTime;

    /**
     * Shown when showMessageAndCode receives a null message.
     */
    @BindString(R.string.xt_real_time_verification_code_message)
    String placeHolderMessage;

    /**
     * Set through setPresenter by the presenter's constructor. The listeners below use it without
     * a null check.
     */
    public XtRtvMfaCodeVerificationContract.Presenter presenter;
    /**
     * A single spinner drawable reused for each loading cycle. showLoading makes it repeat forever
     * and hideLoading cancels it.
     */
    public DualCircleSpinnerDrawable loadingDrawable;

    public XtRtvMfaCodeVerificationView(Context context) {
        super(context);
        // Inflate before binding, because ButterKnife.bind looks up the ids inside the inflated
        // layout and throws for any required view it cannot find.
        LayoutInflater.from(getContext()).inflate(R.layout.xt_real_time_code_verification, this);
        // Binding fills the annotated fields, so setUpViews must run after it.
        ButterKnife.bind(this);

        setUpViews();
    }

    private void setUpViews() {

        // The spinner is square, sized by the full-page loading icon dimension, and one cycle
        // lasts the platform's long animation time.
        loadingDrawable = new DualCircleSpinnerDrawable(iconSizePx, iconSizePx);
        loadingDrawable.getAnimator().setDuration(longAnimTime);

        animationView.setImageDrawable(loadingDrawable);

        animationView.setImageDrawable(loadingDrawable);
        codeInputLayout.setEndIconContentDescription(getContext().getString(R.string.xt_real_time_verification_passcode_show));

        codeInputLayout.setEndIconOnClickListener(new View.OnClickListener() {
            // Toggle state lives inside the listener and starts false, so the first tap shows the
            // code in plain text.
            public boolean passcodeVisible = false;

            @Override
            public void onClick(View v) {

                passcodeVisible = !passcodeVisible;
                if(passcodeVisible) {
                    codeInputLayout.setEndIconDrawable(R.drawable.ic_showmask_icon);
                    // A null transformation method shows plain text, and the other branch restores
                    // masking with a new PasswordTransformationMethod.
                    codeInput.setTransformationMethod(null);
                    codeInputLayout.setEndIconContentDescription(getContext().getString(R.string.xt_real_time_verification_passcode_hide));
                } else {
                    codeInputLayout.setEndIconDrawable(R.drawable.ic_hidemask_icon);
                    codeInput.setTransformationMethod(new PasswordTransformationMethod());
                    codeInputLayout.setEndIconContentDescription(getContext().getString(R.string.xt_real_time_verification_passcode_show));
                }
            }
        });

        codeInput.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reports the trimmed text, so leading or trailing spaces never count toward
                // enabling submit.
                presenter.onCodeChanged(s.toString().trim());
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Picks the background from the trimmed text, so a field holding only spaces keeps
                // the no-text look.
                setInputBackground(codeInputLayout, textInputDrawableWithNoText, textInputDrawableWithText, s.toString().trim());
            }
        });
        setUpButtons();
    }

    private void setUpButtons() {
        btnCancel.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));
        btnSubmit.setTextStyle(Typeface.defaultFromStyle(Typeface.NORMAL));

        btnCancel.setOnClickListener(this::onCancelClicked);
        btnSubmit.setOnClickListener(this::onSubmitClicked);
        // Submit starts disabled until the presenter sees a non-blank code.
        btnSubmit.setEnabled(false);
    }

    private void onCancelClicked(View v) {
        presenter.onBack();
    }

    private void onSubmitClicked(View v) {
        presenter.onSubmit();
    }

    @Override
    public void showMessageAndCode(@Nullable String message, @Nullable String code) {
        tvMessage.setText(message == null? placeHolderMessage : message);
        // Setting the text fires the text watcher, so the presenter also stores this code and
        // updates the submit state.
        codeInput.setText(code);
    }

    @Override
    public String getString(int resId, Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    /**
     * Swaps the background only when the current one does not equal the target. For example,
     * typing the first character moves from the no-text drawable to the with-text drawable, and
     * later characters change nothing.
     */
    public final void setInputBackground(TextInputLayout input, Drawable drawableWithNoText, Drawable drawableWithText, String s) {
        if (s.length() == 0 && !input.getBackground().equals(drawableWithNoText)) {
            input.setBackground(drawableWithNoText);
        } else if (s.length() > 0 && !input.getBackground().equals(drawableWithText)) {
            input.setBackground(drawableWithText);
        }
    }

    @Override
    public void disableSubmit() {
        btnSubmit.setEnabled(false);
    }

    @Override
    public void enableSubmit() {
        btnSubmit.setEnabled(true);
    }

    @Override
    public void hideLoading() {
        // Cancelling the animator and setting its repeat count to zero stops the endless spin
        // started by showLoading before the spinner is hidden.
        loadingDrawable.getAnimator().cancel();
        loadingDrawable.getAnimator().setRepeatCount(0);
        processingView.setVisibility(GONE);
        animationView.setVisibility(GONE);
        mainLayout.setVisibility(VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setViewLoading(this, loading);
    }

    @Override
    public void setPresenter(@NonNull XtRtvMfaCodeVerificationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        // The repeat count is set on every show because hideLoading resets it to zero. The color
        // comes from a theme attribute, with a fallback color.
        loadingDrawable.getAnimator().setRepeatCount(ValueAnimator.INFINITE);
        loadingDrawable.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.loadingAnimationColor, ThemeColors.FALLBACK_COLOR));
        loadingDrawable.start();
        animationView.setVisibility(VISIBLE);
        processingView.setVisibility(VISIBLE);
        mainLayout.setVisibility(GONE);
    }

    @Override
    public void clearCode() {
        // Clearing the text fires the watcher, which reports an empty code and so disables submit.
        codeInput.setText(null);
    }

}
