/*
 * Wraps a response payload with a status string, an optional error list and an optional
 * string-to-string features map. Status checks compare that string case-insensitively, so
 * enum-built and received statuses match alike.
 */
package com.sytarix.mbl.android.component.network.response

import androidx.annotation.Keep
import com.sytarix.mbl.android.component.network.error.ErrorDto

@Keep
data class ResponseDto<T> @JvmOverloads constructor(
    val status: String,
    val data: T,
    val errors: List<ErrorDto>? = null,
    val features: Map<String, String>? = null,
) {
    /**
     * Stores the enum constant's name, so ResponseStatus.SUCCESS becomes "SUCCESS" and isSuccess
     * reads true.
     */
    @JvmOverloads
    constructor(
        status: ResponseStatus,
        data: T,
        errors: List<ErrorDto>? = null,
        features: Map<String, String>? = null,
    ) : this(status.name, data, errors, features)

    /**
     * A status matching none of the four names leaves every check false.
     */
    val isError: Boolean
        get() = status.equals("ERROR", true)

    val isFailure: Boolean
        get() = status.equals("FAILURE", true)

    val isPartial: Boolean
        get() = status.equals("PARTIAL", true)

    val isSuccess: Boolean
        get() = status.equals("SUCCESS", true)

    /**
     * True whenever a list is present, even an empty one.
     */
    fun hasErrors(): Boolean = errors != null

    enum class ResponseStatus { UNKNOWN, ERROR, FAILURE, PARTIAL, SUCCESS }

    companion object {
        @JvmStatic
        fun <T> forSuccess(data: T) = ResponseDto(ResponseStatus.SUCCESS, data)

        /** forSuccess, as some callers name it. */
        @JvmStatic
        fun <T> of(data: T) = forSuccess(data)
    }
}
