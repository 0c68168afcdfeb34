/*
 * Fills the email view holder's two widget fields from views found under the given row view, and
 * clears them again on unbind. The constructor fails if either id is missing or has the wrong
 * type, and unbind may run only once.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.email.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PreferredEmailViewHolder_ViewBinding implements Unbinder {
  private PreferredEmailViewHolder target;

  public PreferredEmailViewHolder_ViewBinding(PreferredEmailViewHolder target, View source) {
    this.target = target;

    target.tokenId = Utils.findRequiredViewAsType(source, R.id.token_id, "field 'tokenId'", TextView.class);
    target.selectionIndicator = Utils.findRequiredViewAsType(source, R.id.token_selected, "field 'selectionIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreferredEmailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the null check above.
    this.target = null;

    target.tokenId = null;
    target.selectionIndicator = null;
  }
}
