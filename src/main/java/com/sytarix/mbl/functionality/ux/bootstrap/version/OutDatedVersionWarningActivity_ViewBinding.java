/*
 * Wires the outdated-version warning activity's close button and status message text view into the
 * activity's fields, and clears them again on unbind. A second unbind throws.
 */
package com.sytarix.mbl.functionality.ux.bootstrap.version;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class OutDatedVersionWarningActivity_ViewBinding implements Unbinder {
   private OutDatedVersionWarningActivity target;

   /**
    * Looks views up in the activity window's decor view, so the activity's content view must
    * already be set when this runs.
    */
   public OutDatedVersionWarningActivity_ViewBinding(OutDatedVersionWarningActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public OutDatedVersionWarningActivity_ViewBinding(OutDatedVersionWarningActivity target, View source) {
      this.target = target;
      target.continueOrClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'continueOrClose'", Button.class);
      target.txMessage = Utils.findRequiredViewAsType(source, R.id.tx_status_message, "field 'txMessage'", TextView.class);
   }

   @Override
   public void unbind() {
      OutDatedVersionWarningActivity target = this.target;
      // A null target means unbind already ran, so a repeat call fails loudly instead of doing
      // nothing.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.continueOrClose = null;
         target.txMessage = null;
      }
   }
}
