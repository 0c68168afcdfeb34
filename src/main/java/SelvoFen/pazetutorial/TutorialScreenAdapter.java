/*
 * RecyclerView adapter that shows one tutorial page for each PazeTutorialScreenData entry.
 * onCreateViewHolder inflates a PazeTutorialItemBinding for each new holder. onBindViewHolder
 * passes the entry at the bound position to the holder's bind, which fills the image, subtitle and
 * title from that entry's resource IDs. The adapter reads the list it was given on every call, so
 * the item count and positions follow that list.
 */
package SelvoFen.pazetutorial;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.databinding.PazeTutorialItemBinding;
import com.sytarix.mbl.android.module.paze.internal.ui.tutorial.PazeTutorialScreenData;

import java.util.List;

public final class TutorialScreenAdapter extends RecyclerView.Adapter<TutorialScreenAdapter.TutorialViewHolder> {
    @NotNull
    public final List<PazeTutorialScreenData> screenData;

    public TutorialScreenAdapter(@NotNull List<PazeTutorialScreenData> tutorialScreenData) {
        Intrinsics.checkNotNullParameter(tutorialScreenData, "tutorialScreenData");
        this.screenData = tutorialScreenData;
    }

    @Override
    @NotNull
    public TutorialViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Attaching is false because RecyclerView adds item views itself, while the parent still
        // supplies layout parameters. The view type argument is ignored, so every item uses this
        // one layout.
        PazeTutorialItemBinding binding = PazeTutorialItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TutorialViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull TutorialViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView passes positions from 0 to getItemCount() - 1, which keeps this get inside
        // the list.
        holder.bind(this.screenData.get(i));
    }

    @Override
    public int getItemCount() {
        return this.screenData.size();
    }

    public static final class TutorialViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final PazeTutorialItemBinding binding;

        public TutorialViewHolder(@NotNull PazeTutorialItemBinding binding) {
            // Java requires super to run first, so the root is read from binding before the null
            // check on it.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull PazeTutorialScreenData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            PazeTutorialItemBinding itemBinding = this.binding;
            itemBinding.imageView.setImageResource(data.getImageResource());
            AppCompatTextView subtitleText = itemBinding.subtitleText;
            // Subtitle and title are resolved from string resource IDs through a view's context,
            // so they come from the resources of the current configuration.
            subtitleText.setText(subtitleText.getContext().getString(data.getSubtitleStringResource()));
            AppCompatTextView titleText = itemBinding.titleText;
            String title = this.binding.getRoot().getContext().getString(data.getTitleStringResource());
            titleText.setText(title);
            // Alignment is set only when isCenterText is true; otherwise the title keeps whatever
            // alignment it already has.
            if (data.isCenterText()) {
                AppCompatTextView centeredText = itemBinding.titleText;
                // 4 = View.TEXT_ALIGNMENT_CENTER
                centeredText.setTextAlignment(4);
            }
        }
    }
}
