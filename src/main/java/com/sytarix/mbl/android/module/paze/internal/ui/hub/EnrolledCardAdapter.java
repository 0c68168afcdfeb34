/*
 * Feeds a RecyclerView with one enrolled-card row per entry in the given model list, and routes
 * the taps from every row to one shared ActionListener. The RecyclerView reads the row count from
 * getItemCount, obtains a new EnrolledCardRowHolder.EnrolledCardViewHolder from
 * onCreateViewHolder, and fills it by position in onBindViewHolder. The nested binding holder
 * wraps one enrolled-row binding and is not used by the adapter's own methods.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.hub;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze.hub.ActionListener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.databinding.PazeEnrolledCardFeatureRowBinding;

import java.util.List;

public final class EnrolledCardAdapter extends RecyclerView.Adapter<EnrolledCardRowHolder.EnrolledCardViewHolder> {
    /**
     * Held by reference, not copied, and read on every count and bind, so changing its contents
     * requires notifying the adapter or a bind can index past the end.
     */
    @NotNull
    public final List<PazeCard2.EnrolledCardModel> models;
    /**
     * Passed unchanged to each new holder, which calls it when its row is tapped.
     */
    @NotNull
    public final ActionListener navigator;

    public EnrolledCardAdapter(@NotNull final List<PazeCard2.EnrolledCardModel> models, @NotNull final ActionListener nav) {
        super();

        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(nav, "nav");

        this.models = models;
        this.navigator = nav;
    }

    /**
     * Each call replaces the holder's content and click listener, so a recycled holder shows and
     * reports only the model at its new position.
     */
    @Override
    public void onBindViewHolder(@NotNull final EnrolledCardRowHolder.EnrolledCardViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.models.get(position));
    }

    /**
     * Passing mask 4 with a null binding makes the holder inflate its own row into parent; every
     * row is the same kind, so viewType is not read.
     */
    @Override
    @NotNull
    public EnrolledCardRowHolder.EnrolledCardViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new EnrolledCardRowHolder.EnrolledCardViewHolder(parent, this.navigator, null, 4, null);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    /**
     * primaryBinding and secondaryBinding are set to the same binding instance.
     */
    public static final class EnrolledCardBindingHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final PazeEnrolledCardFeatureRowBinding primaryBinding;
        @NotNull
        public final PazeEnrolledCardFeatureRowBinding secondaryBinding;

        public EnrolledCardBindingHolder(@NotNull final PazeEnrolledCardFeatureRowBinding pazeEnrolledCardFeatureRowBinding) {
            // The binding's root is used before the parameter check, so a null argument fails here
            // instead of in the check.
            super(pazeEnrolledCardFeatureRowBinding.getRoot());

            Intrinsics.checkNotNullParameter(pazeEnrolledCardFeatureRowBinding, "binding");
            this.primaryBinding = pazeEnrolledCardFeatureRowBinding;
            this.secondaryBinding = pazeEnrolledCardFeatureRowBinding;
        }

        @NotNull
        public final PazeEnrolledCardFeatureRowBinding getPrimaryBinding() {
            return this.primaryBinding;
        }

        @NotNull
        public final PazeEnrolledCardFeatureRowBinding getSecondaryBinding() {
            return this.secondaryBinding;
        }
    }
}
