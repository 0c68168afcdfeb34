/*
 * Binds the views of the terms page. It stores the web view, the buttons, the spacer, the scroll
 * view and the title in the controller's fields. Only cancel and agree get debounced click
 * listeners, wired to onCancel and onAgree. The close button is bound as a field with no handler.
 * unbind clears all seven fields and both listeners. After the first unbind, target is null, so a
 * second call throws.
 */
package com.sytarix.mbl.pncpay.ui.easylock;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpayEasyLockTermsAndConditionController_ViewBinding implements Unbinder {

    private PncpayEasyLockTermsAndConditionController target;

    /**
     * Only the two buttons with handlers are kept here, because unbind must detach their
     * listeners.
     */
    private View cancelView;
    private View agreeView;

    public PncpayEasyLockTermsAndConditionController_ViewBinding(final PncpayEasyLockTermsAndConditionController target, final View source) {
        this.target = target;

        View view;
        // The web view is found and type-checked in one step. It fails if the id is missing or the
        // view is not a WebView.
        target.terms_conditionView = Utils.findRequiredViewAsType(source, R.id.terms_and_condition_web_view, "field 'terms_conditionView'", WebView.class);
        // The cancel button is found once as a View and cast to Button, so the field and the click
        // listener share that instance.
        view = Utils.findRequiredView(source, R.id.pncpay_terms_cancel_button, "field 'mCancel' and method 'onCancel'");
        target.mCancel = Utils.castView(view, R.id.pncpay_terms_cancel_button, "field 'mCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onCancel();
            }
        });
        // The agree button is wired the same way as cancel, with its click routed to onAgree.
        view = Utils.findRequiredView(source, R.id.pncpay_terms_continue_button, "field 'mAgree' and method 'onAgree'");
        target.mAgree = Utils.castView(view, R.id.pncpay_terms_continue_button, "field 'mAgree'", Button.class);
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    final View p0
            ) {
                target.onAgree();
            }
        });
        // The spacer is used only as a plain View, so findRequiredView is enough and no cast is
        // made.
        target.buttonSpace = Utils.findRequiredView(source, R.id.pncpay_terms_button_space, "field 'buttonSpace'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_scroll_view, "field 'scrollView'", ScrollView.class);
        // The close button is bound as a field only. The controller just hides it, so it gets no
        // listener here.
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_close_button, "field 'closeBtn'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.pncpay_terms_and_condition_title, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PncpayEasyLockTermsAndConditionController target = this.target;
        // The check and then the clearing of this.target make unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.terms_conditionView = null;
        target.mCancel = null;
        target.mAgree = null;
        target.buttonSpace = null;
        target.scrollView = null;
        target.closeBtn = null;
        target.mTitle = null;

        // Each listener is removed and its stored view cleared, in the order the buttons were
        // bound.
        cancelView.setOnClickListener(null);
        cancelView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
    }
}
