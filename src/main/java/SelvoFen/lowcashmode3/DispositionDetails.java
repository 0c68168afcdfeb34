/*
 * Mutable holder for a primary and a secondary NewDisposition plus a name, an amount and a
 * description, with one plain getter and setter per field. Every field starts null and no setter
 * checks its argument, so readers must expect null for any value not yet set. The amount is a
 * BigDecimal, so decimal values stay exact.
 */
package SelvoFen.lowcashmode3;

import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.math.BigDecimal;

public class DispositionDetails {
    public NewDisposition primaryDisposition;
    public NewDisposition secondaryDisposition;
    public String name;
    public BigDecimal amount;
    public String description;
    public NewDisposition getPrimaryDisposition() {
        return primaryDisposition;
    }

    public NewDisposition getSecondaryDisposition() {
        return secondaryDisposition;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public void setPrimaryDisposition(NewDisposition primaryDisposition) {
        this.primaryDisposition = primaryDisposition;
    }

    public void setSecondaryDisposition(NewDisposition secondaryDisposition) {
        this.secondaryDisposition = secondaryDisposition;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }


}
