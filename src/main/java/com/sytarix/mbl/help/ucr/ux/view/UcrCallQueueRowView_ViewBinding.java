/*
 * Looks up the queue row's call-back number text, reason text and edit icon under source and
 * stores them in the row's fields. It throws if an id is missing or its view has another type.
 * unbind clears those fields once; a second call throws because target is already null.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeAccountTextView;

public class UcrCallQueueRowView_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind uses it to detect a repeated call.
     */
    public UcrCallQueueRowView target;

    @UiThread
    public UcrCallQueueRowView_ViewBinding(UcrCallQueueRowView target) {
        // The row view itself is searched, since its init inflates the layout into it.
        this(target, target);
    }

    @Override
    @CallSuper
    public void unbind() {
        UcrCallQueueRowView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCallBackNumber = null;
        target.mReasonandAccount = null;
        target.editIcon = null;
    }

    @UiThread
    public UcrCallQueueRowView_ViewBinding(UcrCallQueueRowView target, View source) {
        this.target = target;

        target.mCallBackNumber = Utils.findRequiredViewAsType(source, R.id.call_back_number,
                "field 'mCallBackNumber'", TextView.class);
        target.mReasonandAccount = Utils.findRequiredViewAsType(source, R.id.reason_and_account,
                "field 'mReasonandAccount'", EllipsizeAccountTextView.class);
        target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'",
                ImageView.class);
    }
}
