/*
 * Looks up the create button by id, requires it to be a RippleButton, and stores it in the holder.
 * unbind clears that field and the target, and a second call throws IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class SavingsRulesCreateButtonViewHolder_ViewBinding implements Unbinder {
    private SavingsRulesCreateButtonViewHolder target;

    public SavingsRulesCreateButtonViewHolder_ViewBinding(SavingsRulesCreateButtonViewHolder target, View view) {
        this.target = target;
        target.createButton = Utils.findRequiredViewAsType(view, R.id.vw_sr_create_button, "field 'createButton'", RippleButton.class);
    }

    @Override
    public void unbind() {
        SavingsRulesCreateButtonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeated unbind fail at the guard.
        this.target = null;
        target.createButton = null;
    }

}
