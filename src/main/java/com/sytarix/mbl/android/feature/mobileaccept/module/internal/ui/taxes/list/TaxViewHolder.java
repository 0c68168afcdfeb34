/*
 * Provides RecyclerView view holders for a tax list, each tagged with a fixed view-type number: 0
 * for a tax item, 1 for error, 2 for empty and 3 for loading. Each subclass checks its binding and
 * passes the binding's root view to the base constructor. Only TaxItemViewHolder binds data. It
 * hands a TaxItemModel to the binding, lets the model fill the title view, and forwards root-view
 * clicks to a selection callback that defaults to NoOpSelectionHandler.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module.internal.ui.taxes.list;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import SelvoFen.mobileaccept.databinding.PaymentHeaderBinding;
import SelvoFen.mobileaccept.databinding.ProgressBinding;
import SelvoFen.mobileaccept.databinding.TaxItemBinding;
import SelvoFen.mobileaccept.databinding.TaxesListBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaxViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once from the subclass constructor and never changed afterwards.
     */
    public final int viewType;

    public final int getViewType() {
        return this.viewType;
    }

    public TaxViewHolder(View view, int i) {
        super(view);
        this.viewType = i;
    }

    /**
     * The marker is ignored; this constructor only forwards.
     */
    public TaxViewHolder(View view, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(view, i);
    }

    public static final class TaxItemViewHolder extends TaxViewHolder {

        @NotNull
        public final TaxesListBinding binding;

        /**
         * Called with the bound model each time the item's root view is clicked.
         */
        @NotNull
        public final Function1<TaxListItem.TaxItemModel, Unit> onModelSelected;

        /**
         * Rebinding replaces the click listener, so a click reports the model from the latest bind
         * call.
         */
        public final void bind(@NotNull TaxListItem.TaxItemModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            this.binding.setViewModel(model);
            AppCompatTextView appCompatTextView = this.binding.titleView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "mobileAcceptTaxLabelTextView");
            // The model decides how its label appears in the title view.
            model.bindLabel(appCompatTextView);
            this.binding.getRoot().setOnClickListener(view -> onRootClick(this, model, view));
        }

        public TaxItemViewHolder(@NotNull TaxesListBinding binding, @NotNull Function1<? super TaxListItem.TaxItemModel, Unit> onModelSelected) {
            // requireRoot runs inside the super call, so the null checks happen before the base
            // constructor stores the view.
            super(requireRoot(binding, onModelSelected), 0, null);
            this.binding = binding;
            // Unchecked cast: a callback that accepts a supertype of TaxItemModel also accepts
            // every TaxItemModel, so narrowing its declared type holds.
            this.onModelSelected = (Function1<TaxListItem.TaxItemModel, Unit>) onModelSelected;
        }

        // Checks the arguments before the superclass constructor and returns the binding's root view
        private static View requireRoot(TaxesListBinding binding, Function1<? super TaxListItem.TaxItemModel, Unit> onModelSelected) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onModelSelected, "onModelSelected");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }

        public TaxItemViewHolder(TaxesListBinding taxesListBinding, Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 2 of the mask selects the default callback. With i = 2, function1 is ignored and
            // NoOpSelectionHandler.INSTANCE is used; with i = 0, function1 is kept.
            this(taxesListBinding, (i & 2) != 0 ? NoOpSelectionHandler.INSTANCE : function1);
        }

        public static final void onRootClick(TaxItemViewHolder taxItemViewHolder, TaxListItem.TaxItemModel taxItemModel, View it) {
            Intrinsics.checkNotNullParameter(taxItemViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(taxItemModel, "$model");
            // Receives the model captured by the lambda in bind, not one read from the holder at
            // click time.
            taxItemViewHolder.onModelSelected.invoke(taxItemModel);
        }
    }

    public static final class EmptyViewHolder extends TaxViewHolder {
        public EmptyViewHolder(@NotNull PaymentHeaderBinding binding) {
            super(requireRoot(binding), 2, null);
        }

        // Checks the binding before the superclass constructor and returns its root view
        private static View requireRoot(PaymentHeaderBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    public static final class LoadingViewHolder extends TaxViewHolder {
        public LoadingViewHolder(@NotNull TaxItemBinding binding) {
            super(requireRoot(binding), 3, null);
        }

        // Checks the binding before the superclass constructor and returns its root view
        private static View requireRoot(TaxItemBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }

    public static final class ErrorViewHolder extends TaxViewHolder {
        public ErrorViewHolder(@NotNull ProgressBinding binding) {
            super(requireRoot(binding), 1, null);
        }

        // Checks the binding before the superclass constructor and returns its root view
        private static View requireRoot(ProgressBinding binding) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
    }
}
