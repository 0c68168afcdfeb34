/*
 * Immutable pair of a label and an already formatted value string, compared by content;
 * LabelBigDecimalPair.toLabelValuePair produces it.
 */
package SelvoFen.accounttile;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Simple label value pair class
 */

public final class LabelValuePair {

    @NotNull
    public final String label;
    @NotNull
    public final String value;

    public LabelValuePair(@NotNull final String label, @NotNull final String value) {
        super();
        this.label = label;
        this.value = value;
    }

    /**
     * getLabelText and getLabel return the same field, as do getValueText and getValue.
     */
    @NotNull
    public String getLabelText() {
        return label;
    }

    @NotNull
    public String getValueText() {
        return value;
    }

    @NotNull
    public String getValue() {
        return value;
    }

    @NotNull
    public String getLabel() {
        return label;
    }

    @NotNull
    public LabelValuePair copy(@NotNull final String label, @NotNull final String value) {
        return new LabelValuePair(label, value);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelValuePair)) {
            return false;
        }
        LabelValuePair other = (LabelValuePair) o;
        // Intrinsics.areEqual checks for null and then uses equals, so two separate instances with
        // equal label and value text are equal.
        return Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        // Mixes the same two fields that equals compares, so equal pairs hash alike.
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "AccountTileLabelValuePair(label=" + label + ", value=" + value + ")";
    }
}
