/*
 * Binds a MoneyBarHeaderViewHolder to its row view: it finds the card and both text views by id
 * and reads the dollar sign string from the row's resources into the holder. Unbind clears the
 * three view fields and can run only once. The string field is left set.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.ui.components.AutoResizeTextView;

public class MoneyBarHeaderViewHolder_ViewBinding implements Unbinder {
    private MoneyBarHeaderViewHolder target;

    public MoneyBarHeaderViewHolder_ViewBinding(MoneyBarHeaderViewHolder target, View source) {
        this.target = target;

        target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", CardView.class);
        // Field headerLabelText maps to id headerLabelTextTv. The names differ, so keep them
        // matched when changing either one.
        target.headerLabelText = Utils.findRequiredViewAsType(source, R.id.headerLabelTextTv, "field 'headerLabelText'",
                AutoResizeTextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueView'",
                AutoResizeTextView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // Read through the source view's context, so the string follows that context's locale and
        // configuration.
        target.dollarSign = res.getString(R.string.vw_dollar_sign);
    }

    @Override
    public void unbind() {
        MoneyBarHeaderViewHolder target = this.target;
        // Throws on a second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headerView = null;
        target.headerLabelText = null;
        target.valueView = null;
    }
}
