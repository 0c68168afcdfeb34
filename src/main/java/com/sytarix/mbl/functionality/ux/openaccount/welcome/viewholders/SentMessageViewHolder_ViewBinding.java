/*
 * Connects the sent-message holder to its two views and releases them: the constructor looks up
 * txtMsg and zip_edit_button as required views of fixed types, and unbind clears both after
 * detaching the target.
 */
package com.sytarix.mbl.functionality.ux.openaccount.welcome.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class SentMessageViewHolder_ViewBinding implements Unbinder {
    public SentMessageViewHolder target;

    @UiThread
    public SentMessageViewHolder_ViewBinding(SentMessageViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'textView'",
                TextView.class);
        // Looked up after txtMsg, so if this id is missing the constructor throws with textView
        // already assigned.
        target.zipEditButton = Utils.findRequiredViewAsType(source, R.id.zip_edit_button, "field 'zipEditButton'",
                ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SentMessageViewHolder target = this.target;
        // A second unbind throws, because target is nulled before the view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.textView = null;
        target.zipEditButton = null;
    }
}
