/*
 * Looks up the view-more button by id inside the source view and stores it on the fee-waiver
 * holder; unbind clears it and the holder reference and throws if called a second time.
 */
package com.sytarix.mbl.vwallet.ui.todonotifications.view.feewaiver;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ToDoNotificationsFeeWaiverViewHolder_ViewBinding implements Unbinder {
    private ToDoNotificationsFeeWaiverViewHolder target;

    public ToDoNotificationsFeeWaiverViewHolder_ViewBinding(ToDoNotificationsFeeWaiverViewHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or that view is not an ImageView.
        target.viewMoreBtn = Utils.findRequiredViewAsType(source, R.id.view_more_btn, "field 'viewMoreBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        ToDoNotificationsFeeWaiverViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewMoreBtn = null;
    }
}
