/*
 * Binds the child views and resources of an XtAdditionalVerificationView using Butter Knife
 * helpers. The constructor looks up each required child by id and writes it into the target's
 * fields. It then attaches click listeners to the send-code and continue-later buttons and copies
 * one dimension and three strings from resources into the target. The binding keeps the target and
 * the two clickable views so that unbind can later null every bound field and detach both
 * listeners. unbind works once per binding and must come after construction.
 */
package com.sytarix.mbl.functionality.ux.transfer.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.accordion.AccordionView;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

/**
 * Implements Unbinder so the owner can release its view references. The target and both listener
 * views stay non-null from construction until unbind.
 */
public class XtAdditionalVerificationView_ViewBinding implements Unbinder {
    public XtAdditionalVerificationView target;
    /**
     * Kept only so unbind can detach the click listener attached here. The target's sendCodeBtn
     * field holds the same object cast to RippleButton.
     */
    public View sendCodeView;
    public View continueLaterView;

    /**
     * Uses the target itself as the root for view lookups, which is possible because the target is
     * passed where a View is expected.
     */
    @UiThread
    public XtAdditionalVerificationView_ViewBinding(XtAdditionalVerificationView xtAdditionalVerificationView) {
        this(xtAdditionalVerificationView, xtAdditionalVerificationView);
    }

    /**
     * Nulls target before anything else, so a second call finds it null and throws instead of
     * touching the views again.
     */
    @Override
    @CallSuper
    public void unbind() {
        XtAdditionalVerificationView xtAdditionalVerificationView = this.target;
        if (xtAdditionalVerificationView != null) {
            this.target = null;
            xtAdditionalVerificationView.optionsView = null;
            xtAdditionalVerificationView.phSelectorView = null;
            xtAdditionalVerificationView.chevronBtn = null;
            xtAdditionalVerificationView.carrierTextView = null;
            xtAdditionalVerificationView.headerTextView = null;
            xtAdditionalVerificationView.phCardView = null;
            xtAdditionalVerificationView.phTextView = null;
            xtAdditionalVerificationView.sendCodeBtn = null;
            xtAdditionalVerificationView.continueLaterBtn = null;
            // Listener removal goes through the views stored on the binding, because the target's
            // button fields were already nulled above.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.continueLaterView.setOnClickListener(null);
            this.continueLaterView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Each findRequired lookup or cast throws, naming the field, if the id is missing under the
     * root or the view has the wrong type. A layout lacking any of these ids therefore cannot be
     * bound.
     */
    @UiThread
    public XtAdditionalVerificationView_ViewBinding(final XtAdditionalVerificationView xtAdditionalVerificationView, View view) {
        this.target = xtAdditionalVerificationView;
        xtAdditionalVerificationView.optionsView = Utils.findRequiredViewAsType(view, R.id.options_view, "field 'optionsView'", LinearLayout.class);
        xtAdditionalVerificationView.phSelectorView = Utils.findRequiredViewAsType(view, R.id.ph_selector_view, "field 'phSelectorView'", AccordionView.class);
        xtAdditionalVerificationView.chevronBtn = Utils.findRequiredViewAsType(view, R.id.chevron_btn, "field 'chevronBtn'", ImageButton.class);
        xtAdditionalVerificationView.carrierTextView = Utils.findRequiredViewAsType(view, R.id.carrier_text_view, "field 'carrierTextView'", TextView.class);
        xtAdditionalVerificationView.headerTextView = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'headerTextView'", TextView.class);
        xtAdditionalVerificationView.phCardView = Utils.findRequiredViewAsType(view, R.id.card_view, "field 'phCardView'", CardView.class);
        xtAdditionalVerificationView.phTextView = Utils.findRequiredViewAsType(view, R.id.ph_text_view, "field 'phTextView'", TextView.class);
        // Fetched first as a plain View so that the same object can carry the listener and be
        // stored in sendCodeView, then cast for the target field.
        View sendCodeBtnView = Utils.findRequiredView(view, R.id.send_code_btn, "field 'sendCodeBtn' and method 'onSendCodeClicked'");
        xtAdditionalVerificationView.sendCodeBtn = Utils.castView(sendCodeBtnView, R.id.send_code_btn, "field 'sendCodeBtn'", RippleButton.class);
        this.sendCodeView = sendCodeBtnView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap normally triggers onSendCodeClicked once.
        sendCodeBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                xtAdditionalVerificationView.onSendCodeClicked();
            }
        });
        View continueLaterBtnView = Utils.findRequiredView(view, R.id.continue_later_btn, "field 'continueLaterBtn' and method 'continueLater'");
        xtAdditionalVerificationView.continueLaterBtn = Utils.castView(continueLaterBtnView, R.id.continue_later_btn, "field 'continueLaterBtn'", RippleButton.class);
        this.continueLaterView = continueLaterBtnView;
        // Same pattern as the send-code button: the listener only forwards to continueLater on the
        // target.
        continueLaterBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                xtAdditionalVerificationView.continueLater();
            }
        });
        // Resource values come from the root view's context and are copied into the target once,
        // at bind time. unbind does not clear them.
        Resources resources = view.getContext().getResources();
        xtAdditionalVerificationView.buttonDrawableSize = resources.getDimensionPixelSize(R.dimen.account_selector_button_drawable_size);
        xtAdditionalVerificationView.carrierText = resources.getString(R.string.xt_carrier_txt);
        xtAdditionalVerificationView.supportCarrier = resources.getString(R.string.xt_supported_carrier);
        xtAdditionalVerificationView.xtBottomSheetTitleText = resources.getString(R.string.xt_additional_verification_bottom_sheet_text);
    }
}
