/*
 * Flow model that carries an optional free-text note, which can be read, replaced or cleared with
 * null.
 */
package com.sytarix.mbl.android.module.models.navigation;

import androidx.annotation.Nullable;

public interface NotesFlowModel extends FlowModel{
    @Nullable
    String getNote();
    void setNote(@Nullable String note);
}
