/*
 * Static helpers that style an AmountTile from its balance and change percent.
 */
package SelvoFen.accounttile;

import SelvoFen.accounttile.AccountTile.AmountTile;
import SelvoFen.binding4.AmountTextBindings;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class TileStyle {

    @NotNull
    public static TileColor tileColor(final AmountTile data) {
        // A zero balance counts as non-negative, so it gets POSITIVE.
        return data.getBalance().compareTo(BigDecimal.ZERO) >= 0 ? TileColor.POSITIVE : TileColor.NEGATIVE;
    }

    @NotNull
    public static String formatChange(final AmountTile data) {
        // Formats with the default of the second parameter
        String textValue = AmountTextBindings.formatAmount$default(AmountTextBindings.INSTANCE, data.getBalance(), false, 2, null);

        // Only a positive percent gets a plus sign: 1.5 appends "(+1.5%)", -2.0 appends "(-2.0%)"
        // and 0 appends "(0.0%)", placed directly after the amount.
        if (data.getChangePercent() > 0) {
            textValue += "(+" + data.getChangePercent() + "%)";
        } else {
            textValue += "(" + data.getChangePercent() + "%)";
        }
        return textValue;
    }
}
