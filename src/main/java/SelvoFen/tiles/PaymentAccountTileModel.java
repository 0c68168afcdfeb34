package SelvoFen.tiles;

import SelvoFen.accounttile.LabelBigDecimalPair;
import SelvoFen.accounttile.LabelValuePair;
import SelvoFen.row.RowModel;
import SelvoFen.row.RowView;

import androidx.annotation.Nullable;

/**
 * The payment account tile: a row (its summary and payment-due sections are bound from the row
 * itself) with a header pair, two label rows, a note and up to three action buttons. A button is
 * shown (View.VISIBLE) only when its action is there and visible, else it is gone (View.GONE).
 */
public interface PaymentAccountTileModel extends RowModel {

    @Nullable
    LabelValuePair getHeader();

    @Nullable
    LabelBigDecimalPair getLabelRowOne();

    @Nullable
    LabelValuePair getLabelRowTwo();

    @Nullable
    LabelValuePair getNote();

    @Nullable
    RowView getPrimaryAction();

    @Nullable
    RowView getSecondaryAction();

    @Nullable
    RowView getTertiaryAction();

    default int getPrimaryVisibility() {
        return visibilityOf(getPrimaryAction());
    }

    default int getSecondaryVisibility() {
        return visibilityOf(getSecondaryAction());
    }

    default int getTertiaryVisibility() {
        return visibilityOf(getTertiaryAction());
    }

    static int visibilityOf(@Nullable RowView action) {
        return action != null && action.getVisibility() ? 0 : 8;
    }
}
