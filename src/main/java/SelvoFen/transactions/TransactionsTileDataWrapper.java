package SelvoFen.transactions;

import androidx.annotation.ColorInt;

import java.math.BigDecimal;

/**
 * What the transfer detail row shows of one transaction: its texts and amounts, the visibility of
 * each part, and whether it is shown emphasized; a click on the row hands the item to update.
 */
public interface TransactionsTileDataWrapper {

    String getTitle();

    String getDescription();

    BigDecimal getAmount();

    BigDecimal getBalance();

    int getAmountVisibility();

    int getBalanceVisibility();

    int getDescriptionVisibility();

    int getAvailabilityVisibility();

    boolean isEmphasized();

    /** The amount's text colour. */
    @ColorInt
    int getTileType();

    void update(TransactionsTileDataWrapper item);
}
