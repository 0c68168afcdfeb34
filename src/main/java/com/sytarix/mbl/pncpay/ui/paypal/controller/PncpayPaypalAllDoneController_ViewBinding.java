/*
 * Connects a controller to the views of an already-inflated layout and routes three button clicks
 * back to it. The constructor looks up each required view by id in the source view, stores it in
 * the controller's fields, and puts click listeners on the three buttons. Those listeners call
 * into the controller, and the bound button views are kept here so they can be detached later.
 * Calling unbind once clears the controller's view fields and removes the listeners. A second call
 * throws.
 */
package com.sytarix.mbl.pncpay.ui.paypal.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class PncpayPaypalAllDoneController_ViewBinding implements Unbinder {
    private PncpayPaypalAllDoneController target;
    /**
     * The raw button views are kept separately from the controller's typed fields so that unbind
     * can still reach them after those fields are nulled.
     */
    private View preferredBtnView;
    private View consentYesOkView;
    private View consentNoOkView;

    /**
     * Every id must exist in the source view. If one is missing, the lookup throws and names the
     * field in the message, so binding never half-succeeds silently.
     */
    public PncpayPaypalAllDoneController_ViewBinding(final PncpayPaypalAllDoneController target, View source) {
        this.target = target;
        target.paypalFirstTitleText = Utils.findRequiredViewAsType(source, R.id.pncpay_paypal_first_title_text, "field 'paypalFirstTitleText'", TextView.class);
        target.paypalSecondTitleText = Utils.findRequiredViewAsType(source, R.id.pncpay_paypal_second_title_text, "field 'paypalSecondTitleText'", TextView.class);
        target.paypalContentText = Utils.findRequiredViewAsType(source, R.id.pncpay_paypal_content_text, "field 'paypalContentText'", TextView.class);
        target.addedCardLayoutView = Utils.findRequiredViewAsType(source, R.id.paypal_added_card_view, "field 'addedCardLayoutView'", LinearLayout.class);
        target.paypalEnrollCardText = Utils.findRequiredViewAsType(source, R.id.pncpay_paypal_added_cards_list_text, "field 'paypalEnrollCardText'", TextView.class);
        // The view is found untyped first because it serves two purposes: it is cast into the
        // field and it also gets the click listener.
        View view = Utils.findRequiredView(source, R.id.pncpay_paypal_set_preferred_btn, "field 'setPreferredBtn' and method 'onPreferredBtnClick'");
        target.setPreferredBtn = Utils.castView(view, R.id.pncpay_paypal_set_preferred_btn, "field 'setPreferredBtn'", RippleButton.class);
        preferredBtnView = view;
        // The debouncing listener drops a second click that arrives before the first has finished,
        // so a double tap calls onPreferredBtnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPreferredBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_paypal_consent_yes_ok, "field 'consentYesOkBtn' and method 'onOkBtnClick'");
        target.consentYesOkBtn = Utils.castView(view, R.id.pncpay_paypal_consent_yes_ok, "field 'consentYesOkBtn'", RippleButton.class);
        consentYesOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkBtnClick();
            }
        });
        // The yes and no consent buttons both call onOkBtnClick. The controller cannot tell from
        // the callback which one was pressed.
        view = Utils.findRequiredView(source, R.id.pncpay_paypal_consent_no_ok, "field 'consentNoOkBtn' and method 'onOkBtnClick'");
        target.consentNoOkBtn = Utils.castView(view, R.id.pncpay_paypal_consent_no_ok, "field 'consentNoOkBtn'", RippleButton.class);
        consentNoOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOkBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PncpayPaypalAllDoneController target = this.target;
        // The target is checked and cleared before any fields are touched, so a repeated unbind
        // fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paypalFirstTitleText = null;
        target.paypalSecondTitleText = null;
        target.paypalContentText = null;
        target.addedCardLayoutView = null;
        target.paypalEnrollCardText = null;
        target.setPreferredBtn = null;
        target.consentYesOkBtn = null;
        target.consentNoOkBtn = null;

        // Each anonymous listener captures the controller. Removing the listeners stops the views
        // from keeping the controller alive after unbind.
        preferredBtnView.setOnClickListener(null);
        preferredBtnView = null;
        consentYesOkView.setOnClickListener(null);
        consentYesOkView = null;
        consentNoOkView.setOnClickListener(null);
        consentNoOkView = null;
    }
}
