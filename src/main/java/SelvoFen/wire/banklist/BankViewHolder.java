/*
 * Common holder type for the bank list. It keeps the wrapped BankRowView, and each subclass fills
 * that view for one institution in bind, which BankListAdapter calls with the adapter's context.
 */
package SelvoFen.wire.banklist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.mbl.functionality.ux.transfer.wire.model.international_wires.InternationalFinancialInstitution;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BankViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final BankRowView view;

    public BankViewHolder(@NotNull BankRowView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public abstract void bind(@NotNull Context context, @NotNull InternationalFinancialInstitution bank);
}
