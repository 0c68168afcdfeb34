/*
 * Looks up the label text view and the item frame inside a QuestionSelectorView by resource id and
 * assigns them to its fields. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class QuestionSelectorView_ViewBinding implements Unbinder {
  public QuestionSelectorView target;

  @UiThread
  public QuestionSelectorView_ViewBinding(QuestionSelectorView target) {
    // The view searches its own children, so initView must have inflated the layout first.
    this(target, target);
  }

  @UiThread
  public QuestionSelectorView_ViewBinding(QuestionSelectorView target, View source) {
    this.target = target;

    // Both ids are required: a missing view or a view of the wrong type throws.
    target.labelView = Utils.findRequiredViewAsType(source, R.id.item_selector_view_label, "field 'labelView'", TextView.class);
    target.selectedItemFrame = Utils.findRequiredViewAsType(source, R.id.item_selector_view_frame, "field 'selectedItemFrame'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QuestionSelectorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.selectedItemFrame = null;
  }
}
