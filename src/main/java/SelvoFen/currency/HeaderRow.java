/*
 * Row that marks the start of a first-letter group in the currency list. Its VIEW_TYPE differs
 * from ItemRow.ITEM_TYPE, which lets the adapter create a HeaderViewHolder for it; the empty
 * Companion holds no state.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Currency;

public final class HeaderRow extends CurrencyListRow {
    @NotNull
    public static final Companion companion = new Companion(null);
    public static final int VIEW_TYPE = 1045319;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HeaderRow(@NotNull Currency model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        return VIEW_TYPE;
    }
}
