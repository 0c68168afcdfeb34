/*
 * Looks up the view-more view in the money bar tile, stores it as a RippleButton field and
 * installs a debounced click listener that calls onViewMoreButtonClick; unbind clears the field
 * and the listener.
 */
package com.sytarix.mbl.vwallet.ui.widget.money_bar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class MoneyBarTile_ViewBinding implements Unbinder {
  private MoneyBarTile target;

  private View viewMoreClickView;

  public MoneyBarTile_ViewBinding(final MoneyBarTile target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_more_text_view, "field 'viewMoreBtn' and method 'onViewMoreButtonClick'");
    // castView fails if the view at that id is not a RippleButton.
    target.viewMoreBtn = Utils.castView(view, R.id.view_more_text_view, "field 'viewMoreBtn'", RippleButton.class);
    viewMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMoreButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyBarTile target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoreBtn = null;

    viewMoreClickView.setOnClickListener(null);
    viewMoreClickView = null;
  }
}
