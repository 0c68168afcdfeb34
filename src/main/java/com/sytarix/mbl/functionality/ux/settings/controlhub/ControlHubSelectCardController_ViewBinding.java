/*
 * ButterKnife binding for ControlHubSelectCardController. The constructor finds
 * enrolled_cards_list in the source view and assigns it to the target's field, failing if the view
 * is missing or of the wrong type. unbind clears the target and the field, and a second call
 * throws IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ControlHubSelectCardController_ViewBinding implements Unbinder {
   public ControlHubSelectCardController target;

   @Keep
   public ControlHubSelectCardController_ViewBinding(ControlHubSelectCardController target, View source) {
      this.target = target;
      target.enrolledCardsList = Utils.findRequiredViewAsType(source, R.id.enrolled_cards_list, "field 'enrolledCardsList'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ControlHubSelectCardController target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.enrolledCardsList = null;
      }
   }
}
