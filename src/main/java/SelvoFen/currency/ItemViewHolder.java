package SelvoFen.currency;

import SelvoFen.HI.Intrinsics;
import SelvoFen.Helpers.LocaleUtils;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.util.Currency;

/**
 * Plain item row. It never changes clickable, enabled or bold, and relies on header views being
 * pooled separately.
 */
public final class ItemViewHolder extends CurrencyViewHolder {
    @NotNull
    public final CurrencyRowView view;

    public ItemViewHolder(@NotNull CurrencyRowView view) {
        super(view);
        Intrinsics.p(view, "view");
        this.view = view;
    }

    @Override // SelvoFen.currency.CurrencyViewHolder
    public void bind(@NotNull Context context, @NotNull Currency currency) {
        Intrinsics.p(context, "context");
        Intrinsics.p(currency, "currency");
        CurrencyRowView currencyRowView = this.view;
        // Shows the full display name in LocaleUtils' default locale.
        String displayName = currency.getDisplayName(LocaleUtils.getDefaultLocale());
        Intrinsics.o(displayName, "getDisplayName(...)");
        currencyRowView.setLabel(displayName);
    }
}
