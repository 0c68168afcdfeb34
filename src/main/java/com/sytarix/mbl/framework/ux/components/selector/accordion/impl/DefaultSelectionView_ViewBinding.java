/*
 * Connects a DefaultSelectionView to its three child views. The constructors look each one up by
 * id in the source view through ButterKnife, which fails when one is missing or of the wrong type.
 * unbind clears those fields again.
 */
package com.sytarix.mbl.framework.ux.components.selector.accordion.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class DefaultSelectionView_ViewBinding implements Unbinder
{
   private DefaultSelectionView target;

   public DefaultSelectionView_ViewBinding(DefaultSelectionView target)
   {
      // With no separate source, the target's own view hierarchy is searched.
      this(target, target);
   }

   public DefaultSelectionView_ViewBinding(DefaultSelectionView target, View source)
   {
      this.target = target;
      target.labelView = Utils.findRequiredViewAsType(source, R.id.item_selector_view_label, "field 'labelView'", TextView.class);
      target.hintView = Utils.findRequiredViewAsType(source, R.id.item_selector_view_hint, "field 'hintView'", TextView.class);
      target.selectedItemFrame = Utils.findRequiredViewAsType(source, R.id.item_selector_view_frame, "field 'selectedItemFrame'", FrameLayout.class);
   }

   @Override
   public void unbind()
   {
      DefaultSelectionView target = this.target;
      // A second unbind throws, because the first one cleared target.
      if(target == null)
         throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.labelView = null;
      target.hintView = null;
      target.selectedItemFrame = null;
   }
}
