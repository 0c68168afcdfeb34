/*
 * Feeds a RecyclerView with one eligible-card row per entry in the given model list, and hands
 * every row the same ActionListener so taps reach one place. The RecyclerView asks getItemCount
 * for the row count, asks onCreateViewHolder for a new FeatureRowHolder.EligibleCardViewHolder
 * with its own inflated binding, and then calls onBindViewHolder to fill that holder from the
 * model at a position. The nested binding holder wraps one row binding and is not used by the
 * adapter's own methods.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.hub;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze.hub.ActionListener;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.databinding.PazeEligibleCardFeatureRowBinding;

import java.util.List;

public final class EligibleCardAdapter extends RecyclerView.Adapter<FeatureRowHolder.EligibleCardViewHolder> {

    /**
     * The adapter keeps this list as given and reads its size and entries live, so any later
     * change to the list needs the matching RecyclerView notify call.
     */
    @NotNull
    public final List<PazeCard2.EligibleCardModel> models;
    /**
     * Shared by every holder this adapter creates; each row click is forwarded here.
     */
    @NotNull
    public final ActionListener navigator;

    public EligibleCardAdapter(@NotNull final List<PazeCard2.EligibleCardModel> models, @NotNull final ActionListener nav) {
		super();
        Intrinsics.checkNotNullParameter(models, "models");
        Intrinsics.checkNotNullParameter(nav, "nav");
        this.models = models;
        this.navigator = nav;
    }

	/**
	 * RecyclerView gives a position from 0 to getItemCount() minus one, so for a list of three
	 * models, position 2 binds the last one.
	 */
	@Override
    public void onBindViewHolder(@NotNull FeatureRowHolder.EligibleCardViewHolder holder,
                                 int position)
	{
        Intrinsics.checkNotNullParameter(holder, "holder");
		holder.bind(this.models.get(position));
	}

    /**
     * The mask value 4 tells the holder to inflate a fresh binding into parent, so the null
     * binding passed here is never used, and viewType is ignored because there is only one row
     * kind.
     */
    @Override
	@NotNull
    public FeatureRowHolder.EligibleCardViewHolder onCreateViewHolder(@NotNull final ViewGroup parent, final int viewType)
	{
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new FeatureRowHolder.EligibleCardViewHolder(parent, this.navigator, null, 4, null);
	}

	@Override
	public int getItemCount()
	{
		return this.models.size();
	}

	/**
	 * Both fields point to the same binding object, so either getter returns it.
	 */
	public static final class EligibleCardBindingHolder extends RecyclerView.ViewHolder
	{
		@NotNull
        public final PazeEligibleCardFeatureRowBinding primaryBinding;

		@NotNull
        public final PazeEligibleCardFeatureRowBinding secondaryBinding;

        public EligibleCardBindingHolder(@NotNull final PazeEligibleCardFeatureRowBinding pazeEligibleCardFeatureRowBinding)
		{
			// The root view is read before the null check below, so a null binding fails on this
			// call first.
			super(pazeEligibleCardFeatureRowBinding.getRoot());

            Intrinsics.checkNotNullParameter(pazeEligibleCardFeatureRowBinding, "binding");
            primaryBinding = pazeEligibleCardFeatureRowBinding;
            secondaryBinding = pazeEligibleCardFeatureRowBinding;

		}

        @NotNull
        public final PazeEligibleCardFeatureRowBinding getPrimaryBinding() {
            return primaryBinding;
        }

        @NotNull
        public final PazeEligibleCardFeatureRowBinding getSecondaryBinding() {
            return secondaryBinding;
        }
    }

}
