/*
 * Connects PncpayBalanceTransferTermsAndConditionsController to its inflated layout. The
 * constructor fills the seven view fields by resource id. For the cancel, agree and check mark
 * views it also installs debounced click listeners that call onCancel, onAgree and
 * onCheckMarkClicked. unbind runs once, nulling all seven fields and removing the three listeners,
 * so the controller's setUpTermsPage and click handlers only work between construction and unbind.
 */
package com.sytarix.mbl.pncpay.ui.balancetransfer.controller;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayBalanceTransferTermsAndConditionsController_ViewBinding implements Unbinder {
    private PncpayBalanceTransferTermsAndConditionsController target;

    /**
     * References to the three clickable views, kept so unbind detaches the listeners from the same
     * objects after the controller's fields are cleared.
     */
    private View cancelView;
    private View agreeView;
    private View checkMarkView;

    public PncpayBalanceTransferTermsAndConditionsController_ViewBinding(
        final PncpayBalanceTransferTermsAndConditionsController target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step; it is used for views that need no
        // click listener.
        target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'",
            WebView.class);
        // For clickable views the lookup and the cast are split, so the same View can be stored
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'onCancel'");
        target.mCancel = Utils.castView(view, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgree'");
        target.mAgree = Utils.castView(view, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
        agreeView = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on Agree
        // does not normally run onAgree twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAgree();
            }
        });
        // buttonSpace is bound as a plain View with no cast, because the controller only changes
        // its visibility.
        target.buttonSpace = Utils.findRequiredView(source, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.terms_check_mark, "field 'mCheckMark' and method 'onCheckMarkClicked'");
        target.mCheckMark = Utils.castView(view, R.id.terms_check_mark, "field 'mCheckMark'", ImageView.class);
        checkMarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCheckMarkClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayBalanceTransferTermsAndConditionsController target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException.
        this.target = null;

        target.terms_conditionView = null;
        target.mCancel = null;
        target.mAgree = null;
        target.buttonSpace = null;
        target.closeBtn = null;
        target.mTitle = null;
        target.mCheckMark = null;

        // The three listeners are removed last, through the locally kept views.
        cancelView.setOnClickListener(null);
        cancelView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
        checkMarkView.setOnClickListener(null);
        checkMarkView = null;
    }
}
