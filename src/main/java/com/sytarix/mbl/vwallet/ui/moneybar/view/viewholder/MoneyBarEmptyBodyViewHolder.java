/*
 * Item holder for a list row that shows one line of text inside a card. The constructor gives the
 * row view full width, wrapped height and 16dp side margins before binding its child views, and
 * showValue writes the text into the bound field.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view.viewholder;

import com.sytarix.ecommerce.mobile.R;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class MoneyBarEmptyBodyViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.valueTextView)
    public AutoResizeTextView valueTextView;
    @BindView(R.id.rootView)
    CardView rootView;

    public MoneyBarEmptyBodyViewHolder(View v) {
        super(v);
        // The cast to int drops any fraction of the pixel value. The same value is used for left
        // and right, and top and bottom stay 0.
        int margin = (int) KeyboardUtils.dpToPx(PNCApplication.getInstance(), 16);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup
                .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(margin, 0, margin, 0);
        v.setLayoutParams(marginLayoutParams);
        ButterKnife.bind(this, v);
    }

    /**
     * Needs the constructor's bind to have run, since valueTextView is null until then.
     */
    public void showValue(String value) {
        valueTextView.setText(value);
    }
}
