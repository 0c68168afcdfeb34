/*
 * Shows a set of tip choices in a RecyclerView and reports the chosen tip's indexed amount to a
 * listener. Rows come from tipModels, which replaceTipModels swaps out as a whole. Each bound row
 * captures its own model, and a click on the row passes that model's selection to onSelectedTip.
 */
package SelvoFen.mobileaccept.tip2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccept.databinding.ImageTextLayoutBinding;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import SelvoFen.mobileaccepttips.TipModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipViewHolder> {
    /**
     * A LinkedHashSet keeps insertion order but drops models that are equal to one already added,
     * so the item count can be smaller than the list passed in.
     */
    @NotNull
    public final Set<TipModel> tipModels;


    public final class TipViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageTextLayoutBinding binding;

        public TipViewHolder(@NotNull ImageTextLayoutBinding binding) {
            super((View)binding.getRoot());
            Intrinsics.checkNotNullParameter((Object)binding, "binding");
            this.binding = binding;
        }

        public final void bind(@NotNull final TipModel tipModel) {
            Intrinsics.checkNotNullParameter((Object)tipModel, "tipModel");
            final ImageTextLayoutBinding imageTextLayoutBinding = this.binding;
            final TipAdapter tipAdapter = TipAdapter.this;
            imageTextLayoutBinding.valueText.setText((CharSequence)tipModel.getTipText());
            // The lambda captures this row's model, so a recycled view reports whichever model was
            // bound to it last.
            imageTextLayoutBinding.getRoot().setOnClickListener(v -> TipAdapter.TipViewHolder.onTipClick(tipAdapter, tipModel, v));
            // Applies the new text at once rather than on the next frame, so the recycled row does
            // not briefly show the old value.
            imageTextLayoutBinding.executePendingBindings();
        }

        public static final void onTipClick(TipAdapter tipAdapter, TipModel tipModel, View it) {
            Intrinsics.checkNotNullParameter(tipAdapter, "this$0");
            Intrinsics.checkNotNullParameter((Object)tipModel, "$tipModel");
            // Sends the model's indexed amount, which pairs a position with a BigDecimal, to
            // whatever listener the adapter was built with.
            tipAdapter.onSelectedTip.invoke(tipModel.getTipSelection());
        }
    }

    @NotNull
    public final Function1<IndexedValue<? extends BigDecimal>, Unit> onSelectedTip;

    public TipAdapter() {
        // A mask of 1 marks the listener as left out, so the default no-op listener is used.
        this(null, 1, null);
    }

    public TipAdapter(@NotNull Function1<? super IndexedValue<? extends BigDecimal>, Unit> onSelectedTip) {
        super();
        Intrinsics.checkNotNullParameter((Object)onSelectedTip, "onSelectedTip");
        this.onSelectedTip = (Function1<IndexedValue<? extends BigDecimal>, Unit>)(Function1)onSelectedTip;
        // The adapter starts empty and shows no rows until replaceTipModels is called.
        this.tipModels = (Set<TipModel>)new LinkedHashSet();
    }

    // Uses the no-op listener when the listener argument is left out.
    public TipAdapter(Function1 onSelectedTip, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? DefaultTipListener.INSTANCE : onSelectedTip);
    }

    /**
     * Replaces all rows: the old count is saved before clearing, then removal of every old row and
     * insertion of every new row are announced, in that order. For example, 3 old rows and 4 new
     * ones give remove(0, 3), then insert(0, 4).
     */
    public final void replaceTipModels(@NotNull List<TipModel> newTipModels) {
        Intrinsics.checkNotNullParameter((Object)newTipModels, "newTipModels");
        final int n = this.tipModels.size();
        this.tipModels.clear();
        CollectionsKt.addAll((Collection)this.tipModels, (Iterable)newTipModels);
        this.notifyItemRangeRemoved(0, n);
        this.notifyItemRangeInserted(0, this.tipModels.size());
    }

    @Override
    @NotNull
    public TipViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int elementType) {
        Intrinsics.checkNotNullParameter((Object)viewGroup, "viewGroup");
        // attachToParent is false because the RecyclerView attaches the row view itself.
        final ImageTextLayoutBinding inflateWithParent = ImageTextLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflateWithParent, "inflate(...)");
        return new TipViewHolder(inflateWithParent);
    }

    @Override
    public void onBindViewHolder(@NotNull TipViewHolder holder, int n) {
        Intrinsics.checkNotNullParameter((Object)holder, "holder");
        // elementAt walks the set from the start, so finding position n costs n steps, and
        // positions follow insertion order.
        holder.bind((TipModel)CollectionsKt.elementAt((Iterable)this.tipModels, n));
    }

    @Override
    public int getItemCount() {
        // Counts distinct models, which can be fewer than the list handed to replaceTipModels.
        return this.tipModels.size();
    }
}
