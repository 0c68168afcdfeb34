/*
 * Holds a transfer's details for review as final values: both destinations, amount, date,
 * description, reference and fee. getDate returns the raw date and getFormattedDate a display
 * string.
 */
package SelvoFen.SavingsGoals;

import com.sytarix.mbl.android.module.models.transfer.TransferDestination;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import java.math.BigDecimal;

public class TransferSummary {
    public static final String DATE_PATTERN = "MMMM dd, yyyy";

    public final TransferDestination toDestination;
    public final TransferDestination fromDestination;
    public final BigDecimal amount;
    public final OffsetDateTime date;
    public final String description;
    public final String reference;
    /**
     * Stored as given; nothing here adds it to the amount.
     */
    public final BigDecimal fee;

    /**
     * Arguments arrive as from then to, though the fields are declared to then from; each is
     * assigned by name, so the order of declaration has no effect.
     */
    public TransferSummary(TransferDestination fromDestination,
                           TransferDestination toDestination,
                           BigDecimal amount,
                           OffsetDateTime date,
                           String description,
                           String reference,
                           BigDecimal fee) {
        this.toDestination = toDestination;
        this.fromDestination = fromDestination;
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.reference = reference;
        this.fee = fee;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public OffsetDateTime getDate() {
        return date;
    }

    /**
     * Uses the same pattern and default-locale behavior as TransferReceipt, creating a new
     * formatter on each call; a null date throws NullPointerException.
     */
    public String getFormattedDate() {
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern(DATE_PATTERN);
        return date.format(dateTimeFormatter);
    }

    public String getDescription() {
        return description;
    }

    public TransferDestination getFromDestination() {
        return fromDestination;
    }

    public TransferDestination getToDestination() {
        return toDestination;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public String getReference() {
        return reference;
    }
}
