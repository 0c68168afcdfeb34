/*
 * Draws a header row as the upper-cased first character of the currency's display name, in bold on
 * a grey background, and turns off clicking.
 */
package SelvoFen.currency;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Helpers.LocaleUtils;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.util.Currency;

public final class HeaderViewHolder extends CurrencyViewHolder {
    @NotNull
    public final CurrencyRowView view;

    public HeaderViewHolder(@NotNull CurrencyRowView view) {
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
        // Example: a display name of euro gives the label E; an empty display name would make
        // first throw.
        currencyRowView.setLabel(String.valueOf(Character.toUpperCase(StringsKt.first(displayName))));
        currencyRowView.setClickable(false);
        // Headers and items use different view types, so a recycled header view is only rebound as
        // a header and these settings never need resetting.
        currencyRowView.setEnabled(false);
        currencyRowView.setBold(true);
        currencyRowView.setBackground(ContextCompat.getDrawable(context, R.color.grey_static));
    }
}
