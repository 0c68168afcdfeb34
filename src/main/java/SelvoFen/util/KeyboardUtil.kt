package SelvoFen.util

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtil {

    val tag: String? = KeyboardUtil::class.java.simpleName

    /**
     * Runs [runnable] on the done, next or unspecified editor action, or on the Enter key.
     * A key event only runs it on its down action; the up action is consumed without running it.
     */
    fun setOnEditorActionRunnable(editText: EditText, runnable: Runnable) {
        editText.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId != EditorInfo.IME_ACTION_DONE &&
                actionId != EditorInfo.IME_ACTION_UNSPECIFIED &&
                actionId != EditorInfo.IME_ACTION_NEXT &&
                keyEvent?.keyCode != KeyEvent.KEYCODE_ENTER
            ) {
                // Returning false leaves other actions to the default handling.
                false
            } else {
                // A null key event means the call came from an IME action, not a hardware key.
                if (keyEvent == null || keyEvent.action == KeyEvent.ACTION_DOWN) {
                    runnable.run()
                    if (keyEvent == null) {
                        tag
                    }
                }
                // The event is consumed for both the down and the up action.
                true
            }
        }
    }

    fun requestFocusAndShowKeyboard(view: View, context: Context) =
        view.requestFocus().also {
            // request keyboard
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 passes neither SHOW_IMPLICIT nor SHOW_FORCED.
            imm.showSoftInput(view, 0)
        }
}
