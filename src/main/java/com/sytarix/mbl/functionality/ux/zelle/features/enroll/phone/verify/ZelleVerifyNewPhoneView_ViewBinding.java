/*
 * Fills the view's three @BindView fields by looking up their ids in a source view, and clears
 * them on unbind, which may happen only once per binding.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.verify;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public class ZelleVerifyNewPhoneView_ViewBinding implements Unbinder {
   public ZelleVerifyNewPhoneView target;

   @UiThread
   public ZelleVerifyNewPhoneView_ViewBinding(ZelleVerifyNewPhoneView target) {
      // The view is its own layout root, so it serves as both target and source.
      this(target, target);
   }

   @UiThread
   public ZelleVerifyNewPhoneView_ViewBinding(ZelleVerifyNewPhoneView target, View source) {
      this.target = target;

      // Each lookup must find a view of the stated type; the quoted field name is used in the
      // failure message.
      target.verificationEditText = Utils.findRequiredViewAsType(source, R.id.verification_code,
            "field 'verificationEditText'", EditText.class);
      target.enteredPhoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number_entered,
            "field 'enteredPhoneNumber'", AppCompatTextView.class);
      target.verifyButton = Utils.findRequiredViewAsType(source, R.id.zelle_verify, "field 'verifyButton'",
            RippleButton.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ZelleVerifyNewPhoneView target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      }
      this.target = null;

      target.verificationEditText = null;
      target.enteredPhoneNumber = null;
      target.verifyButton = null;
   }
}
