/*
 * Connects the quick balance view's five fields and sends continue-button clicks to onContinue
 * through a debouncing listener, which ignores rapid repeat clicks. The two-argument constructor
 * throws if an id is missing or its view has the wrong type, and the one-argument form uses the
 * view itself as the source. unbind clears every field and removes the click listener. Calling
 * unbind a second time throws.
 */
package com.sytarix.mbl.functionality.ux.quickbalance.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class QuickBalanceView_ViewBinding implements Unbinder {
    private QuickBalanceView target;

    /**
     * Kept so that unbind can detach the click listener from the continue button.
     */
    private View view2;

    public QuickBalanceView_ViewBinding(QuickBalanceView target) {
        this(target, target);
    }

    public QuickBalanceView_ViewBinding(final QuickBalanceView target, View source) {
        this.target = target;

        View view;
        target.qbSwitch = Utils.findRequiredViewAsType(source, R.id.qb_enable_switch, "field 'qbSwitch'", Switch.class);
        target.accountsList = Utils.findRequiredViewAsType(source, R.id.qb_accounts_list, "field 'accountsList'", LinearLayout.class);
        target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text_view, "field 'infoText'", TextView.class);
        // Looked up as a plain View first, so the same reference can receive the listener.
        // castView then checks that it is a RippleButton.
        view = Utils.findRequiredView(source, R.id.qb_continue_button, "field 'continueButton' and method 'onContinue'");
        target.continueButton = Utils.castView(view, R.id.qb_continue_button, "field 'continueButton'", RippleButton.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinue();
            }
        });
        target.accountsContainer = Utils.findRequiredViewAsType(source, R.id.accounts_container, "field 'accountsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        QuickBalanceView target = this.target;
        // A repeated unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qbSwitch = null;
        target.accountsList = null;
        target.infoText = null;
        target.continueButton = null;
        target.accountsContainer = null;

        // Removing the listener stops a later click from calling onContinue on a view whose fields
        // are now null.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
