/*
 * Fills the two view fields of an AccessContactsViewHolder from its row view and releases them
 * again. Construct it after the row is inflated, and call unbind at most once.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.recipient.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccessContactsViewHolder_ViewBinding implements Unbinder {
  public AccessContactsViewHolder target;

  @UiThread
  public AccessContactsViewHolder_ViewBinding(AccessContactsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout change shows up here at bind time rather than later.
    target.accessContactsActionView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_access_contacts_button, "field 'accessContactsActionView'", Button.class);
    target.zelleAccessContactsPermissionTextView = Utils.findRequiredViewAsType(source, R.id.zelle_access_contacts_permission_required_text_view, "field 'zelleAccessContactsPermissionTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessContactsViewHolder target = this.target;
    // A second unbind call fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accessContactsActionView = null;
    target.zelleAccessContactsPermissionTextView = null;
  }
}
