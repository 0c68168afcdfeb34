/*
 * Immutable pair of a label string and its integer count. Both values are exposed as public final
 * fields and through getters.
 */
package SelvoFen.labels;

import androidx.annotation.NonNull;

public final class LabelCount {
    public final String label;
    public final int count;

    public LabelCount(@NonNull final String label, final int count) {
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
