/*
 * Contract for an accordion entry: it yields a typed value, builds a plain or a clickable view
 * inside a parent, and has its selection set through setSelected and deselect.
 */
package SelvoFen.accordion2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;
import android.view.ViewGroup;

public interface AccordionItem<T> {
    void deselect();

    int getViewType();

    @NonNull
    View createClickableView(@NonNull ViewGroup viewGroup, @Nullable View.OnClickListener onClickListener);

    @NonNull
    View createView(@NonNull ViewGroup viewGroup);

    String getLabelText();

    @NonNull
    T getValue();

    boolean isSelectable();

    void setSelected(boolean z);
}
