/*
 * Looks up the six views that AppPermissionsDescriptionActivity declares with @BindView, assigns
 * them to its fields and clears them on unbind. The one-argument constructor uses the window's
 * decor view as the search root, so the activity's layout must already be set. Each lookup is
 * required: a missing id, or a view of another class, raises an exception that names the field.
 */
package com.sytarix.mbl.functionality.ux.permissions;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;

public class AppPermissionsDescriptionActivity_ViewBinding implements Unbinder {
  private AppPermissionsDescriptionActivity target;

  public AppPermissionsDescriptionActivity_ViewBinding(AppPermissionsDescriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppPermissionsDescriptionActivity_ViewBinding(AppPermissionsDescriptionActivity target,
      View source) {
    this.target = target;

    // Lookups run in this order, and the first failing one stops the rest, leaving later fields
    // unassigned.
    target.okButton = Utils.findRequiredViewAsType(source, R.id.permissions_ok_button, "field 'okButton'", RippleButton.class);
    target.badgeNumber2 = Utils.findRequiredViewAsType(source, R.id.badge_number_2, "field 'badgeNumber2'", TextView.class);
    target.permissionList1 = Utils.findRequiredViewAsType(source, R.id.permissions_list_text1, "field 'permissionList1'", TextView.class);
    target.permissionList2 = Utils.findRequiredViewAsType(source, R.id.permissions_list_text2, "field 'permissionList2'", TextView.class);
    target.permissionList3 = Utils.findRequiredViewAsType(source, R.id.permissions_list_text3, "field 'permissionList3'", TextView.class);
    target.badgeNumber3 = Utils.findRequiredViewAsType(source, R.id.badge_number_3, "field 'badgeNumber3'", TextView.class);
  }

  @Override
  public void unbind() {
    AppPermissionsDescriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the check above instead
    // of running again.
    this.target = null;

    target.okButton = null;
    target.badgeNumber2 = null;
    target.permissionList1 = null;
    target.permissionList2 = null;
    target.permissionList3 = null;
    target.badgeNumber3 = null;
  }
}
