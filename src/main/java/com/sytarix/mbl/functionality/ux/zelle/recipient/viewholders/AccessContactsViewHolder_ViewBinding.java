/*
 * Fills AccessContactsViewHolder's button field from the inflated row and clears it on unbind.
 * Create one instance per holder, and call unbind no more than once.
 */
package com.sytarix.mbl.functionality.ux.zelle.recipient.viewholders;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class AccessContactsViewHolder_ViewBinding
    implements Unbinder
{
  private AccessContactsViewHolder target;

  public AccessContactsViewHolder_ViewBinding(AccessContactsViewHolder target, View source)
  {
    this.target = target;

    // If the row lacks this view or it is not a Button, binding fails with an error that names the
    // quoted field.
    target.accessContactsActionView = Utils.findRequiredViewAsType(source, R.id.zelle_select_recipient_access_contacts_button,
        "field 'accessContactsActionView'", Button.class);
  }

  @Override
  public void unbind()
  {
    AccessContactsViewHolder target = this.target;
    // A second unbind finds target already null and throws, rather than clearing a released holder
    // again.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.accessContactsActionView = null;
  }
}
