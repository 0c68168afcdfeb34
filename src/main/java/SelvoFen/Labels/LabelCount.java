package SelvoFen.labels;

import SelvoFen.W.O;

/**
 * Immutable pair of a label and its count. Both fields are final and set only in the constructor.
 */
public final class LabelCount {
    public final String label;
    public final int count;

    public LabelCount(@O final String label, final int count) {
        this.label = label;
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }
}
