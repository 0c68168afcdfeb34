package SelvoFen.accounttile;

import SelvoFen.HI.L;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

/**
 * Simple label value pair class
 */

public final class LabelValuePair {

    @l
    public final String label;
    @l
    public final String value;

    public LabelValuePair(@l final String label, @l final String value) {
        super();
        this.label = label;
        this.value = value;
    }

    /**
     * getLabelText and getLabel, like getValueText and getValue, return the same field.
     */
    @l
    public String getLabelText() {
        return label;
    }

    @l
    public String getValueText() {
        return value;
    }

    @l
    public String getValue() {
        return value;
    }

    @l
    public String getLabel() {
        return label;
    }

    /**
     * Ignores this instance's fields; both arguments must be supplied.
     */
    @l
    public LabelValuePair copy(@l final String label, @l final String value) {
        return new LabelValuePair(label, value);
    }

    @Override
    public boolean equals(@m Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LabelValuePair)) {
            return false;
        }
        LabelValuePair other = (LabelValuePair) o;
        return L.g(label, other.label) && L.g(value, other.value);
    }

    @Override
    public int hashCode() {
        // Computed as 31 times the label hash plus the value hash; a null field throws
        // NullPointerException.
        return label.hashCode() * 31 + value.hashCode();
    }

    @Override
    @l
    public String toString() {
        return "AccountTileLabelValuePair(label=" + label + ", value=" + value + ")";
    }
}
