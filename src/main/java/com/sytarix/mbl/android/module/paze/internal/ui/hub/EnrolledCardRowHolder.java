/*
 * Holds one enrolled-card row in a RecyclerView: it shows a card item and reports taps on the row
 * as a manage-card action. A holder gets its binding either directly or through the masked
 * constructor, which inflates a new row into the parent. bind must run before any tap is reported,
 * because it sets both the shown item and the click listener. The static onManageClick receives
 * the holder and the model explicitly and forwards the card's identifier to the holder's
 * ActionListener.
 */
package com.sytarix.mbl.android.module.paze.internal.ui.hub;

import SelvoFen.actions2.CardAction;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.paze.hub.ActionListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.module.paze.databinding.PazeEnrolledCardFeatureRowBinding;

public class EnrolledCardRowHolder extends RecyclerView.ViewHolder
{
    /**
     * Only checks the view; it adds no state to RecyclerView.ViewHolder.
     */
    public EnrolledCardRowHolder(@NotNull final View view)
    {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final class EnrolledCardViewHolder extends EnrolledCardRowHolder {

        @NotNull
        public final PazeEnrolledCardFeatureRowBinding binding;
        @NotNull
        public final ActionListener navigator;

        /**
         * parent is only checked for null here and not kept; it matters only to the masked
         * constructor, which inflates into it.
         */
        public EnrolledCardViewHolder(
                @NotNull ViewGroup parent,
                @NotNull ActionListener nav,
                @NotNull PazeEnrolledCardFeatureRowBinding binding) {
            // The root view becomes the holder's item view, and this happens before the null
            // checks, so a null binding fails on this call.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(nav, "nav");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.navigator = nav;
            this.binding = binding;

        }

        // Inflates a new row binding when bit 4 of the mask marks the binding as omitted.
        public EnrolledCardViewHolder(ViewGroup viewGroup, ActionListener actionListener, PazeEnrolledCardFeatureRowBinding pazeEnrolledCardFeatureRowBinding, int i, DefaultConstructorMarker defaultConstructorMarker)
        {
            // Inflating with false lets RecyclerView attach the row itself; attaching it here
            // would give the view a parent before RecyclerView adds it.
            this(viewGroup, actionListener, ((i & 4) != 0) ? PazeEnrolledCardFeatureRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : pazeEnrolledCardFeatureRowBinding);
        }

        /**
         * Rebinding replaces the previous click listener, so the lambda always uses the latest
         * model bound to this holder.
         */
        public final void bind(@NotNull final PazeCard2.EnrolledCardModel model)
        {
            Intrinsics.checkNotNullParameter(model, "model");
            final PazeEnrolledCardFeatureRowBinding binding = this.binding;
            binding.setItem(model.component1());
            binding.getRoot().setOnClickListener(v -> onManageClick(EnrolledCardViewHolder.this, model, v));
        }

        @NotNull
        public final PazeEnrolledCardFeatureRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Does nothing special other than to forward the manage card action.
         *
         * @param view The item view.
         */
        public static final void onManageClick(EnrolledCardViewHolder holder, PazeCard2.EnrolledCardModel model, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // Sends the card item's contract identifier together with MANAGE_CARD; the view is not
            // read.
            holder.navigator.onAction(model.component1().getMdmContractIdentifier(), CardAction.MANAGE_CARD);
        }
    }
}
