/*
 * Resolves two orange color resources into QuestionSelectorAccordianView's selectedColor and
 * unselectedColor at bind time; it keeps no view references, so unbind has nothing to clear.
 */
package com.sytarix.mbl.framework.ux.components.ItemSelector;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class QuestionSelectorAccordianView_ViewBinding implements Unbinder {
  public QuestionSelectorAccordianView_ViewBinding(QuestionSelectorAccordianView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public QuestionSelectorAccordianView_ViewBinding(QuestionSelectorAccordianView target, View source) {
    this(target, source.getContext());
  }

  /**
   * Every constructor ends here; ContextCompat.getColor resolves each color using the given
   * context's theme.
   */
  public QuestionSelectorAccordianView_ViewBinding(QuestionSelectorAccordianView target, Context context) {
    target.selectedColor = ContextCompat.getColor(context, R.color.pnc_orange_medium_light);
    target.unselectedColor = ContextCompat.getColor(context, R.color.pnc_orange_light);
  }

  @Override
  public void unbind() {
  }
}
