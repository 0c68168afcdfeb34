/*
 * ButterKnife binder for ItemSelectorView, found by ButterKnife.bind through the _ViewBinding
 * class name. The constructor looks up three required child views by ID and assigns them to the
 * target's package-private fields, and unbind nulls those fields again.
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

public class ItemSelectorView_ViewBinding implements Unbinder {
  public ItemSelectorView target;

  @UiThread
  public ItemSelectorView_ViewBinding(ItemSelectorView target) {
    // The one-argument form searches the target's own view tree.
    this(target, target);
  }

  @UiThread
  public ItemSelectorView_ViewBinding(ItemSelectorView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an ID is missing or the view has the wrong type, so a
    // layout lacking these IDs fails at bind time.
    target.labelView = Utils.findRequiredViewAsType(source, R.id.item_selector_view_label, "field 'labelView'", TextView.class);
    target.hintView = Utils.findRequiredViewAsType(source, R.id.item_selector_view_hint, "field 'hintView'", TextView.class);
    target.selectedItemFrame = Utils.findRequiredViewAsType(source, R.id.item_selector_view_frame, "field 'selectedItemFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSelectorView target = this.target;
    // Unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelView = null;
    target.hintView = null;
    target.selectedItemFrame = null;
  }
}
