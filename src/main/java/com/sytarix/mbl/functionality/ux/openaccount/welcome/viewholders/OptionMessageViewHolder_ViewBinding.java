/*
 * Connects the option holder to its text view and releases it: the constructor looks up the
 * required txtMsg view and stores it on the holder, and unbind clears it.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class OptionMessageViewHolder_ViewBinding implements Unbinder {
    public OptionMessageViewHolder target;

    @UiThread
    public OptionMessageViewHolder_ViewBinding(OptionMessageViewHolder target, View source) {
        this.target = target;

        // Throws if txtMsg is missing or is not a TextView, naming the field in the message.
        target.textView = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'textView'",
                TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptionMessageViewHolder target = this.target;
        // Throws on a second unbind, since target is nulled first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.textView = null;
    }
}
