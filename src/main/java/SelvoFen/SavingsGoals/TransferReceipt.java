/*
 * Records a finished transfer as immutable values: source and target destinations, amount and
 * date, with the date also formatted for display.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

public class TransferReceipt {
    public static final String DATE_PATTERN = "MMMM dd, yyyy";

    public final TransferDestination fromDestination;
    public final TransferDestination toDestination;
    public final BigDecimal amount;
    public final OffsetDateTime date;

    public TransferReceipt(TransferDestination fromDestination,
                           TransferDestination toDestination,
                           BigDecimal amount,
                           OffsetDateTime date) {
        this.fromDestination = fromDestination;
        this.toDestination = toDestination;
        this.amount = amount;
        this.date = date;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Builds a formatter from DATE_PATTERN on each call, giving the full month name, a zero-padded
     * two-digit day, a comma and the year. ofPattern uses the default locale, so the month name
     * follows the device language. A null date throws NullPointerException.
     */
    public String getFormattedDate() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_PATTERN);
        return date.format(dateTimeFormatter);
    }

    public TransferDestination getFromDestination() {
        return fromDestination;
    }

    public TransferDestination getToDestination() {
        return toDestination;
    }
}
