/*
 * Fills a VWCalendarDecoratorManager's public color and drawable fields by resolving the matching
 * resources through a Context, mirroring the manager's BindColor and BindDrawable annotations. The
 * manager's factories read these values, so this binding must run before any decorator list is
 * built.
 */
package com.sytarix.mbl.vwallet.ui.view.calendar;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

public class VWCalendarDecoratorManager_ViewBinding implements Unbinder {

    public VWCalendarDecoratorManager_ViewBinding(
            final VWCalendarDecoratorManager source,
            final Context context) {
        // Values are assigned once, at construction, and stay on the manager for its lifetime.
        source.textColorBlack = ContextCompat.getColor(context, R.color.black);
        source.textColorGrey = ContextCompat.getColor(context, R.color.grey_dark);
        source.colorBlue = ContextCompat.getColor(context, R.color.blue_header);
        source.colorRed = ContextCompat.getColor(context, R.color.red_dark);
        source.colorWhite = ContextCompat.getColor(context, R.color.pnc_white);
        source.whiteBackground = ContextCompat.getDrawable(context, R.drawable.ic_calendar_white_bg);
        source.greyBackground = ContextCompat.getDrawable(context, R.drawable.ic_calendar_grey_bg);
        source.blueBackground = ContextCompat.getDrawable(context, R.drawable.ic_calendar_blue_bg);
        source.redBackground = ContextCompat.getDrawable(context, R.drawable.ic_calendar_red_bg);
    }

    /**
     * There is nothing to release, so the fields keep their resolved values after unbind.
     */
    @Override
    public void unbind() {
        //no-op
    }

    /**
     * @deprecated Use {@link #VWCalendarDecoratorManager_ViewBinding(VWCalendarDecoratorManager, Context)} for direct creation.
     */
    @Deprecated
    @UiThread
    public VWCalendarDecoratorManager_ViewBinding(final VWCalendarDecoratorManager target,
            final View source) {
        // Uses the view's context, giving the same result as the Context constructor.
        this(target, source.getContext());
    }
}
