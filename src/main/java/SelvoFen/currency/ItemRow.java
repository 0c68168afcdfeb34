/*
 * Row for one selectable currency in the list. ITEM_TYPE is the value the adapter checks to build
 * an ItemViewHolder with a click listener, so it must stay distinct from HeaderRow.VIEW_TYPE.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.Currency;

public final class ItemRow extends CurrencyListRow {
    public static final int ITEM_TYPE = 1045320;
    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public ItemRow(@NotNull Currency model) {
        super(model);
        Intrinsics.checkNotNullParameter(model, "model");
    }

    @Override // SelvoFen.adapter.ListItem
    public int getViewType() {
        return ITEM_TYPE;
    }
}
