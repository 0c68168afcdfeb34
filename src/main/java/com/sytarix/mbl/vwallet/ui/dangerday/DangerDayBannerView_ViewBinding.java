/*
 * Binds a DangerDayBannerView. It finds the title TextView by id and loads the right arrow
 * drawable from the view's context. unbind clears only the title reference, and a second call
 * throws.
 */
package com.sytarix.mbl.vwallet.ui.dangerday;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class DangerDayBannerView_ViewBinding implements Unbinder {
  private DangerDayBannerView target;

  public DangerDayBannerView_ViewBinding(DangerDayBannerView target) {
    // The banner searches its own view tree for the title.
    this(target, target);
  }

  public DangerDayBannerView_ViewBinding(DangerDayBannerView target, View source) {
    this.target = target;

    target.bannerTitle = Utils.findRequiredViewAsType(source, R.id.danger_color_text, "field 'bannerTitle'", TextView.class);

    Context context = source.getContext();
    // ContextCompat.getDrawable resolves the drawable for the context's theme and API level.
    target.rightArrow = ContextCompat.getDrawable(context, R.drawable.ic_white_right_arrow_indicator);
  }

  @Override
  public void unbind() {
    DangerDayBannerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerTitle = null;
  }
}
