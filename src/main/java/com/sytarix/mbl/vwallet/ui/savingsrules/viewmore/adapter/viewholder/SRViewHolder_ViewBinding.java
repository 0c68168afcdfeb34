/*
 * Looks up the seven views of a savings-rule row by id, checks their types and stores them in the
 * SRViewHolder fields. It then resolves the grey and text colors from the row's context. unbind
 * nulls the view fields and drops the target, but leaves the two int colors as they are. A second
 * unbind throws IllegalStateException.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SRViewHolder_ViewBinding implements Unbinder {
    private SRViewHolder target;

    public SRViewHolder_ViewBinding(SRViewHolder target, View view) {
        this.target = target;

        target.savingRuleIcon = Utils.findRequiredViewAsType(view, R.id.vw_sr_icon, "field 'savingRuleIcon'", ImageView.class);
        target.savingRuleTitleTextview = Utils.findRequiredViewAsType(view, R.id.title_text_view, "field 'savingRuleTitleTextview'", TextView.class);
        // The row container is only required to be a ViewGroup, which lets SRViewHolder call
        // setEnabled on it.
        target.savingsRuleItemView = Utils.findRequiredViewAsType(view, R.id.childView,"field 'savingsRuleItemView'", ViewGroup.class);
        target.savingRuleNextOnDateTextview = Utils.findRequiredViewAsType(view, R.id.description_text_view, "field 'savingRuleNextOnDateTextview'", TextView.class);
        target.savingRuleTransferAccountTextView = Utils.findRequiredViewAsType(view, R.id.transfer_account_description_text_view, "field 'savingRuleTransferAccountTextView'", TextView.class);
        target.savingRuleAmountTextView = Utils.findRequiredViewAsType(view, R.id.amount_text_view, "field 'savingRuleAmountTextView'", TextView.class);
        target.optionsMenu = Utils.findRequiredViewAsType(view, R.id.activityMenuIv, "field 'optionsMenu'", ImageView.class);

        // Colors are resolved once, when the binding is built, and are not re-read on later binds.
        Context iContext = view.getContext();
        target.greyColor = ContextCompat.getColor(iContext, R.color.pnc_grey_base);
        target.blackColor = ContextCompat.getColor(iContext, R.color.vw_text_color);
    }

    @Override
    public void unbind() {
        SRViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so that the guard above catches a repeated unbind.
        this.target = null;

        target.savingRuleIcon = null;
        target.savingRuleTitleTextview = null;
        target.savingsRuleItemView = null;
        target.savingRuleNextOnDateTextview = null;
        target.savingRuleTransferAccountTextView = null;
        target.savingRuleAmountTextView = null;
        target.optionsMenu = null;
    }
}
