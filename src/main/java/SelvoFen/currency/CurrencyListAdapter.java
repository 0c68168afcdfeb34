/*
 * Holds an ordered list of header and item rows and turns each one into a CurrencyRowView-backed
 * holder chosen by its view type. Rows are only appended through addRow, and each append refreshes
 * the whole list. Item holders get a click listener that maps the holder's current position back
 * to its row and passes that row's currency to onSelection; header holders get no listener.
 */
package SelvoFen.currency;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

public final class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyViewHolder> {
    @NotNull
    public final Context context;
    /**
     * Receives the currency of a tapped item row; header rows never reach it.
     */
    @NotNull
    public final Function1<Currency, Unit> onSelection;
    /**
     * Backing list in display order; its indexes match adapter positions, so getRow and
     * onBindViewHolder index it directly.
     */
    @NotNull
    public final List<CurrencyListRow> rows;

    public CurrencyListAdapter(@NotNull Context context, @NotNull Function1<? super Currency, Unit> onSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        this.context = context;
        this.onSelection = (Function1<Currency, Unit>) onSelection;
        this.rows = new ArrayList();
    }

    public static final void onRowClicked(CurrencyListAdapter this$0, ItemViewHolder this_apply, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The position is read at click time, not bind time, so a holder that was rebound to
        // another row still reports the right currency.
        int position = this_apply.getAdapterPosition();
        // NO_POSITION means the holder is no longer tied to a row, and getRow would fail on that
        // index, so the click is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this$0.onSelection.invoke(this$0.getRow(position).getCurrency());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.rows.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Yields HeaderRow.VIEW_TYPE or ItemRow.ITEM_TYPE, which onCreateViewHolder uses to pick
        // the holder class.
        return getRow(i).getViewType();
    }

    public final void addRow(@NotNull CurrencyListRow currencyListRow) {
        Intrinsics.checkNotNullParameter(currencyListRow, "currencyListRow");
        this.rows.add(currencyListRow);
        // Every append refreshes all rows, so building a list of n rows triggers n full refreshes.
        notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @NotNull
    public final CurrencyListRow getRow(int i) {
        return this.rows.get(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull CurrencyViewHolder holderList, int i) {
        Intrinsics.checkNotNullParameter(holderList, "holderList");
        holderList.bind(this.context, this.rows.get(i).getModel());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public CurrencyViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        CurrencyViewHolder currencyViewHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Any view type other than the two row constants ends in an IllegalAccessException, thrown
        // unchecked through rethrow.
        if (i != HeaderRow.VIEW_TYPE) {
            if (i != ItemRow.ITEM_TYPE) {
                throw rethrow(new IllegalAccessException());
            }
            final ItemViewHolder itemViewHolder = new ItemViewHolder(CurrencyListRow.FACTORY.createView(parent));
            // The listener is attached once when the holder is created and stays with it across
            // every later rebind.
            itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    CurrencyListAdapter.onRowClicked(CurrencyListAdapter.this, itemViewHolder, view);
                }
            });
            currencyViewHolder = itemViewHolder;
        } else {
            currencyViewHolder = new HeaderViewHolder(CurrencyListRow.FACTORY.createView(parent));
        }
        return currencyViewHolder;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
