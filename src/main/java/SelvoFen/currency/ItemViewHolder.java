/*
 * Shows a currency's full display name in the row label, using the locale from LocaleUtils; clicks
 * are wired by the adapter, not here.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.LocaleUtils;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.util.Currency;

public final class ItemViewHolder extends CurrencyViewHolder {
    @NotNull
    public final CurrencyRowView view;

    public ItemViewHolder(@NotNull CurrencyRowView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    @Override // SelvoFen.currency.CurrencyViewHolder
    public void bind(@NotNull Context context, @NotNull Currency currency) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(currency, "currency");
        CurrencyRowView currencyRowView = this.view;
        String displayName = currency.getDisplayName(LocaleUtils.getDefaultLocale());
        Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
        // Only the label is set: bold, background and enabled state stay as created, because
        // header settings never reach item views.
        currencyRowView.setLabel(displayName);
    }
}
