/*
 * Assigns AppPermissionsDeniedActivity's okButton field from its layout and clears it again on
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * already be set. unbind works only once.
 */
package com.sytarix.mbl.functionality.ux.permissions;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AppPermissionsDeniedActivity_ViewBinding implements Unbinder {
  private AppPermissionsDeniedActivity target;

  public AppPermissionsDeniedActivity_ViewBinding(AppPermissionsDeniedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppPermissionsDeniedActivity_ViewBinding(AppPermissionsDeniedActivity target, View source) {
    this.target = target;

    // Throws, naming okButton, if the id is missing or its view is not a RippleButton.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.permissions_ok_button, "field 'okButton'", RippleButton.class);
  }

  @Override
  public void unbind() {
    AppPermissionsDeniedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
