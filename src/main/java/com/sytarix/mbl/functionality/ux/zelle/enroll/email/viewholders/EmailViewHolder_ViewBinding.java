/*
 * Connects an email row holder to its two text views: the constructor finds both in the source
 * view by id and assigns them to the holder's fields, and unbind releases them.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.email.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class EmailViewHolder_ViewBinding implements Unbinder {
    private EmailViewHolder target;

    public EmailViewHolder_ViewBinding(EmailViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'textView'", TextView.class);
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_Text, "field 'subTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        EmailViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.subTextView = null;
    }
}
