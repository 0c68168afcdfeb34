/*
 * Fills a HeaderViewHolder from its item view: four views are looked up by id and cast to their
 * field types, and the dollar, positive and negative symbol strings are read from the item view's
 * resources. unbind releases the four views once and leaves the strings in place.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'headerView'", CardView.class);
    // The label and value views must be AutoResizeTextView instances in the layout, or the lookup
    // fails with a message naming the field.
    target.headerLabelText = Utils.findRequiredViewAsType(source, R.id.headerLabelTextTv, "field 'headerLabelText'",
        AutoResizeTextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueView'", AutoResizeTextView.class);
    target.headerViewIndicator = Utils.findRequiredViewAsType(source, R.id.headerViewIndicator, "field 'headerViewIndicator'", ImageView.class);
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.dollarSign = resources.getString(R.string.vw_dollar_sign);
    target.positiveSymbol = resources.getString(R.string.vw_positive_symbol);
    target.negativeSymbol = resources.getString(R.string.vw_negative_symbol);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.headerView = null;
    target.headerLabelText = null;
    target.valueView = null;
    target.headerViewIndicator = null;
  }
}
