/*
 * Generated binding for the calendar page. It first runs the base binding for the OK label, then
 * finds the three required views by id and loads the drawable and two strings.
 * findRequiredViewAsType fails when a view is missing or has another type, and its message names
 * the field. unbind clears only the view fields and works only once.
 */
package com.sytarix.mbl.vwallet.ui.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.dayview.HorizontalRecycleView;
import com.sytarix.mbl.vwallet.ui.view.accordion.AccordionComponent;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

public class VWCalendarFullMonthPageController_ViewBinding extends VWBasePageController_ViewBinding {
    /**
     * Set to null by unbind so a second call can be detected.
     */
    private VWCalendarFullMonthPageController target;

    public VWCalendarFullMonthPageController_ViewBinding(VWCalendarFullMonthPageController target, View source) {
        super(target, source);

        this.target = target;

        Context context = source.getContext();
        Resources resources = context.getResources();

        target.vwCalendarFullMonthView = Utils.findRequiredViewAsType(source, R.id.vwCalendarView, "field 'vwCalendarFullMonthView'", VWMaterialCalendarView.class);
        target.accountAccordion = Utils.findRequiredViewAsType(source, R.id.vw_account_accordion, "field 'accountAccordion'", AccordionComponent.class);
        target.dayViewHorizontalScrollContainer = Utils.findRequiredViewAsType(source, R.id.day_view_parent, "field 'dayViewHorizontalScrollContainer'", HorizontalRecycleView.class);

        // Resource values are loaded once at bind time, and unbind does not clear them.
        target.calendarListViewDrawable = ContextCompat.getDrawable(context, R.drawable.ic_list_view);
        target.trackCheckText = resources.getString(R.string.vw_track_check);
        target.calendarTitle = resources.getString(R.string.vw_calendar);
    }

    @Override
    public void unbind() {
        VWCalendarFullMonthPageController currentTarget = target;
        if (currentTarget == null) {
            // A second unbind throws instead of doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        currentTarget.vwCalendarFullMonthView = null;
        currentTarget.accountAccordion = null;
        currentTarget.dayViewHorizontalScrollContainer = null;

        // The base unbind runs last and clears nothing.
        super.unbind();
    }
}
