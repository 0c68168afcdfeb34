/*
 * Shows a modal list of the calendar entries for one day. onCreateView inflates the layout, binds
 * views and creates a CalendarDayViewAdapter with this controller as its listener. The adapter
 * then asks getDayItems for rows, which are built from the calendar component's events.
 * setCalendarComponent, setDetached and setViewMoreListener must be called before the modal is
 * shown, because the code reads those fields with no fallback. The backdrop darkens after a delay.
 * Cancel or back clears it, resets navigator state and closes the top modal.
 */
package com.sytarix.mbl.vwallet.ui.dayview;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.ui.base.ModalBaseController;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarEventsProvider;
import com.sytarix.mbl.vwallet.ui.view.calendar.VWCalendarComponent;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.items.CalendarListItem;
import com.sytarix.mbl.vwallet.ui.view.dayitems.CalendarDayViewAdapter;

import java.util.ArrayList;
import java.util.List;

import org.e.a.g;

public class VWCalendarDayViewModalController extends ModalBaseController implements CalendarDayViewAdapter.CalendarDayViewListener {

    public CalendarDayViewAdapter adapter;
    public VWCalendarComponent calendarComponent;
    @BindView(R.id.vw_calendar_day_view_modal_bg)
    public LinearLayout mCalendarDayViewModalBgLayout;
    @BindView(R.id.vw_calendar_day_view_modal_bg2)
    public LinearLayout mCalendarDayViewModalBgLayout2;
    private ViewGroup rootView;
    @BindView(R.id.vw_calendar_day_view_modal_day_view)
    public VWCustomRecyclerView mVWDayViewActivityViewLinearLayout;
    /**
     * This is the date to preselect. It is applied only in onCreateView, so it must be set before
     * the view is created.
     */
    private g detached;
    @BindView(R.id.vw_calendar_day_view_modal_view_more_button)
    public RippleButton viewMoreButton;
    @BindView(R.id.vw_calendar_day_view_modal_cancel_button)
    public RippleButton cancelButton;
    @BindColor(R.color.transparent)
    int backgroundTransparentColor;
    @BindColor(R.color.background_dark_transparent)
    int backgroundDarkTransparentColor;
    private View.OnClickListener viewMoreListener;

    @OnClick(R.id.vw_calendar_day_view_modal_view_more_button)
    public void onViewMore() {
        // This forwards to the listener from setViewMoreListener, passing the button as the
        // clicked view. That listener must be set before the button is tapped.
        viewMoreListener.onClick(viewMoreButton);
    }

    private void showTransparentBackground() {
        // The first backdrop stops taking clicks and the second turns transparent, so the page
        // below shows and responds while the modal closes.
        mCalendarDayViewModalBgLayout.setClickable(false);
        mCalendarDayViewModalBgLayout2.setBackgroundColor(backgroundTransparentColor);
    }

    private void showDarkBackground() {
        mCalendarDayViewModalBgLayout2.setBackgroundColor(backgroundDarkTransparentColor);
    }

    @OnClick(R.id.vw_calendar_day_view_modal_cancel_button)
    public void onCancel() {
        handleBack();
    }

    @Override
    public int getPresentationMode() {
        return 2;
    }

    @Override
    public int getTransitionStyle() {
        return 3;
    }

    @Override
    public List<CalendarListItem> getDayItems(g date, VWCalendarDayViewItemsResolver dayViewItemsResolver) {
        List<CalendarListItem> items = new ArrayList<>();
        // Without a calendar component the list stays empty, so the adapter shows no rows.
        if (calendarComponent != null) {

            CalendarEventsProvider calendarEvents = calendarComponent.getDecorators();
            // Events for the chosen date, the month and upcoming items are bundled so the header
            // and event rows share one snapshot.
            VWCalendarEvents vwCalendarEvents = new VWCalendarEvents(calendarEvents.getEventsForDate(date),
                    calendarEvents.getMonthEvents(),
                    calendarEvents.getUpcomingEvents());

            // The layout is spacer, header, spacer, event rows, spacer. If createEventItems
            // returns 3 items, the list holds 4 + 3 = 7 entries.
            items.add(dayViewItemsResolver.createSpacer(R.dimen.material_padding_xlarge));
            items.add(dayViewItemsResolver.createHeader(date, vwCalendarEvents, getActivity()));
            items.add(dayViewItemsResolver.createSpacer(R.dimen.page_vertical_margin));
            items.addAll(dayViewItemsResolver.createEventItems(date, vwCalendarEvents, false));
            items.add(dayViewItemsResolver.createSpacer(R.dimen.margin_l));
        }
        return items;
    }



    @Override
    public void setNavigationListener(Navigator.NavigationListener listener) {
        super.setNavigationListener(listener);
    }


    public void setCalendarComponent(VWCalendarComponent calendarComponent) {
        this.calendarComponent = calendarComponent;
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup)inflater.inflate(R.layout.vw_calendar_day_view_modal, container, false);
        ButterKnife.bind(this, rootView);
        // The adapter is created only after binding, because it needs the bound recycler view.
        adapter = new CalendarDayViewAdapter(mVWDayViewActivityViewLinearLayout, this, false, null);
        // A date set earlier through setDetached is pushed to the new adapter. Without one, the
        // adapter keeps its own default.
        if (detached != null) {
            adapter.setSelectedDate(detached);
        }
        scheduleDarkBackground();
    }

    private void scheduleDarkBackground() {
        // A Handler with no arguments posts to the calling thread's looper. The backdrop darkens
        // 900 ms after the view is created.
        new Handler().postDelayed(() -> showDarkBackground(), 900);
    }

    public void setDetached(g detached) {
        this.detached = detached;
    }

    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getContentView() {
        return rootView;
    }

    @Override
    public String getTitle() {
        return "";
    }

    public void setViewMoreListener(View.OnClickListener viewMoreListener) {
        this.viewMoreListener = viewMoreListener;
    }

    @Override
    public boolean handleBack() {
        // The backdrop is cleared before the modal closes. The method returns true to mark the
        // back press as handled.
        showTransparentBackground();
        Navigator.resetState();
        Navigator.getInstance().getModalRouter().getTop().close();
        return true;
    }
}
