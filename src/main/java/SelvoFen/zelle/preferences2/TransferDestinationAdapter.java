/*
 * Shows transfer destinations as checkbox rows and reports taps to a listener. setDestinations
 * replaces the adapter's own list and redraws every row. Each row's check mark and spoken
 * "selected" prefix come from the destination's selected flag, so whoever changes that flag must
 * rebind the rows before the change appears. The click listener is attached once per holder and
 * looks up the destination by the holder's current position at tap time.
 */
package SelvoFen.zelle.preferences2;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import org.jetbrains.annotations.NotNull;
import SelvoFen.binding3.ZellePreferenceListItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.util.ArrayList;
import java.util.List;

public final class TransferDestinationAdapter extends RecyclerView.Adapter<TransferDestinationAdapter.DestinationViewHolder> {

    @NotNull
    public final Function1<? super TransferDestination, Unit> onDestinationClicked;

    @NotNull
    public final List<TransferDestination> destinations;

    public TransferDestinationAdapter(@NotNull final Function1<? super TransferDestination, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        onDestinationClicked = listener;
        destinations = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return destinations.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final DestinationViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        holder.bind(destinations.get(position));
    }

    @NotNull
    @Override
    public DestinationViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final ZellePreferenceListItemBinding binding = ZellePreferenceListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        final DestinationViewHolder holder = new DestinationViewHolder(binding);
        // Set here rather than in bind, so each recycled holder keeps a single listener across
        // rebinds.
        holder.itemView.setOnClickListener(v -> onDestinationClick(holder, v));

        return holder;
    }

    private void onDestinationClick(@NotNull final DestinationViewHolder holder, @NotNull final View view) {
        // Reads the position when the tap happens, so the destination matches the row's current
        // place even after the list was replaced.
        onDestinationClicked.invoke(destinations.get(holder.getAdapterPosition()));
    }

    public final void setDestinations(@NotNull final List<? extends TransferDestination> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");

        destinations.clear();
        destinations.addAll(accounts);
        // Refreshes everything, since the new list may differ in both size and content; no
        // per-item changes are worked out.
        notifyDataSetChanged();
    }

    public final static class DestinationViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ZellePreferenceListItemBinding binding;

        public DestinationViewHolder(@NotNull ZellePreferenceListItemBinding binding) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull TransferDestination account) {
            Intrinsics.checkNotNullParameter(account, "account");

            // Zero means no end drawable, so an unselected row shows only its label.
            final int checkMark = account.isSelected() ? R.drawable.ic_checkmark_selected : 0;
            final AppCompatCheckBox checkBox;
            checkBox = this.binding.checkBox;

            checkBox.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkMark, 0);
            checkBox.setText(account.zelleDisplayName());

            // For the chosen row, the spoken text is the localized "selected" word, a space, and
            // the display name; for other rows it is just the name.
            checkBox.setContentDescription(account.isSelected() ? checkBox.getContext().getString(com.soltefen.mobile.R.string.selected) + " " + account.zelleDisplayName() : String.valueOf(account.zelleDisplayName()));
            // A new delegate is attached on every bind; it adds the labelled click action to the
            // row's accessibility info.
            ViewCompat.setAccessibilityDelegate(this.binding.checkBox, new TransferDestinationAdapter.DestinationViewHolder.ToggleAccessibilityDelegate());
        }

        private static final class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
            @Override
            public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(info, "info");
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Labels the click action (16) as "toggle" for accessibility services.
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, host.getResources().getString(R.string.toggle)));
            }
        }
    }
}
