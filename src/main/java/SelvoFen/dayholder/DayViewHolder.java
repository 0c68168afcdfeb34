package SelvoFen.dayholder;

import androidx.annotation.NonNull;
import SelvoFen.calendarlist.CalendarAdapter;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.time.LocalDate;

/**
 * One page of the wallet's day pager: the day's rows in the page's recycler view
 * (vw_day_view_layout), built for the bound date by the events listener.
 */
public class DayViewHolder extends RecyclerView.ViewHolder {

    public final DayView dayView;

    public DayViewHolder(@NonNull View itemView,
                         @NonNull CalendarAdapter.CalendarAdapterListener eventsListener,
                         boolean showEvents,
                         VirtualWalletContract.VirtualWalletView dayViewHelper) {
        super(itemView);
        dayView = new DayView((VWCustomRecyclerView) itemView, eventsListener, showEvents, dayViewHelper);
    }

    /**
     * The day's list: binding a date shows that date's rows; the row actions go to the helper.
     */
    public static final class DayView {
        public final VWCustomRecyclerView recyclerView;
        public final CalendarAdapter calendarAdapter;

        public DayView(@NonNull VWCustomRecyclerView recyclerView,
                       @NonNull CalendarAdapter.CalendarAdapterListener eventsListener,
                       boolean showEvents,
                       VirtualWalletContract.VirtualWalletView dayViewHelper) {
            this.recyclerView = recyclerView;
            this.calendarAdapter = new CalendarAdapter(recyclerView, eventsListener, showEvents, dayViewHelper);
        }

        public void bind(@NonNull LocalDate date) {
            calendarAdapter.selectDate(date);
        }

        /** The pages share one pool of row views. */
        public void setViewPool(@NonNull RecyclerView.RecycledViewPool viewPool) {
            recyclerView.setRecycledViewPool(viewPool);
        }
    }
}
