/*
 * Contract for a row part with a label and a visibility flag that binds to a root View.
 */
package SelvoFen.row;

import org.jetbrains.annotations.NotNull;

import android.view.View;

public interface RowView {

    @NotNull
    String getLabel();

    void bindView(@NotNull final View root);

    void setVisibility(final boolean value);

    boolean getVisibility();
}
