/*
 * Attaches and detaches EmailViewHolder's two text views: the constructor looks them up by id in
 * the given row view and stores them on the holder, and unbind clears them.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.enroll.email.viewholders;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class EmailViewHolder_ViewBinding implements Unbinder {
    public EmailViewHolder target;

    @Keep
    public EmailViewHolder_ViewBinding(EmailViewHolder emailViewHolder, View view) {
        this.target = emailViewHolder;
        // findRequiredViewAsType throws an exception naming the field when the id is missing from
        // the layout, rather than leaving the field null.
        emailViewHolder.textView = Utils.findRequiredViewAsType(view, R.id.header_text, "field 'textView'", TextView.class);
        emailViewHolder.subTextView = Utils.findRequiredViewAsType(view, R.id.sub_Text, "field 'subTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailViewHolder emailViewHolder = this.target;
        // unbind works once: target is cleared on the first call, so a second call throws.
        if (emailViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        emailViewHolder.textView = null;
        emailViewHolder.subTextView = null;
    }
}
