/*
 * Binds the card view, the inner container and three dimension resources into UcrAccountListView.
 * The views are found by id in the source view, and the dimensions come from the source view's
 * Context resources.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class UcrAccountListView_ViewBinding implements Unbinder {
  private UcrAccountListView target;

  public UcrAccountListView_ViewBinding(UcrAccountListView target) {
    this(target, target);
  }

  public UcrAccountListView_ViewBinding(UcrAccountListView target, View source) {
    this.target = target;

    target.ucrCardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'ucrCardView'", CardView.class);
    target.accountsContainer = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'accountsContainer'", LinearLayout.class);
    Resources res = source.getContext().getResources();
    // Elevation keeps the fractional value from getDimension, while the margins use
    // getDimensionPixelSize, which yields whole pixels.
    target.cardviewDefaultElevation = res.getDimension(R.dimen.cardview_default_elevation);
    target.cardviewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
    target.cardviewVerticalMargin = res.getDimensionPixelSize(R.dimen.cardview_vertical_margin);
  }

  @Override
  public void unbind() {
    UcrAccountListView target = this.target;
    // Only the two view fields are cleared; the primitive dimension fields keep their values. A
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ucrCardView = null;
    target.accountsContainer = null;
  }
}
