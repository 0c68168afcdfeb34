/*
 * Generated binding that finds the header and subtext views in the row by id and assigns them to
 * the holder's fields. It fails if either view is missing or has the wrong type.
 */
package com.sytarix.mbl.functionality.ux.zelle.enroll.phone.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PhoneNumberViewHolder_ViewBinding implements Unbinder {
    private PhoneNumberViewHolder target;

    public PhoneNumberViewHolder_ViewBinding(PhoneNumberViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'textView'", TextView.class);
        target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_Text, "field 'subTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PhoneNumberViewHolder target = this.target;
        // Repeating unbind throws, since the first call clears target before nulling the two
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.subTextView = null;
    }
}
