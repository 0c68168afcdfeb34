/*
 * Fills the account view holder's two view fields from the item view by resource id, and clears
 * them again on unbind. Each lookup requires a view of the given id and type under source, and the
 * field name string labels the failure when one is missing.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.account.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PreferencesAccountViewHolder_ViewBinding implements Unbinder
{
  private PreferencesAccountViewHolder target;

  public PreferencesAccountViewHolder_ViewBinding(final PreferencesAccountViewHolder target, final View source)
  {
    this.target = target;

    target.tokenId = Utils.findRequiredViewAsType(source, R.id.token_id, "field 'tokenId'", TextView.class);
    target.selectionIndicator = Utils.findRequiredViewAsType(source, R.id.token_selected, "field 'selectionIndicator'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    final PreferencesAccountViewHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // refers to the holder.
    this.target = null;

    target.tokenId = null;
    target.selectionIndicator = null;
  }
}
