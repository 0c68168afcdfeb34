/*
 * Connects the controller's annotated fields and click methods to the inflated layout, and later
 * undoes that. The constructor looks up each required view by id and assigns it to the target. It
 * also attaches debounced listeners to the locate-ATM and back-to-cards buttons, which call
 * locateATM and backToCards. unbind clears the fields and the listeners.
 */
package com.sytarix.mbl.pncpay.ui.cardfreeatm.accesscode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCFACodeView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayCfaPasscodeConfirmationPageController_ViewBinding implements Unbinder {
    private PncpayCfaPasscodeConfirmationPageController target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View locateAtmView;
    private View backToCardsView;

    public PncpayCfaPasscodeConfirmationPageController_ViewBinding(final PncpayCfaPasscodeConfirmationPageController target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from the source view, and the quoted
        // description is used in that message.
        target.accessCodeView = Utils.findRequiredViewAsType(source, R.id.pncpaycfa_expiration_view, "field 'accessCodeView'", PncpayCFACodeView.class);
        view = Utils.findRequiredView(source, R.id.pncpay_locate_atm, "field 'locateAtmBtn' and method 'locateATM'");
        target.locateAtmBtn = Utils.castView(view, R.id.pncpay_locate_atm, "field 'locateAtmBtn'", RippleButton.class);
        locateAtmView = view;
        // DebouncingOnClickListener ignores further taps until its reset runs, so a quick double
        // tap calls locateATM once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.locateATM();
            }
        });
        view = Utils.findRequiredView(source, R.id.pncpay_back_to_cards, "field 'backToCardsBtn' and method 'backToCards'");
        target.backToCardsBtn = Utils.castView(view, R.id.pncpay_back_to_cards, "field 'backToCardsBtn'", RippleButton.class);
        backToCardsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backToCards();
            }
        });
        target.pncpayCardInfoSmallView = Utils.findRequiredViewAsType(source, R.id.pncpay_token_dash_small_card_view, "field 'pncpayCardInfoSmallView'", PncpayCardInfoSmallView
            .class);
    }

    @Override
    public void unbind() {
        PncpayCfaPasscodeConfirmationPageController target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so a repeated call fails at the check
        // above instead of running again.
        this.target = null;

        target.accessCodeView = null;
        target.locateAtmBtn = null;
        target.backToCardsBtn = null;
        target.pncpayCardInfoSmallView = null;

        locateAtmView.setOnClickListener(null);
        locateAtmView = null;
        backToCardsView.setOnClickListener(null);
        backToCardsView = null;
    }
}
