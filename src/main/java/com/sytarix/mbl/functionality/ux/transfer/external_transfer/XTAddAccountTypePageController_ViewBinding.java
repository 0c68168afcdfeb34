/*
 * Binds the add-account-type page's views to its controller and wires up the continue button. The
 * constructor fills four view fields from the inflated root and attaches a debounced click
 * handler. unbind later nulls those fields and detaches the handler. unbind may run once per
 * binding; a second call throws.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;
import com.sytarix.mbl.android.module.uicomponents.input.SimpleEntryEditText;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;

public class XTAddAccountTypePageController_ViewBinding implements Unbinder {
    public XTAddAccountTypePageController target;
    /**
     * Kept so unbind can remove the click listener from the button even after the target's
     * continueBtn field has been cleared.
     */
    public View       continueButtonView;

    @Override
    @CallSuper
    public void unbind() {
        XTAddAccountTypePageController xTAddAccountTypePageController = this.target;
        if (xTAddAccountTypePageController != null) {
            // Clearing target first makes any repeat unbind fall through to the
            // IllegalStateException below.
            this.target = null;
            xTAddAccountTypePageController.titleCardView       = null;
            xTAddAccountTypePageController.nickNameView        = null;
            xTAddAccountTypePageController.continueBtn         = null;
            xTAddAccountTypePageController.accountTypeSelector = null;
            this.continueButtonView.setOnClickListener(null);
            this.continueButtonView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @Keep
    public XTAddAccountTypePageController_ViewBinding(final XTAddAccountTypePageController xTAddAccountTypePageController, View view) {
        this.target               = xTAddAccountTypePageController;
        // Each findRequired call throws if the id is absent from the view tree, and the quoted
        // text names the field in that message.
        xTAddAccountTypePageController.titleCardView       = Utils.findRequiredViewAsType(view, R.id.title_card_view, "field \'titleCardView\'", TitleCardView.class);
        xTAddAccountTypePageController.nickNameView        = Utils.findRequiredViewAsType(view, R.id.nickname_input, "field \'nickNameView\'", SimpleEntryEditText.class);
        // Looked up as a plain View first, so the same view serves both the continueBtn cast and
        // the click listener.
        View         findView           = Utils.findRequiredView(view, R.id.continue_button, "field \'continueBtn\' and method \'continueBtnAction\'");
        xTAddAccountTypePageController.continueBtn         = Utils.castView(findView, R.id.continue_button, "field \'continueBtn\'", RippleButton.class);
        this.continueButtonView   = findView;
        // DebouncingOnClickListener drops rapid repeat taps before calling continueBtnAction on
        // the controller captured at binding time.
        findView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                xTAddAccountTypePageController.continueBtnAction();
            }
        });
        xTAddAccountTypePageController.accountTypeSelector = Utils.findRequiredViewAsType(view, R.id.account_type_selector, "field \'accountTypeSelector\'", ItemSelectorAccordionView.class);
    }
}
