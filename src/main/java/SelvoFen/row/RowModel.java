/*
 * Contract for a row's display data: text and display name, a tile action, two labelled BigDecimal
 * amounts, three label-value pairs and three RowView slots. Every getter is declared non-null.
 */
package SelvoFen.row;

import SelvoFen.accounttile.LabelBigDecimalPair;
import SelvoFen.accounttile.LabelValuePair;
import SelvoFen.accounttile.TileAction;
import org.jetbrains.annotations.NotNull;

public interface RowModel {

    @NotNull
    String getText();

    @NotNull
    String getDisplayName();

    @NotNull
    TileAction getAction();

    @NotNull
    LabelBigDecimalPair getPrimaryAmount();

    @NotNull
    LabelBigDecimalPair getSecondaryAmount();

    @NotNull
    LabelValuePair getPrimaryValue();

    @NotNull
    LabelValuePair getSecondaryValue();

    @NotNull
    LabelValuePair getTertiaryValue();

    @NotNull
    RowView getStartRow();

    @NotNull
    RowView getTrailingRow();

    @NotNull
    RowView getEndRow();
}
