/*
 * Holds one eligible-card row in a RecyclerView: it shows a card item and turns taps on the row or
 * on its action button into an add-card action. A holder gets its binding either directly or
 * through the masked constructor, which inflates a new row into the parent. bind sets the shown
 * item and installs both click listeners, so taps are reported only after the first bind. Both
 * static handlers receive the holder and model explicitly and forward the card's identifier, with
 * ADD_CARD, to the holder's ActionListener.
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

import com.sytarix.mbl.android.module.paze.databinding.PazeEligibleCardFeatureRowBinding;

public class FeatureRowHolder extends RecyclerView.ViewHolder {
    /**
     * Only checks the view and passes it to RecyclerView.ViewHolder as the item view.
     */
    public FeatureRowHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final class EligibleCardViewHolder extends FeatureRowHolder {

        @NotNull
        public final PazeEligibleCardFeatureRowBinding binding;

        @NotNull
        public final ActionListener navigator;

        /**
         * parent is checked but not stored; only the masked constructor uses it, as the inflate
         * target.
         */
        public EligibleCardViewHolder(
                @NotNull ViewGroup parent,
                @NotNull ActionListener nav,
                @NotNull PazeEligibleCardFeatureRowBinding binding) {
            // The root is read before the checks below, so passing a null binding fails on this
            // call.
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(nav, "nav");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.navigator = nav;
            this.binding = binding;
        }

        // Inflates a new row binding when bit 4 of the mask marks the binding as omitted.
        public EligibleCardViewHolder(ViewGroup viewGroup, ActionListener actionListener, PazeEligibleCardFeatureRowBinding pazeEligibleCardFeatureRowBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // The false argument keeps the inflated row detached, leaving RecyclerView to add it
            // to the list itself.
            this(viewGroup, actionListener, (i & 4) != 0 ? PazeEligibleCardFeatureRowBinding.inflateWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : pazeEligibleCardFeatureRowBinding);
        }

        /**
         * Both listeners are replaced on every bind, so after recycling, the row and its button
         * report the model most recently bound.
         */
        public final void bind(@NotNull final PazeCard2.EligibleCardModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            PazeEligibleCardFeatureRowBinding binding = this.binding;
            binding.setItem(model.component1());
            binding.getRoot().setOnClickListener(v -> onRowClick(EligibleCardViewHolder.this, model, v));
            // The action button gets its own listener, so a tap on it is handled here and not by
            // the row listener.
            binding.actionButton.setOnClickListener(v -> onActionClick(EligibleCardViewHolder.this, model, v));
        }

        @NotNull
        public final PazeEligibleCardFeatureRowBinding getBinding() {
            return this.binding;
        }

        /**
         * Does nothing special other than to forward the add card action.
         *
         * @param view The item view.
         */
        public static final void onRowClick(EligibleCardViewHolder holder, PazeCard2.EligibleCardModel model, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // Sends the card item's contract identifier with ADD_CARD; the view is ignored.
            holder.navigator.onAction(model.component1().getMdmContractIdentifier(), CardAction.ADD_CARD);
        }

        /**
         * Does nothing special other than to forward the add card action.
         *
         * @param view The action button.
         */
        public static final void onActionClick(EligibleCardViewHolder holder, PazeCard2.EligibleCardModel model, View view) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            Intrinsics.checkNotNullParameter(model, "$model");
            // Sends the same identifier and action as onRowClick, so the row and its button lead
            // to the same result.
            holder.navigator.onAction(model.component1().getMdmContractIdentifier(), CardAction.ADD_CARD);
        }
    }
}
