/*
 * Feeds a RecyclerView of international banks from a growing list that mixes header rows and
 * selectable bank rows. Each row's view type is its layout resource id, which onCreateViewHolder
 * uses to pick the holder class, and onBindViewHolder passes the row's institution to that
 * holder's bind. Only bank-row holders get a click listener. On a click it finds the row at the
 * holder's current position and hands its institution to the onSelection callback supplied by the
 * caller.
 */
package SelvoFen.wire.banklist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankListAdapter extends RecyclerView.Adapter<BankViewHolder> {
    @NotNull
    public final Context context;

    @NotNull
    public final Function1<InternationalFinancialInstitution, Unit> onSelection;

    @NotNull
    public final List<BankListRow> rows;

    public BankListAdapter(@NotNull Context context, @NotNull Function1<? super InternationalFinancialInstitution, Unit> onSelection) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onSelection, "onSelection");
        this.context = context;
        this.onSelection = (Function1<InternationalFinancialInstitution, Unit>) onSelection;
        // Starts empty and only grows through addRow; nothing in this adapter removes or reorders
        // rows.
        this.rows = new ArrayList();
    }

    public final void addRow(@NotNull BankListRow bankListRow) {
        Intrinsics.checkNotNullParameter(bankListRow, "bankListRow");
        this.rows.add(bankListRow);
        // A full data-change notice follows every single addition, so adding many rows one by one
        // rebinds the whole list each time.
        notifyDataSetChanged();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.rows.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return getRow(position).getViewType();
    }

    @NotNull
    public final BankListRow getRow(int position) {
        return this.rows.get(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull BankViewHolder holderList, int position) {
        Intrinsics.checkNotNullParameter(holderList, "holderList");
        holderList.bind(this.context, this.rows.get(position).getModel());
    }

    public static final void onRowClick(BankListAdapter this$0, BankRowViewHolder $this_apply, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        // The position is read at click time rather than captured at creation, because
        // RecyclerView reuses one holder for different rows as the list scrolls.
        int position = $this_apply.getAdapterPosition();
        // NO_POSITION means the holder is not currently tied to an adapter item, for example while
        // an update is pending layout, so the click is dropped instead of indexing the list.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        this$0.onSelection.invoke(this$0.getRow(position).getInstitution());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public BankViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == R.layout.wire_intl_bank_header) {
            return new BankHeaderViewHolder(BankListRow.Companion.createViewHolder(parent));
        }
        // A view type other than the header or bank row layout ends in an IllegalAccessException
        // thrown through rethrow, since only those two row kinds have holders here.
        if (viewType != BankRow.Companion.getLayoutRes()) {
            throw rethrow(new IllegalAccessException());
        }
        final BankRowViewHolder bankRowViewHolder = new BankRowViewHolder(BankListRow.Companion.createViewHolder(parent));
        // The listener receives the holder itself, so onRowClick can ask it for its adapter
        // position later.
        bankRowViewHolder.itemView.setOnClickListener(view -> onRowClick(this, bankRowViewHolder, view));
        return bankRowViewHolder;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
