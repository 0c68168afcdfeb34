/*
 * Error model that Gson fills, taking code from the JSON error field, with optional nested errors.
 * Each factory sets either a cause or an errors list, never both.
 */
package com.sytarix.mbl.android.component.network.error

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PncError @JvmOverloads constructor(
    @SerializedName("error")
    val code: String?,
    val message: String?,
    val cause: Throwable?,
    val errors: List<PncError>? = emptyList(),
) {
    /**
     * True exactly when a cause is set, as with create or createWithCause given a Throwable.
     */
    val isSynthetic: Boolean
        get() = cause != null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(code: String, message: String, cause: Throwable? = null): PncError {
            return PncError(
                code = code,
                message = message,
                cause = cause,
            )
        }

        /** create with the errors the service listed beside the code (none by default). */
        @JvmStatic
        @JvmOverloads
        fun createWithErrors(code: String, message: String, errors: List<PncError>? = null): PncError {
            // This call resolves to the List overload of create, because errors is typed
            // List<PncError>?.
            return create(code, message, errors)
        }

        /** create with a message that may be missing (null reads as ""). */
        @JvmStatic
        @JvmOverloads
        fun createWithCause(code: String, message: String?, cause: Throwable? = null): PncError {
            return create(code, message ?: "", cause)
        }

        @JvmStatic
        fun create(code: String, message: String, errors: List<PncError>?): PncError {
            // A null list is stored as empty, so errors built on this path is never null.
            return PncError(
                code = code,
                message = message,
                cause = null,
                errors = errors ?: emptyList()
            )
        }
    }
}
