package SelvoFen.Helpers;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

/** Focus and soft-keyboard helpers for entry fields. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** Focuses the view and shows the soft keyboard for it. */
    public static void requestFocusAndShowKeyboard(@NonNull View view, @NonNull Context context) {
        view.requestFocus();
        KeyboardUtils2.showKeyboard(context, view, false);
    }

    /** Shows the soft keyboard for the view (forced when asked), as KeyboardUtils2 does. */
    public static void showKeyboard(@NonNull Context context, @NonNull View view, boolean forced) {
        KeyboardUtils2.showKeyboard(context, view, forced);
    }

    /** Runs the action when the keyboard's Done key (or Enter) is pressed in the field. */
    public static void setOnEditorDoneAction(@NonNull TextView field, @NonNull Runnable action) {
        field.setOnEditorActionListener((view, actionId, event) -> {
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || enter) {
                action.run();
                return true;
            }
            return false;
        });
    }
}
