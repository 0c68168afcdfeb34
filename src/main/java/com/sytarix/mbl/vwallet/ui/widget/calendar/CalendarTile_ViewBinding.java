/*
 * Connects CalendarTile's annotated fields and click handlers to views in the inflated tile, and
 * clears them again on unbind. The constructor looks up each id in source, assigns the fields and
 * installs debounced click listeners that call the tile's handlers. It keeps the two clickable
 * views so that unbind can remove their listeners.
 */
package com.sytarix.mbl.vwallet.ui.widget.calendar;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWMaterialCalendarView;

public class CalendarTile_ViewBinding implements Unbinder
{
    private CalendarTile target;

    private View addItemClickView;
    private View viewMoreClickView;

    /**
     * Each required lookup fails if its id is missing, so the layout must contain all five ids.
     * The view-more view has no field and is kept only for its listener.
     */
    public CalendarTile_ViewBinding(final CalendarTile target, View source)
    {
        this.target = target;

        target.calendarView = Utils.findRequiredViewAsType(source, R.id.vwCalendarView, "field 'calendarView'", VWMaterialCalendarView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.add_item_text_view, "field 'addItemView' and method 'onAddItemViewClick'");
        target.addItemView = view;
        addItemClickView = view;
        // The debouncing listener drops rapid repeated clicks before they reach the tile's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onAddItemViewClick();
            }
        });
        target.itemsActionLayout = Utils.findRequiredView(source, R.id.items_action_layout, "field 'itemsActionLayout'");
        target.calendarUnavailableTv = Utils.findRequiredView(source, R.id.calendar_unavailable_label_tv, "field 'calendarUnavailableTv'");
        view = Utils.findRequiredView(source, R.id.view_more_text_view, "method 'onViewMoreButtonClick'");
        viewMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewMoreButtonClick();
            }
        });
    }

    /**
     * Can run only once; a second call throws because target is already null. Fields are nulled
     * before the listeners are detached.
     */
    @Override
    public void unbind()
    {
        CalendarTile target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.calendarView = null;
        target.addItemView = null;
        target.itemsActionLayout = null;
        target.calendarUnavailableTv = null;

        addItemClickView.setOnClickListener(null);
        addItemClickView = null;
        viewMoreClickView.setOnClickListener(null);
        viewMoreClickView = null;
    }
}
