/*
 * Pages through one day per item across a fixed window that runs from `before` months ahead of
 * today to `after` months past it. Each holder's day view is bound to startDate plus its position.
 * All holders and their nested day views share one RecycledViewPool. When attached, the adapter
 * scrolls to the initial position and then watches scrolling, reporting a new date to the listener
 * each time the first visible position changes. refresh and scrollToDate use the recyclerView
 * stored on attach, so they need the adapter to be attached first.
 */
package SelvoFen.history;

import androidx.annotation.NonNull;
import SelvoFen.calendarlist.CalendarAdapter;
import SelvoFen.dayholder.DayViewHolder;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.virtualwallet.presenter.VirtualWalletContract;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.sytarix.ecommerce.mobile.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class DayViewAdapter extends RecyclerView.Adapter<DayViewHolder> {
    /**
     * Captured once when the adapter is built, so the window and the default position stay
     * anchored to that day.
     */
    public final LocalDate today = LocalDate.now();
    public final LocalDate startDate;
    /**
     * ChronoUnit.DAYS.between excludes the end date, so the window has no position for the day
     * exactly `after` months ahead.
     */
    public final long dayCount;
    public final RecyclerView.RecycledViewPool viewPool;
    public final OnDateChangedListener listener;
    public final VirtualWalletContract.VirtualWalletView dayViewHelper;
    public final boolean showEvents;
    public final CalendarAdapter.CalendarAdapterListener eventsListener;
    public int currentPosition;
    public RecyclerView recyclerView;

    public DayViewAdapter(
            int before,
            int after,
            OnDateChangedListener listener,
            CalendarAdapter.CalendarAdapterListener eventsListener,
            VirtualWalletContract.VirtualWalletView dayViewHelper,
            boolean showEvents,
            LocalDate startDate) {
        // The startDate parameter only picks the initial position; this field is the start of the
        // window.
        this.startDate = today.minusMonths(before);
        LocalDate endDate = today.plusMonths(after);
        dayCount = ChronoUnit.DAYS.between(this.startDate, endDate);
        viewPool = new RecyclerView.RecycledViewPool();
        this.listener = listener;
        this.dayViewHelper = dayViewHelper;
        this.showEvents = showEvents;
        this.eventsListener = eventsListener;
        // A value of -1 here is replaced by today's index when the adapter attaches.
        currentPosition = WalletUtils.daysBetween(this.startDate, startDate);
    }

    @Override
    public int getItemCount() {
        return (int) dayCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ((SimpleItemAnimator) recyclerView.getItemAnimator())
                .setSupportsChangeAnimations(false);
        this.recyclerView = recyclerView;
        recyclerView.setRecycledViewPool(viewPool);

        if (currentPosition == -1) {
            // Today's index equals the number of days in the `before` months that precede it.
            currentPosition = (int) ChronoUnit.DAYS.between(startDate, today);
        }
        this.recyclerView
                .getLayoutManager()
                .scrollToPosition(currentPosition);
        this.recyclerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);

                        int position =
                                ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        // A date is reported only when the first visible position changes, and
                        // currentPosition is updated after the listener returns.
                        if (currentPosition != position) {
                            recyclerView.scrollTo(0, 0);
                            listener.onDateChanged(startDate.plusDays(position));

                            currentPosition = position;
                        }
                    }
                });
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        holder.dayView.bind(startDate.plusDays(position));
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.vw_day_view_layout, parent, false);
        DayViewHolder holder = new DayViewHolder(view, eventsListener, showEvents, dayViewHelper);
        holder.dayView.setViewPool(viewPool);
        return holder;
    }

    /**
     * Rebinds every day, and needs onAttachedToRecyclerView to have set recyclerView.
     */
    public void refresh() {
        recyclerView.scrollTo(0, 0);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void scrollToDate(LocalDate date) {
        // The position is worked out from the window start before the refresh, and the scroll is
        // requested after notifyDataSetChanged.
        final long position = WalletUtils.daysBetween(startDate, date);
        refresh();
        recyclerView.getLayoutManager().scrollToPosition((int) position);
    }

    /**
     * Called with startDate plus the new first visible position.
     */
    public interface OnDateChangedListener {
        void onDateChanged(LocalDate date);
    }
}
