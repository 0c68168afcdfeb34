/*
 * Shows a modal day view for one date. onCreateView inflates the binding, wires the action and
 * cancel buttons, creates a CalendarAdapter over the recycler view with this page as its listener,
 * selects the preset date and schedules the background dim. The adapter calls back into
 * buildCalendarItems, which assembles spacing, a day header and the day's items from the data
 * source of the CalendarPresenter given through setCalendarView. The back key, the cancel button
 * and any flow change all clear the dim and navigate backward as a modal dialog.
 */
package SelvoFen.history;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.Calendar.CalendarDataSource;
import SelvoFen.PageBase.BaseModalPage;
import androidx.annotation.NonNull;
import SelvoFen.calendarlist.CalendarAdapter;
import SelvoFen.binding3.VwCalendarDayViewModalBinding;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorage;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.vwallet.dao.client.dto.VWCalendarEvents;
import com.sytarix.mbl.vwallet.ui.view.calendar.CalendarPresenter;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarPage extends BaseModalPage implements CalendarAdapter.CalendarAdapterListener {

    /**
     * Delay, in milliseconds after the view is created, before the dark background is applied.
     */
    public static final long POST_DELAY_MS = 900L;
    /**
     * Read once in onCreateView from session storage, and passed to the data source when the
     * balance is fetched.
     */
    public boolean isCompact;
    public VWCustomRecyclerView recyclerView;
    public LinearLayout overlayLayout;
    public LinearLayout dimLayout;
    public RippleButton actionButton;
    public ViewGroup rootView;
    /**
     * Holds the CalendarAdapter that drives the recycler view, and is created in onCreateView.
     */
    public CalendarAdapter calendarPresenter;
    public CalendarPresenter calendarView;
    public LocalDate selectedDate;
    public View.OnClickListener buttonClickListener;

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return rootView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstance) {
        VwCalendarDayViewModalBinding binding = VwCalendarDayViewModalBinding.inflate(inflater);
        rootView = binding.getRoot();
        actionButton = binding.viewMoreButton;
        recyclerView = binding.dayView;
        overlayLayout = binding.modalBg;
        dimLayout = binding.modalBg2;

        actionButton.setOnClickListener(this::onActionClicked);
        binding.cancelButton.setOnClickListener(this::onCloseClicked);

        isCompact = SessionStorage.getInstance().isModernEnabled();
        calendarPresenter = new CalendarAdapter(recyclerView, this, false, null);
        // The date is applied only here, so setSelectedDate has to run before onCreateView to have
        // any effect.
        if (selectedDate != null) {
            calendarPresenter.selectDate(selectedDate);
        }
        scheduleDim();
    }

    @Override
    public boolean onBackPressed() {
        // Clears the dim and makes the overlay non-clickable before navigating back. Returning
        // true marks the back press as handled.
        hideOverlay();
        NavigationEngine.newAction().asBackward().setAsModalDialog().navigate();
        return true;
    }

    public final void onActionClicked(View view) {
        // The stored listener receives the action button rather than the clicked view. The
        // listener must be set before the first click.
        buttonClickListener.onClick(actionButton);
    }

    private void onCloseClicked(View v) {
        onBackPressed();
    }

    public final void dimBackground() {
        dimLayout.setBackgroundColor(getContext().getColor(R.color.background_dark_transparent));
    }

    public final void hideOverlay() {
        overlayLayout.setClickable(false);
        dimLayout.setBackgroundColor(
                getContext().getColor(com.qualevik.fidosdklib.R.color.transparent));
    }

    public final void scheduleDim() {
        // new Handler() uses the looper of the current thread, so this call runs the dim on the
        // thread that created the view.
        new Handler().postDelayed(this::dimBackground, POST_DELAY_MS);
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // Any flow change closes the modal by the same path as the back key.
        onBackPressed();
    }

    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setButtonClickListener(View.OnClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    public void setCalendarView(CalendarPresenter calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public List<ItemType> buildCalendarItems(LocalDate date, DayItemFactory builder) {
        List<ItemType> items = new ArrayList<>();
        if (calendarView != null) {
            CalendarDataSource dayFormatterStore = calendarView.getDayFormatterStore();
            // Combines the date's events, the check transactions and the balance chosen by
            // isCompact into one events object, which both the header builder and the item builder
            // use.
            VWCalendarEvents calendarEvents =
                    new VWCalendarEvents(
                            dayFormatterStore.getDayEvent(date),
                            dayFormatterStore.getChecksTransaction(),
                            dayFormatterStore.getBalance(isCompact));

            items.add(builder.spacingItem(R.dimen.material_padding_xlarge));
            items.add(builder.dayHeader(date, calendarEvents, getContext()));
            items.add(builder.spacingItem(R.dimen.page_vertical_margin));
            items.addAll(builder.dayItems(date, calendarEvents, false));
            items.add(builder.spacingItem(R.dimen.margin_l));
        }
        return items;
    }
}
