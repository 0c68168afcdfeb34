/*
 * Holds the create-rule button shown at the end of the savings-rules list. The constructor binds
 * the button, and setClickListener then attaches the tap handler, replacing any earlier one.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.viewmore.adapter.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.ux.components.RippleButton;

public class SavingsRulesCreateButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.vw_sr_create_button)
    public RippleButton createButton;

    public SavingsRulesCreateButtonViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void setClickListener(View.OnClickListener listener) {
        createButton.setOnClickListener(listener);
    }
}
