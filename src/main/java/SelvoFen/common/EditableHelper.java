/*
 * Creates Editable text buffers through one shared Editable.Factory, either empty or as a copy of
 * an existing Editable.
 */
package SelvoFen.common;

import android.text.Editable;

import org.jetbrains.annotations.NotNull;

public final class EditableHelper {
    @NotNull
    public static final Editable.Factory factory = new Editable.Factory();
    @NotNull
    public static final EditableHelper INSTANCE = new EditableHelper();

    // Default-argument bridge: bit 0 of the mask means the source was omitted.
    public static Editable copyEditable$default(EditableHelper editableHelper, Editable editable, int i, Object obj) {
        // Mask 1 makes the result a copy of a new empty Editable; other mask bits and obj are
        // ignored.
        if ((i & 1) != 0) {
            editable = editableHelper.newEmptyEditable();
        }
        return editableHelper.copyEditable(editable);
    }

    public final Editable newEmptyEditable() {
        Editable newEditable = factory.newEditable("");
        return newEditable;
    }

    @NotNull
    public final Editable copyEditable(@NotNull Editable editable) {
        // Editable.Factory builds a new SpannableStringBuilder from the source, so edits to the
        // result leave the input unchanged.
        Editable newEditable = factory.newEditable(editable);
        return newEditable;
    }
}
