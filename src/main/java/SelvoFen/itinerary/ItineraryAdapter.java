package SelvoFen.itinerary;

import javax.annotation.Nonnull;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.ui.travel.home.PncpayTravelHomeTileView;

import java.util.List;

/** Backs the RecyclerView on the Itinerary Home page. */
public class ItineraryAdapter extends RecyclerView.Adapter<PncpayTravelHomeTileView> {

    public final List<PncpayItinerary> itineraries;
    public final ItineraryClickListener listener;

    /**
     * Creates an itinerary adapter for the provided list of itineraries.
     *
     * @param itineraries Itineraries to display.
     * @param listener A callback listener invoked when an itinerary is tapped on.
     */
    public ItineraryAdapter(List<PncpayItinerary> itineraries, ItineraryClickListener listener) {
        this.itineraries = itineraries;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a row's holder is never recycled into a
        // different position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes if the list is reordered or an earlier item
        // is removed.
        return position;
    }

    @Nonnull
    @Override
    public PncpayTravelHomeTileView onCreateViewHolder(
            @Nonnull ViewGroup parent, int viewType) {
        return new PncpayTravelHomeTileView(parent);
    }

    @Override
    public void onBindViewHolder(@Nonnull PncpayTravelHomeTileView holder, int position) {
        // The flag is true for every row but the last; with 3 items, rows 0 and 1 get true and row
        // 2 gets false.
        holder.bindItinerary(itineraries.get(position), position < getItemCount() - 1);
        // The lambda captures the position at bind time, and the tap looks up the item at that
        // index.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of failing.
        return itineraries != null ? itineraries.size() : 0;
    }

    private void onItemClick(int position, View v) {
        listener.onItineraryClick(itineraries.get(position));
    }
}
