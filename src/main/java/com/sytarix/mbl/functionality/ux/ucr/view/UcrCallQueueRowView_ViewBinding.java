/*
 * Looks up the callback number text, the reason text and the edit icon in the row's inflated
 * layout and stores them on UcrCallQueueRowView. unbind nulls the three fields and may run only
 * once.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.EllipsizeAccountTextView;

public class UcrCallQueueRowView_ViewBinding implements Unbinder {
    private UcrCallQueueRowView target;

    public UcrCallQueueRowView_ViewBinding(UcrCallQueueRowView target) {
        // The row is its own source because its layout is inflated directly into it.
        this(target, target);
    }

    public UcrCallQueueRowView_ViewBinding(UcrCallQueueRowView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout that
        // loses one of these ids fails at bind time.
        target.mCallBackNumber = Utils.findRequiredViewAsType(source, R.id.call_back_number, "field 'mCallBackNumber'", TextView.class);
        target.mReasonandAccount = Utils.findRequiredViewAsType(source, R.id.reason_and_account, "field 'mReasonandAccount'", EllipsizeAccountTextView.class);
        target.editIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'editIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        UcrCallQueueRowView target = this.target;
        // target is cleared before the fields, so a repeat call throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCallBackNumber = null;
        target.mReasonandAccount = null;
        target.editIcon = null;
    }
}
