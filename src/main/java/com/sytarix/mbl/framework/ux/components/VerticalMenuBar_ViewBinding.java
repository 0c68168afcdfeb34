/*
 * Fills VerticalMenuBar's colour and animation-duration fields from resources when constructed; it
 * binds no views. Both the view-only and the deprecated view-plus-source constructors resolve to
 * the context-based one.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import androidx.core.content.ContextCompat;

public class VerticalMenuBar_ViewBinding implements Unbinder {
  @Deprecated
  public VerticalMenuBar_ViewBinding(VerticalMenuBar target, View source) {
    // The source view is used only for its context.
    this(target, source.getContext());
  }

  public VerticalMenuBar_ViewBinding(VerticalMenuBar target) {
    this(target, target.getContext());
  }

  public VerticalMenuBar_ViewBinding(VerticalMenuBar target, Context context) {
    Resources res = context.getResources();
    // The selected text and icon share one colour, while the default icon and default text each
    // use their own colour.
    target.selectedTextColor = ContextCompat.getColor(context, R.color.pncpay_page_indicator_light);
    target.selectedIconColor = ContextCompat.getColor(context, R.color.pncpay_page_indicator_light);
    target.defaultIconColor = ContextCompat.getColor(context, R.color.pnc_blue_dark);
    target.defaultTextColor = ContextCompat.getColor(context, R.color.black);
    // The platform's long animation duration, in milliseconds.
    target.iconAnimTime = res.getInteger(android.R.integer.config_longAnimTime);
  }

  @Override
  public void unbind() {

  }
}
