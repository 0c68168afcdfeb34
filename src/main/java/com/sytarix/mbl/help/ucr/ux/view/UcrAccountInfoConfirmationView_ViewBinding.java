/*
 * Wires a UcrAccountInfoConfirmationView to its three LabeledTextView children, and clears those
 * fields again on unbind. The one-argument constructor searches the target's own hierarchy, while
 * the two-argument form searches any given source view. unbind may run only once per binding
 * instance.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.LabeledTextView;

public class UcrAccountInfoConfirmationView_ViewBinding implements Unbinder {
   public UcrAccountInfoConfirmationView target;

   @UiThread
   public UcrAccountInfoConfirmationView_ViewBinding( UcrAccountInfoConfirmationView target ) {
      this( target, target );
   }

   @UiThread
   public UcrAccountInfoConfirmationView_ViewBinding( UcrAccountInfoConfirmationView target, View source ) {
      this.target = target;

      // Each lookup throws, with the quoted field name in its message, if the id is absent or the
      // found view is not a LabeledTextView.
      target.accountView = Utils.findRequiredViewAsType( source, R.id.accountView, "field 'accountView'", LabeledTextView.class );
      target.reasonView = Utils.findRequiredViewAsType( source, R.id.reasonLabelView, "field 'reasonView'", LabeledTextView.class );
      target.phoneView = Utils.findRequiredViewAsType( source, R.id.phoneLabelView, "field 'phoneView'", LabeledTextView.class );
   }

   @Override
   @CallSuper
   public void unbind() {
      // Nulling target before clearing the fields makes a second unbind throw rather than silently
      // clear the fields again.
      UcrAccountInfoConfirmationView target = this.target;
      if ( target == null )
         throw new IllegalStateException( "Bindings already cleared." );
      this.target = null;

      target.accountView = null;
      target.reasonView = null;
      target.phoneView = null;
   }
}
