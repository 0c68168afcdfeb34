/*
 * Fills a PayeeHubAccordianView's bound fields. The constructor locates the label, chevron button
 * and header in the source view, then reads the transparent color and the chevron size from
 * resources. unbind clears the three view fields once and throws on any later call.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PayeeHubAccordianView_ViewBinding implements Unbinder {
  private PayeeHubAccordianView target;

  public PayeeHubAccordianView_ViewBinding(PayeeHubAccordianView target) {
    // With no separate source, the view itself is searched, so its own children must already
    // contain these ids.
    this(target, target);
  }

  public PayeeHubAccordianView_ViewBinding(PayeeHubAccordianView target, View source) {
    this.target = target;

    target.labelText = Utils.findRequiredViewAsType(source, R.id.item_selector_view_hint, "field 'labelText'", TextView.class);
    target.chevronButton = Utils.findRequiredViewAsType(source, R.id.item_selector_view_button, "field 'chevronButton'", ImageButton.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.item_selector_view, "field 'headerLayout'", RelativeLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.chevronBackgroundColor = ContextCompat.getColor(context, R.color.transparent);
    // getDimensionPixelSize rounds the dimension to whole pixels; the view uses this value as both
    // sides of its chevron drawable.
    target.chevronButtonSize = res.getDimensionPixelSize(R.dimen.account_selector_button_drawable_size);
  }

  @Override
  public void unbind() {
    PayeeHubAccordianView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelText = null;
    target.chevronButton = null;
    target.headerLayout = null;
  }
}
