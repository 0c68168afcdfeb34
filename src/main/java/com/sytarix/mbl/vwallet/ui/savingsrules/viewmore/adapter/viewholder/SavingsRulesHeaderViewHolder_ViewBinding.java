/*
 * Looks up the header text view by id, requires it to be an AutoResizeTextView, and stores it in
 * the holder. unbind clears that field and the target, and a second call throws
 * IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.ui.components.AutoResizeTextView;

public class SavingsRulesHeaderViewHolder_ViewBinding implements Unbinder {
    private SavingsRulesHeaderViewHolder target;

    public SavingsRulesHeaderViewHolder_ViewBinding(SavingsRulesHeaderViewHolder target, View view) {
        this.target = target;
        target.headerLabelText = Utils.findRequiredViewAsType(view, R.id.headerTextTv, "field 'headerLabelText'", AutoResizeTextView.class);
    }

    @Override
    public void unbind() {
        SavingsRulesHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field so that a repeated unbind is caught by the guard.
        this.target = null;
        target.headerLabelText = null;
    }
}
