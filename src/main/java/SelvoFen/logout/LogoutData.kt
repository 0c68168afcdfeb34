package SelvoFen.logout

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

/**
 * Generic data object that holds all info necessary to logout.
 *
 * @param [feedbackPromptHandler] handler for the feedback prompt
 * @param [suspiciousActivityLogout] if the user is logged out due to suspicious activity
 * @property loggedIn If the user is currently logged in.
 */
data class LogoutData @JvmOverloads constructor(
    val context: Context,
    val loggedIn: Boolean = false,
    val suspiciousActivityLogout: Boolean = false,
    val feedbackPromptHandler: Runnable = Runnable { }
) {

    /**
     * Clears the activity's view models unless the user is still logged in
     */
    init {
        // Throws ClassCastException if context is not an AppCompatActivity. Clearing the store
        // calls onCleared on every view model it holds, so building this object has that side
        // effect.
        if (!loggedIn) (context as AppCompatActivity).viewModelStore.clear()
    }
}
