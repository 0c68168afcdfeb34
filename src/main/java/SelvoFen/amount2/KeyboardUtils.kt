/*
 * Static helpers hide or show the soft keyboard through the system InputMethodManager. Both do
 * nothing when the context is null.
 */
package SelvoFen.amount2

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class KeyboardUtils {
    companion object KeyboardHelper {

        /**
         * Hides the Android keyboard.
         *
         * @param context the context to use.
         * @param view    the view that the keyboard is connected to.
         */
        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null) {
                return
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // A null view is tolerated, and the keyboard is left as it is.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }

        @JvmStatic
        fun showKeyboard(context: Context?, view: View): Boolean {
            // The result reports only whether the view took focus, not whether the keyboard
            // appeared. Focus is requested first so the keyboard attaches to this view.
            var result = false
            if (context != null) {
                result = view.requestFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }
            return result
        }
    }
}
