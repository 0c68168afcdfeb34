/*
 * Immutable pair of a label and a decimal amount, compared by value. toLabelValuePair turns it
 * into a text pair by formatting the amount through AmountTextBindings, passing false as the
 * second argument.
 */
package SelvoFen.accounttile;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.binding4.AmountTextBindings;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

public final class LabelBigDecimalPair {
    @NotNull
    public final String label;
    @NotNull
    public final BigDecimal value;

    public LabelBigDecimalPair(@NotNull final String label, @NotNull final BigDecimal value) {
        super();
        this.label = label;
        this.value = value;
    }

    @NotNull
    public String getLabel() {
        return label;
    }

    @NotNull
    public BigDecimal getValue() {
        return value;
    }

    @NotNull
    public LabelValuePair toLabelValuePair() {
        return new LabelValuePair(label, AmountTextBindings.INSTANCE.formatAmount(value, false));
    }

    /**
     * Returns the same field as getLabel, just as getValueAmount returns the same field as
     * getValue.
     */
    @NotNull
    public String getLabelText() {
        return label;
    }

    @NotNull
    public BigDecimal getValueAmount() {
        return value;
    }

    /**
     * Both fields come from the arguments; neither is taken from this instance.
     */
    @NotNull
    public LabelBigDecimalPair copy(@NotNull final String label, @NotNull final BigDecimal value) {
        return new LabelBigDecimalPair(label, value);
    }

    /**
     * BigDecimal equality counts scale, so pairs holding 1.0 and 1.00 under the same label are not
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelBigDecimalPair)) {
            return false;
        }
        LabelBigDecimalPair other = (LabelBigDecimalPair) o;
        return Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // Combines both field hashes; scale also changes BigDecimal.hashCode, which keeps it in
        // step with equals.
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountTileLabelBigDecimalValuePair(label=" + label + ", value=" + value + ")";
    }
}
