/*
 * Connects a phone-number row holder to its views. The constructor looks up the number text and
 * the selection indicator in the row view and assigns them to the holder's fields. unbind clears
 * those fields and drops the holder.
 */
package com.sytarix.mbl.functionality.ux.zelle.preferences.phone.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PreferredPhoneNumberViewHolder_ViewBinding implements Unbinder {
    private PreferredPhoneNumberViewHolder target;

    public PreferredPhoneNumberViewHolder_ViewBinding(PreferredPhoneNumberViewHolder target, View source) {
        this.target = target;

        target.tokenId = Utils.findRequiredViewAsType(source, R.id.token_id, "field 'tokenId'", TextView.class);
        target.selectionIndicator = Utils.findRequiredViewAsType(source, R.id.token_selected, "field 'selectionIndicator'", ImageView.class);
    }

    @Override
    public void unbind() {
        PreferredPhoneNumberViewHolder target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tokenId = null;
        target.selectionIndicator = null;
    }
}
