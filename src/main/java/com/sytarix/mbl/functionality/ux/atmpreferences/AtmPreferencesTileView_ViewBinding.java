/*
 * Binds the tile's loading indicator by id and resolves its lighter text color from the source
 * view's context. unbind clears only the indicator and can run only once.
 */
package com.sytarix.mbl.functionality.ux.atmpreferences;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.InlineLoadingIndicator;

public class AtmPreferencesTileView_ViewBinding implements Unbinder {
  private AtmPreferencesTileView target;

  public AtmPreferencesTileView_ViewBinding(AtmPreferencesTileView target) {
    this(target, target);
  }

  public AtmPreferencesTileView_ViewBinding(AtmPreferencesTileView target, View source) {
    this.target = target;

    target.fastCashLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.fast_cash_loading_indicator, "field 'fastCashLoadingIndicator'", InlineLoadingIndicator.class);
    Context context = source.getContext();
    // ContextCompat.getColor returns the resolved color int, which stays on the field after unbind
    // because an int cannot be nulled.
    target.pnc_lighter_color = ContextCompat.getColor(context, R.color.pnc_lighter_text);
  }

  @Override
  public void unbind() {
    AtmPreferencesTileView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.fastCashLoadingIndicator = null;
  }
}
