/*
 * Base for list rows that pair one Currency with a view type supplied by a subclass; getCurrency
 * and getModel return the same stored currency. The shared FACTORY builds the CurrencyRowView used
 * by both header and item holders, taking the context from the parent view group.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.adapter.ListItem;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.view.ViewGroup;

import java.util.Currency;

public abstract class CurrencyListRow implements ListItem<Currency> {
    @NotNull
    public static final Factory FACTORY = new Factory(null);
    @NotNull
    public final Currency model;

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CurrencyRowView createView(@NotNull ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Style 0 with mask 6 leaves out the attribute set and style, so the view is built
            // from the context alone.
            return new CurrencyRowView(context, null, 0, 6, null);
        }
    }

    public CurrencyListRow(@NotNull Currency model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @NotNull
    public final Currency getCurrency() {
        return this.model;
    }

    @Override // SelvoFen.adapter.ListItem
    @NotNull
    public Currency getModel() {
        return this.model;
    }
}
