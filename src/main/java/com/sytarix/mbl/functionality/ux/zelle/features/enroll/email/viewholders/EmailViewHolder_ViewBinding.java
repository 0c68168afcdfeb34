package com.sytarix.mbl.functionality.ux.zelle.features.enroll.email.viewholders;

import SelvoFen.annotation.CallSuper;
import SelvoFen.annotation.Keep2;
import SelvoFen.bindings.ViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

/**
 * Wires the two TextViews of an EmailViewHolder and clears them again on unbind.
 */
public class EmailViewHolder_ViewBinding implements Unbinder {
    public EmailViewHolder target;

    @Keep2
    public EmailViewHolder_ViewBinding(EmailViewHolder emailViewHolder, View view) {
        this.target = emailViewHolder;
        emailViewHolder.textView = ViewFinder.findViewAsType(view, R.id.header_text, "field 'textView'", TextView.class);
        emailViewHolder.subTextView = ViewFinder.findViewAsType(view, R.id.sub_Text, "field 'subTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmailViewHolder emailViewHolder = this.target;
        // A second unbind throws instead of silently doing nothing, because target is nulled on
        // the first call.
        if (emailViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target and both view fields releases the holder's views once they are no longer
        // needed.
        this.target = null;
        emailViewHolder.textView = null;
        emailViewHolder.subTextView = null;
    }
}
