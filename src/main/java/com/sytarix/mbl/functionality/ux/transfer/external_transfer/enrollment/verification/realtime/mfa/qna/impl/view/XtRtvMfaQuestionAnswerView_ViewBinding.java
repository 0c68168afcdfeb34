/*
 * Connects the fields of XtRtvMfaQuestionAnswerView to the inflated layout and resources, and
 * later releases them. The constructor looks up each required view by id and casts it to the
 * declared type, failing with the quoted field name if the view is absent. It then wires the
 * submit and cancel views to the target's click methods through debouncing listeners and loads a
 * dimension, drawables, an integer and strings from the source's resources. unbind reverses the
 * view part by nulling the target's view fields and detaching both listeners, and it may run only
 * once.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.enrollment.verification.realtime.mfa.qna.impl.view;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class XtRtvMfaQuestionAnswerView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to detect a second call.
     */
    public XtRtvMfaQuestionAnswerView target;

    /**
     * Kept so that unbind can remove the click listener later.
     */
    public View verifyButtonView;

    public View cancelButtonView;

    @UiThread
    public XtRtvMfaQuestionAnswerView_ViewBinding(XtRtvMfaQuestionAnswerView target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", Group.class);
        target.processingView = Utils.findRequiredViewAsType(source, R.id.processing_view, "field 'processingView'",
                ViewGroup.class);
        target.realtimeVerificationDescription = Utils.findRequiredViewAsType(source, R.id.realtime_verification_description, "field 'realtimeVerificationDescription'", TextView.class);
        target.question1 = Utils.findRequiredViewAsType(source, R.id.question1, "field 'question1'", TextView.class);
        target.answer1 = Utils.findRequiredViewAsType(source, R.id.answer1, "field 'answer1'", TextInputEditText.class);
        target.answer1Layout = Utils.findRequiredViewAsType(source, R.id.answer1_layout, "field 'answer1Layout'", TextInputLayout.class);
        target.question2Container = Utils.findRequiredViewAsType(source, R.id.question2_container, "field 'question2Container'", Group.class);
        target.question2 = Utils.findRequiredViewAsType(source, R.id.question2, "field 'question2'", TextView.class);
        target.answer2Layout = Utils.findRequiredViewAsType(source, R.id.answer2_layout, "field 'answer2Layout'", TextInputLayout.class);
        target.answer2 = Utils.findRequiredViewAsType(source, R.id.answer2, "field 'answer2'", TextInputEditText.class);
        // Submit is first found as a plain View, so the same reference serves both the field cast
        // and the click listener.
        View view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onVerifyButtonClick'");
        target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", RippleButton.class);
        verifyButtonView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onVerifyButtonClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVerifyButtonClick();
            }
        });
        target.animationView = Utils.findRequiredViewAsType(source, R.id.transfer_confirm_success_animation_view, "field 'animationView'", ImageView.class);
        // Cancel has no field on the target; it is looked up only to attach its handler.
        view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelButtonClick'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelButtonClick();
            }
        });
        // Resources come from the source view's context, not from the target's context field.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.iconSizePx = res.getDimensionPixelSize(R.dimen.full_page_loading_icon_size);
        target.textInputDrawableWithText1 = ContextCompat.getDrawable(context, R.drawable.selector_white_on_focus_sidebar);
        target.textInputDrawableWithNoText1 = ContextCompat.getDrawable(context, R.drawable.selector_transparent_on_focus_white_and_sidebar);
        target.textInputDrawableWithText2 = ContextCompat.getDrawable(context, R.drawable.selector_white_on_focus_sidebar);
        target.textInputDrawableWithNoText2 = ContextCompat.getDrawable(context, R.drawable.selector_transparent_on_focus_white_and_sidebar);
        target.longAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
        target.verifyText = res.getString(R.string.verifying);
        target.addAccountText = res.getString(R.string.add_external_account);
    }

    @Override
    @CallSuper
    public void unbind() {
        XtRtvMfaQuestionAnswerView target = this.target;
        // A second unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared; resource values such as drawables, strings and sizes stay
        // on the target.
        target.contentContainer = null;
        target.processingView = null;
        target.realtimeVerificationDescription = null;
        target.question1 = null;
        target.answer1 = null;
        target.answer1Layout = null;
        target.question2Container = null;
        target.question2 = null;
        target.answer2Layout = null;
        target.answer2 = null;
        target.submitButton = null;
        target.animationView = null;

        // Removing the listeners stops these views from calling into the released target.
        verifyButtonView.setOnClickListener(null);
        verifyButtonView = null;
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
    }
}
