/*
 * Looks up the remembered user id in the session and in app storage, which keeps it under one key
 * in either a secure or a non-secure entry. Writes always go to the secure entry, so an id found
 * only in the non-secure one is rewritten as secure when it is read.
 */
package SelvoFen.savedUser

import SelvoFen.flags.FlagRequest
import SelvoFen.preferences3.DefaultValue
import SelvoFen.result3.WriteRequest
import SelvoFen.session.SessionStorage
import android.text.TextUtils
import com.sytarix.mbl.android.component.storage.AppStorage

internal class SavedUserIdStore constructor(private val appStorage: AppStorage) :
    UserComponent {

    override fun hasSavedUserId(): Boolean = hasUserId() || hasUserId(secure = true)

    /**
     * The stored entries gate the whole lookup: when both are empty this returns null, even if the
     * session holds an id.
     */
    override fun getSavedUserId(): String? = if (hasSavedUserId()) {
        when {
            !TextUtils.isEmpty(SessionStorage.getInstance().userId) -> SessionStorage.getInstance().userId

            // For example, with an empty session id and abc in the non-secure entry, abc is
            // returned and saved securely.
            hasUserId() -> migrateUserId()

            else -> loadSavedUserId(secure = true)
        }
    } else {
        null
    }

    override fun setSavedUserId(userId: String) =
        appStorage.createStorage(
            // key, value, secure
            WriteRequest.StringRequest(UserStorageKey.SAVED_USER_ID, userId, true)
        ).run {}

    private fun loadSavedUserId(secure: Boolean = false): String =
        appStorage.createSecureStorage<String>(
            // key, default, secure
            FlagRequest.StringRequest(UserStorageKey.SAVED_USER_ID, DefaultValue.StringValue(""), secure)
        ).value as String

    // Re-saves the id read from the non-secure entry as a secure one.
    private fun migrateUserId(): String {
        val userId = loadSavedUserId()
        setSavedUserId(userId)
        appStorage.register(UserStorageKey.SAVED_USER_ID)
        return userId
    }

    private fun hasUserId(secure: Boolean = false): Boolean = loadSavedUserId(secure).isNotEmpty()
}
