/*
 * Lists the locations of one tab as rows. Each row shows the location name, and a tap on a row
 * that is not already selected passes that location to the LocationSelectListener. Rows whose
 * location has isSelected set get no tap handler and are marked through markSelected. How they are
 * marked depends on singleSelection: both modes prefix "selected" to the row's spoken description,
 * and only the multi mode also shows a tick mark and greys the text.
 */
package SelvoFen.locationselection;

import javax.annotation.Nonnull;
import androidx.core.content.ContextCompat;
import SelvoFen.theme2.ThemeUtilsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {
    public final List<PncpayLocation> locations;
    public final LocationSelectListener listener;
    /**
     * Read by markSelected each time a selected row is bound.
     */
    public boolean singleSelection;

    public LocationAdapter(List<PncpayLocation> locations, LocationSelectListener listener, boolean singleSelection) {
        this.locations = locations;
        this.listener = listener;
        this.singleSelection = singleSelection;
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list rather than failing.
        return locations != null ? locations.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only rebound to the same row. That
        // is why onBindViewHolder never resets the separator, the tick mark or the click listener.
        return position;
    }

    /**
     * The clicked view is not used.
     */
    public final void onLocationClicked(PncpayLocation selectedLocation, View v) {
        listener.onLocationSelected(selectedLocation);
    }

    @Override
    public void onBindViewHolder(@Nonnull LocationViewHolder holder, int position) {
        PncpayLocation selectedLocation = locations.get(position);
        holder.tileText.setText(selectedLocation.name);
        holder.tileView.setContentDescription(holder.tileText.getText());
        // The last row hides its separator with INVISIBLE, which keeps its space in the layout.
        if (position == locations.size() - 1) {
            holder.separatorView.setVisibility(View.INVISIBLE);
        }
        // A selected row keeps no tap handler, so tapping it again does nothing.
        if (selectedLocation.isSelected) {
            holder.markSelected();
        } else {
            holder.tileView.setOnClickListener(v -> onLocationClicked(selectedLocation, v));
        }
    }

    @Nonnull
    @Override
    public LocationViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pncpay_location_selection_tileview, parent, false);
        return new LocationViewHolder(view);
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final View tileView;
        public final TextView tileText;
        public final View separatorView;
        public final View tickMarkView;

        public LocationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            tileView = rootView.findViewById(R.id.pncpay_location_selection_tileview);
            tileText = rootView.findViewById(R.id.pncpay_location_selection_tileview_text);
            separatorView = rootView.findViewById(R.id.pncpay_location_selection_tileview_seperator);
            tickMarkView = rootView.findViewById(R.id.pncpay_location_selection_tileview_tickmark);
            // Uses the text present at inflation; onBindViewHolder overwrites the description once
            // the location name is set.
            tileView.setContentDescription(tileText.getText());
        }

        /**
         * The "selected" string comes from a resource in a different package from the adapter's
         * other resources.
         */
        public void markSelected() {
            if (singleSelection) {
                tileView.setContentDescription(String
                        .format("%s, %s",
                                tileView.getContext().getString(com.soltefen.mobile.R.string.selected),
                                tileText.getText()));
            } else {
                tileView.setContentDescription(String
                        .format("%s, %s",
                                tileView.getContext().getString(com.soltefen.mobile.R.string.selected),
                                tileText.getText()));
                tickMarkView.setVisibility(View.VISIBLE);
                tileText.setTextColor(ThemeUtilsKt
                        .getColorAttr(
                                tileText.getContext(),
                                R.attr.pncLighterTextViewColor,
                                ContextCompat.getColor(tileText.getContext(), R.color.grey_base)));
            }
        }
    }
}
