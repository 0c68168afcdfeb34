/*
 * Callbacks for support action modes starting and finishing, plus a hook that may supply a mode or
 * return null.
 */
package SelvoFen.appcompat;

import SelvoFen.view.ActionMode;
import androidx.annotation.Nullable;

public interface ActionModeListener {
    void onSupportActionModeFinished(ActionMode actionMode);

    void onSupportActionModeStarted(ActionMode actionMode);

    @Nullable
    ActionMode onWindowStartingSupportActionMode(ActionMode.Callback callback);
}
