package SelvoFen.adapterviews

/**
 * A page that can give up its input focus, so the form holding it can be reset without a field
 * keeping the keyboard.
 */
interface RemoveFocusListener {
    fun removeFocus()
}
