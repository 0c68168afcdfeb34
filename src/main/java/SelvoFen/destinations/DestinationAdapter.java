package SelvoFen.destinations;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import SelvoFen.binding3.TravelDestinationsViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;

import java.util.List;

/**
 * The travel itinerary's destinations, one row each (the destination's full name and a remove
 * control). The list is the itinerary's own: the page edits it and notifies the adapter.
 */
public class DestinationAdapter extends RecyclerView.Adapter<DestinationAdapter.DestinationViewHolder> {

    /** Told when a row's remove control is tapped, with that row's destination and position. */
    public interface OnRemoveListener {
        void onRemove(@NonNull PncpayLocation location, int index);
    }

    private final List<PncpayLocation> destinations;
    private final OnRemoveListener removeListener;

    public DestinationAdapter(@NonNull List<PncpayLocation> destinations, @NonNull OnRemoveListener removeListener) {
        this.destinations = destinations;
        this.removeListener = removeListener;
    }

    @NonNull
    @Override
    public DestinationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DestinationViewHolder(
                TravelDestinationsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DestinationViewHolder holder, int position) {
        PncpayLocation location = destinations.get(position);
        holder.binding.pncpayTextView.setText(location.getExpandedName());
        holder.binding.pncpayImageView.setOnClickListener(view -> {
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION) {
                removeListener.onRemove(destinations.get(index), index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    public static final class DestinationViewHolder extends RecyclerView.ViewHolder {
        public final TravelDestinationsViewBinding binding;

        public DestinationViewHolder(@NonNull TravelDestinationsViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
