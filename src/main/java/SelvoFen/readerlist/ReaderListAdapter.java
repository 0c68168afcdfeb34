/*
 * Shows readers in a RecyclerView, keeping them in an insertion-ordered set, so each reader
 * appears at most once and its row position is its place in iteration order. addReader,
 * removeReader and clear change the set and then send matching change notifications. A row click
 * travels from the view holder as a position, through a per-holder function that looks that
 * position up in the set, to the selection listener given at construction.
 */
package SelvoFen.readerlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import SelvoFen.mobileaccept.databinding.MobileAcceptFragmentBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.reader.MobileAcceptApiReader;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ReaderListAdapter extends RecyclerView.Adapter<ReaderListAdapter.ReaderViewHolder> {

    @NotNull
    public final Set<MobileAcceptApiReader> readers;

    @NotNull
    public final Function1<MobileAcceptApiReader, Unit> selectionListener;

    public final class ReaderViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final MobileAcceptFragmentBinding binding;

        @NotNull
        public final Function1<Integer, Unit> onClick;

        public ReaderViewHolder(@NotNull MobileAcceptFragmentBinding binding, @NotNull Function1<? super Integer, Unit> onClick) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            this.binding = binding;
            this.onClick = (Function1<Integer, Unit>) onClick;
            // The listener is set once per holder, and the position is read when the click happens
            // rather than when the row is bound, so it stays correct after items shift.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ReaderListAdapter.ReaderViewHolder.handleClick(ReaderListAdapter.ReaderViewHolder.this, view);
                }
            });
        }

        public static final void handleClick(ReaderViewHolder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            int position = this$0.getBindingAdapterPosition();
            // NO_POSITION comes back for a holder whose item is no longer in the adapter, and such
            // clicks are dropped.
            if (position != RecyclerView.NO_POSITION) {
                this$0.onClick.invoke(Integer.valueOf(position));
            }
        }

        public final void bind(@NotNull MobileAcceptApiReader bluetoothReader) {
            Intrinsics.checkNotNullParameter(bluetoothReader, "bluetoothReader");
            // Sets the binding's reader, then uses the reader's own generated text as the
            // accessibility description of the row root.
            this.binding.setReader(bluetoothReader);
            View root = this.binding.getRoot();
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            root.setContentDescription(bluetoothReader.generateContentDescription(context));
        }
    }

    public ReaderListAdapter() {
        // Passes mask 1, so the no-op DefaultSelectionListener becomes the selection listener.
        this(null, 1, null);
    }

    // Bit 1 of the mask selects the no-op listener.
    public ReaderListAdapter(Function1 function1, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? DefaultSelectionListener.INSTANCE : function1);
    }

    public ReaderListAdapter(@NotNull Function1<? super MobileAcceptApiReader, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "onApiReaderSelected");
        this.selectionListener = (Function1<MobileAcceptApiReader, Unit>) function1;
        this.readers = new LinkedHashSet<>();
    }

    /**
     * Static accessors let the nested click function reach the adapter's private state.
     */
    public static final Set readersOf(ReaderListAdapter readerListAdapter) {
        return readerListAdapter.readers;
    }

    public static final Function1 selectionListenerOf(ReaderListAdapter readerListAdapter) {
        return readerListAdapter.selectionListener;
    }

    @Override
    public int getItemCount() {
        return this.readers.size();
    }

    public final void addReader(@NotNull MobileAcceptApiReader apiReader) {
        Intrinsics.checkNotNullParameter(apiReader, "apiReader");
        // add returns false for a reader already present by equals, so nothing is notified. A new
        // reader goes to the end, so the third reader added is reported at index 2.
        if (this.readers.add(apiReader)) {
            notifyItemRangeInserted(CollectionsKt.indexOf(this.readers, apiReader), 1);
        }
    }

    @Override
    public void onBindViewHolder(@NotNull ReaderViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // elementAt walks the set to position i, which matches the order used when inserting and
        // removing.
        viewHolder.bind(CollectionsKt.elementAt(this.readers, i));
    }

    @Override
    @NotNull
    public ReaderViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView attaches the row itself.
        MobileAcceptFragmentBinding inflate = MobileAcceptFragmentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        // Maps a clicked position to its reader and hands it to the selection listener.
        final class PositionClickListener extends Lambda implements Function1 {
            public PositionClickListener() {
                super(1);
            }

            public final void invoke(int i2) {
                // The position is turned into a reader only at click time, so the set must still
                // hold an element at that index.
                ReaderListAdapter.selectionListenerOf(ReaderListAdapter.this).invoke(CollectionsKt.elementAt(ReaderListAdapter.readersOf(ReaderListAdapter.this), i2));
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Number) obj).intValue());
                return Unit.INSTANCE;
            }
        }
        return new ReaderViewHolder(inflate, new PositionClickListener());
    }

    public final void clear() {
        // The size must be read before clearing so the removed range can be reported afterward. An
        // empty list reports a zero-length range.
        int size = this.readers.size();
        this.readers.clear();
        notifyItemRangeRemoved(0, size);
    }

    public final void removeReader(@NotNull MobileAcceptApiReader apiReader) {
        Intrinsics.checkNotNullParameter(apiReader, "apiReader");
        // The index is taken before removal, because the reader can no longer be found afterward.
        // For a reader not in the set, indexOf yields -1 and remove changes nothing.
        int c3 = CollectionsKt.indexOf(this.readers, apiReader);
        this.readers.remove(apiReader);
        notifyItemRangeRemoved(c3, 1);
    }
}
