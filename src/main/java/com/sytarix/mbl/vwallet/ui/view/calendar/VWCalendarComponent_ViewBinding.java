/*
 * Supplies the two date format strings that VWCalendarComponent's @BindString fields declare,
 * reading them from the app resources. Nothing else is bound, so unbind has nothing to release.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class VWCalendarComponent_ViewBinding implements Unbinder {

    public VWCalendarComponent_ViewBinding(VWCalendarComponent target, Context context) {
        Resources resources = context.getResources();

        target.shortFormat = resources.getString(R.string.vw_short_date_format);
        target.longFormat = resources.getString(R.string.vw_long_date_format);
    }

    @Deprecated
    public VWCalendarComponent_ViewBinding(VWCalendarComponent target, View view) {
        // Uses only the view's context to reach the resources.
        this(target, view.getContext());
    }

    @Override
    public void unbind() {
        // Intentionally blank
    }
}
