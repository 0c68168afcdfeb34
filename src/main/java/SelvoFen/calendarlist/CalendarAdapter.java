package SelvoFen.calendarlist;

import SelvoFen.ActionItems.ItemType;
import SelvoFen.history.ActivityAdapter;
import SelvoFen.history.DayItemFactory;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/**
 * Shows the rows of one selected day in a recycler view. The listener builds the rows for a date
 * with the day item factory; selecting another date replaces them.
 */
public class CalendarAdapter {

    /**
     * Builds the rows the list shows for a date.
     */
    public interface CalendarAdapterListener {
        List<ItemType> buildCalendarItems(LocalDate date, DayItemFactory builder);
    }

    public final CalendarAdapterListener listener;
    public final DayItemFactory builder;
    public final ActivityAdapter adapter;
    @Nullable
    public LocalDate selectedDate;

    /**
     * The row actions of the factory go to view, which may be null when the rows are only shown.
     */
    public CalendarAdapter(@NonNull VWCustomRecyclerView recyclerView, @NonNull CalendarAdapterListener listener,
                           boolean showActions, @Nullable VirtualWalletContract.VirtualWalletView view) {
        this.listener = listener;
        this.builder = new DayItemFactory(recyclerView, view);
        this.adapter = new ActivityAdapter(showActions, builder);
        recyclerView.setAdapter(adapter);
    }

    public void selectDate(@NonNull LocalDate date) {
        selectedDate = date;
        adapter.setItems(null);
        // the rows' actions (an investment's details, a bill's payment) open against the shown day
        adapter.addItems(listener.buildCalendarItems(date, builder), date.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime());
        adapter.notifyDataSetChanged();
    }
}
