/*
 * Loads the two due-date text templates for BillRemindersView from the context's resources and
 * assigns them to its fields; unbind has nothing to release because no views are bound.
 */
package com.sytarix.mbl.functionality.ux.pay.billpayreminder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class BillRemindersView_ViewBinding implements Unbinder {
    public BillRemindersView_ViewBinding(BillRemindersView target, Context context) {
        Resources res = context.getResources();
        target.billDueString = res.getString(R.string.ebill_due);
        target.billPastDueString = res.getString(R.string.ebill_past_due);
    }

    @Override
    public void unbind() {}

    @Deprecated
    public BillRemindersView_ViewBinding(BillRemindersView target, View source) {
        this(target, source.getContext());
    }

    public BillRemindersView_ViewBinding(BillRemindersView target) {
        this(target, target.getContext());
    }
}
