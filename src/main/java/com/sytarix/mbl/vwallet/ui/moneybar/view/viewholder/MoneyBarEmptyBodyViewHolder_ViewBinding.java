/*
 * Looks up the two child views of a MoneyBarEmptyBodyViewHolder in its row view and stores them in
 * the holder's fields. Unbind clears those fields again. The binding keeps its target until
 * unbind, which may run only once.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view.viewholder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class MoneyBarEmptyBodyViewHolder_ViewBinding implements Unbinder {
    private MoneyBarEmptyBodyViewHolder target;

    public MoneyBarEmptyBodyViewHolder_ViewBinding(MoneyBarEmptyBodyViewHolder target,
                                                   View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", CardView.class);
        target.valueTextView = Utils.findRequiredViewAsType(source, R.id.valueTextView, "field 'valueTextView'",
                AutoResizeTextView.class);
    }

    @Override
    public void unbind() {
        MoneyBarEmptyBodyViewHolder target = this.target;
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootView = null;
        target.valueTextView = null;
    }
}
