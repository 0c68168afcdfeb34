/*
 * Generated ButterKnife binding for AccountViewHolder. The constructor fills the holder's text and
 * icon views from the row view and loads the briefcase drawable through the row's context; unbind
 * clears the two view fields and throws if it is called again.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.account.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;
import androidx.core.content.ContextCompat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class AccountViewHolder_ViewBinding implements Unbinder {
    public AccountViewHolder target;

    @Keep
    public AccountViewHolder_ViewBinding(AccountViewHolder accountViewHolder, View view) {
        this.target = accountViewHolder;
        accountViewHolder.textView = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'textView'", TextView.class);
        accountViewHolder.rightIcon = Utils.findRequiredViewAsType(view, R.id.icon_right, "field 'rightIcon'", ImageView.class);
        // The drawable is a resource value rather than part of the row's view tree, so unbind
        // leaves it in place.
        accountViewHolder.briefcaseIcon = ContextCompat.getDrawable(view.getContext(), R.drawable.ic_briefcase);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        AccountViewHolder accountViewHolder = this.target;
        // Null here means this binding was already unbound.
        if (accountViewHolder != null) {
            this.target = null;
            accountViewHolder.textView = null;
            accountViewHolder.rightIcon = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
