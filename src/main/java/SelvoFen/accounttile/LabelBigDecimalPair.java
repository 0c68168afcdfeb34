package SelvoFen.accounttile;

import SelvoFen.HI.L;
import SelvoFen.binding4.AmountTextBindings;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import java.math.BigDecimal;

public final class LabelBigDecimalPair {
    @l
    public final String label;
    @l
    public final BigDecimal value;

    public LabelBigDecimalPair(@l final String label, @l final BigDecimal value) {
        super();
        this.label = label;
        this.value = value;
    }

    @l
    public String getLabel() {
        return label;
    }

    @l
    public BigDecimal getValue() {
        return value;
    }

    @l
    public LabelValuePair toLabelValuePair() {
        // The text pair keeps the label and holds the value formatted through AmountTextBindings.
        return new LabelValuePair(label, AmountTextBindings.INSTANCE.formatAmount(value, false));
    }

    @l
    public String getLabelText() {
        return label;
    }

    @l
    public BigDecimal getValueAmount() {
        return value;
    }

    /**
     * Ignores this instance's fields; both arguments must be supplied.
     */
    @l
    public LabelBigDecimalPair copy(@l final String label, @l final BigDecimal value) {
        return new LabelBigDecimalPair(label, value);
    }

    @Override
    public boolean equals(@m Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelBigDecimalPair)) {
            return false;
        }
        LabelBigDecimalPair other = (LabelBigDecimalPair) o;
        return L.g(label, other.label) && L.g(value, other.value);
    }

    @Override
    public int hashCode() {
        // Uses BigDecimal.hashCode, which depends on scale, so 1.0 and 1.00 hash differently;
        // equals must keep them unequal too. A null field throws NullPointerException.
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    @l
    public String toString() {
        return "AccountTileLabelBigDecimalValuePair(label=" + label + ", value=" + value + ")";
    }
}
