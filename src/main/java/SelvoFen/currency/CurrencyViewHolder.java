/*
 * Base holder over a CurrencyRowView; the adapter calls bind with its context and the row's
 * currency, and each subclass decides how that currency is drawn.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Currency;

public abstract class CurrencyViewHolder extends RecyclerView.ViewHolder {
    public CurrencyViewHolder(@NotNull CurrencyRowView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void bind(@NotNull Context context, @NotNull Currency currency);
}
