/*
 * Fills the accordion's two color fields from color resources through ContextCompat, using the
 * target's own context unless one is passed in. No views are looked up, so unbind has nothing to
 * release.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class QuestionSelectorAccordionView_ViewBinding implements Unbinder {
  @UiThread
  public QuestionSelectorAccordionView_ViewBinding(QuestionSelectorAccordionView target) {
    // Delegates with the target's own context.
    this(target, target.getContext());
  }

  @UiThread
  public QuestionSelectorAccordionView_ViewBinding(QuestionSelectorAccordionView target, Context context) {
    target.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
    target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
  }

  /**
   * @deprecated Use {@link #QuestionSelectorAccordionView_ViewBinding(QuestionSelectorAccordionView, Context)} instead.
   */
  @Deprecated
  @UiThread
  public QuestionSelectorAccordionView_ViewBinding(QuestionSelectorAccordionView target, View source) {
    // Only the source view's context is used; the view itself is not searched.
    this(target, source.getContext());
  }

  @CallSuper
  @Override
  public void unbind() {
  }
}
