/*
 * Connects the terms controller to its inflated layout. The constructor finds each required view
 * by ID, casts it and stores it in the matching controller field. For the cancel, agree and close
 * buttons it also installs a DebouncingOnClickListener that calls backToTutorialScreen, onAgree or
 * onClickClose. Those three button views are kept so unbind can later detach their listeners.
 * unbind reverses the constructor, clearing the target, all seven bound fields and the three
 * listeners, and may run only once.
 */
package com.sytarix.mbl.pncpay.ui.terms;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayTermsAndConditionController_ViewBinding implements Unbinder {
    private PncpayTermsAndConditionController target;
    /**
     * Holds the cancel button view, not a listener, so unbind can remove its click handler.
     */
    private View cancelClickListener;
    private View agreeClickListener;
    private View closeClickListener;

    /**
     * The quoted description strings name the field and method in the error ButterKnife raises
     * when an ID is missing from the view.
     */
    public PncpayTermsAndConditionController_ViewBinding(PncpayTermsAndConditionController termsAndConditionController, View view) {
        this.target = termsAndConditionController;
        termsAndConditionController.terms_conditionView = Utils.findRequiredViewAsType(view, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
        termsAndConditionController.mTitle = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
        View view2 = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'backToTutorialScreen'");
        // The view found above is cast to Button and stored in mCancel, so one lookup serves both
        // the field and the click handler.
        termsAndConditionController.mCancel = Utils.castView(view2, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
        this.cancelClickListener = view2;
        // The debouncing listener drops rapid repeat taps, so a double tap runs
        // backToTutorialScreen only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                termsAndConditionController.backToTutorialScreen();
            }
        });
        view2 = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgree'");
        termsAndConditionController.mAgree = Utils.castView(view2, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
        this.agreeClickListener = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                termsAndConditionController.onAgree();
            }
        });
        // buttonSpace is looked up without a type and stays a plain View.
        termsAndConditionController.buttonSpace = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
        termsAndConditionController.scrollView = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
        view2 = Utils.findRequiredViewAsType(view, R.id.pncpay_terms_close_button, "field 'closeBtn' and method 'onClickClose'");
        termsAndConditionController.closeBtn = Utils.castView(view2, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
        this.closeClickListener = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                termsAndConditionController.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayTermsAndConditionController PncpayTermsAndConditionController = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (PncpayTermsAndConditionController == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call hits the exception above.
        this.target = null;
        PncpayTermsAndConditionController.terms_conditionView = null;
        PncpayTermsAndConditionController.mTitle = null;
        PncpayTermsAndConditionController.mCancel = null;
        PncpayTermsAndConditionController.mAgree = null;
        PncpayTermsAndConditionController.buttonSpace = null;
        PncpayTermsAndConditionController.scrollView = null;
        PncpayTermsAndConditionController.closeBtn = null;
        // Each listener is detached before its view reference is dropped, so the buttons no longer
        // call into the controller.
        this.cancelClickListener.setOnClickListener(null);
        this.cancelClickListener = null;
        this.agreeClickListener.setOnClickListener(null);
        this.agreeClickListener = null;
        this.closeClickListener.setOnClickListener(null);
        this.closeClickListener = null;
    }
}
