/*
 * Turns failures and results from the FIDO client SDK into log entries, analytics events and
 * HTTP-style error responses. logThrowable handles a UafProcessingException that carries an Error,
 * and logServerResult handles an unsuccessful result; both send that Error through logError and
 * then reportError, so it is logged and also tracked unless its message holds SKIP_LOG_MARKER.
 * describeError builds the one analytics string, and toServerErrorResponse wraps an Error as a
 * retrofit HttpException. dispatchCompletion runs a listener callback on the io scheduler.
 * bundleKeyResId is mutable shared state read by createAnalyticsBundle, so it must be set before
 * that call to change the bundle value.
 */
package SelvoFen.daon

import SelvoFen.analytics.DaonErrorEvent
import retrofit2.Response as ApiResponse
import retrofit2.HttpException as ApiResponseError
import SelvoFen.adobeanalytics.AdobeAnalytics
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener
import com.qualevik.fido.client.ixuaf.ServerCommResult
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.model.AuthenticatorReg
import com.sytarix.mbl.android.component.network.error.PncError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Logging, analytics and error helpers for the Daon FIDO SDK.
 */
object LibDaonUtils {

    private val TAG: String = LibDaonUtils::class.java.simpleName

    /**
     * Any Error whose message contains this text is skipped by reportError, but logError still
     * logs it.
     */
    const val SKIP_LOG_MARKER = "SKIP_DAON_ERROR_FOR_LOG_OR_ANALYTICS"

    // Placeholder response body for the default ServerCommResult of dispatchCompletion
    const val EMPTY_JSON = "[{}]"

    /**
     * Only a UafProcessingException with a non-null error gets detailed logging and an analytics
     * report; every throwable goes to the undeliverable-error logger between the start and end
     * markers.
     */
    fun logThrowable(throwable: Throwable, callingClass: String = TAG) {
        SelvoFen.logging.Logger2.tag(TAG)
            .e(throwable, "<<<< Thrown Error from Daon SDK - Start >>>>")

        if (throwable is UafProcessingException) {
            throwable.error?.run {
                logError(this, callingClass)
                reportError(this)
            }
        }
        SelvoFen.rxerrors.UndeliverableErrorLogger.logUndeliverable(throwable)
        SelvoFen.logging.Logger2.tag(TAG)
            .e(throwable, "<<<< Thrown Error from Daon SDK - End >>>>")
    }

    @JvmStatic
    fun toAnalyticsMap(error: Error): Map<String, Any> {
        // The analytics payload is a single entry under prop21 holding the describeError string.
        return mapOf("prop21" to describeError(error))
    }

    /**
     * Appends either authenticator details or a ServerCommResult suffix to the code and message,
     * never both. For example, code 1500 with no authenticator gives
     * "Code:1500|Message:<message>|ServerCommResult".
     */
    private fun describeError(error: Error): String {
        val errorSoFar: String = "Code:${error.code}|Message:${error.message}"

        val authenticator = error.authenticator
        if (authenticator != null) {
            val title = authenticator.title
            val aaid = authenticator.aaid
            val authenticatorReg =
                if (authenticator is AuthenticatorReg) authenticator
                else null
            // Registered prints "null" when the authenticator is not an AuthenticatorReg.
            return "$errorSoFar|WithAuthenticator:$title-AAID:$aaid-Registered:${authenticatorReg?.isRegistered}"
        }
        // The code is compared as a Short, so only 1500 and 1501 get the ServerCommResult suffix.
        return if (listOf(1501.toShort(), 1500.toShort()).contains(error.code.toShort())) {
            "$errorSoFar|ServerCommResult"
        } else {
            errorSoFar
        }
    }

    fun logError(error: Error, callingClass: String = TAG) {
        error.authenticator?.run {
            logAuthenticatorInfo(this, callingClass, isError = true)
        }
        SelvoFen.logging.Logger2.tag(TAG)
            .d("Daon Error " + error + " originating from " + callingClass)
    }

    fun logServerResult(serverCommResult: ServerCommResult, callingClass: String = TAG) {
        // Successful results log at DEBUG and failures at ERROR.
        val logLevel = if (serverCommResult.isSuccessful) Log.DEBUG else Log.ERROR

        SelvoFen.logging.Logger2.tag(TAG).log(
            logLevel,
            """
                # ServerCommResult Information
                # Is Successful: ${serverCommResult.isSuccessful}
                # Response Code: ${serverCommResult.responseCode}
                # Response Message: ${serverCommResult.responseMessage}
                # Full Response: ${serverCommResult.response}
            """.trimMargin("#")
        )

        if (!serverCommResult.isSuccessful) {
            // A failed result is rebuilt as an SDK Error from its errorInfo, so it follows the
            // same log and analytics path as thrown errors.
            val error = Error(
                serverCommResult.errorInfo.code, serverCommResult.errorInfo.message
            )
            logError(error, callingClass)
            reportError(error)
        }
    }

    fun logAuthenticators(authenticators: Array<Authenticator>, callingClass: String = TAG) {
        authenticators.forEach {
            logAuthenticatorInfo(it, callingClass)
        }
    }

    private fun logAuthenticatorInfo(
        authenticator: Authenticator,
        callingClass: String = TAG,
        isError: Boolean = false
    ) {
        // An authenticator that is not an AuthenticatorReg fails the cast, which is caught, and is
        // logged as not registered.
        val isRegistered: Boolean = try {
            (authenticator as AuthenticatorReg).isRegistered
        } catch (e: Throwable) {
            false
        }

        val logLevel = if (isError) Log.ERROR else Log.DEBUG

        SelvoFen.logging.Logger2.tag(callingClass).log(
            logLevel,
            """
                # Authenticator Information
                # AAID: ${authenticator.aaid}
                # Title: ${authenticator.title}
                # Description: ${authenticator.description}
                # Is Registered: $isRegistered
                # Assertion Scheme: ${authenticator.assertionScheme}
            """.trimMargin("#")
        )
    }

    // Listener that ignores the result passed to it
    @get:JvmName("getListener")
    val LISTENER: IXUAFCommServiceListener = IXUAFCommServiceListener { }

    /**
     * Pads the code with zeros to at least four digits to form the error key: code 12 becomes
     * mbl.auth.fido.0012, while 1500 stays mbl.auth.fido.1500.
     */
    fun toServerErrorResponse(error: Error): ApiResponseError {
        val jsonMediaType = "application/json".toMediaType()
        var code = error.code.toString()
        while (code.length < 4) {
            code = "0$code"
        }
        val errorCode = "mbl.auth.fido.$code"

        val pncError: PncError = PncError.createWithCause(errorCode, error.message)
        // Wrapped as an HttpException over a 500 error response whose JSON body is
        // pncError.toString(), so callers see it as a server failure.
        return ApiResponseError(
            ApiResponse.error<Any>(
                500,
                pncError.toString().toResponseBody(jsonMediaType),
            ),
        )
    }

    fun reportError(error: Error) {
        if (error.message.contains(SKIP_LOG_MARKER)) {
            // Errors tagged with the skip marker are not reported to analytics.
            return
        }

        AdobeAnalytics.trackAction(
            DaonErrorEvent.create(toAnalyticsMap(error))
        )
    }

    @get:JvmName("getIgnoredAaids")
    val IGNORED_AAIDS: List<String> = listOf(
        "aaaaaaaa-0000-0000-aaaa-000000000000",
        "11111111-zzzz-zzzz-1111-zzzzzzzzzzzz",
        "bbbbbbbb-1111-1111-bbbb-111111111111",
        "cccccccc-3333-3333-cccc-222222222222",
        "dddddddd-4444-4444-dddd-555555555555",
        "eeeeeeee-5555-5555-eeee-444444444444"
    )

    /**
     * The resource id used for the value entry in createAnalyticsBundle; a change affects every
     * bundle built after it.
     */
    var bundleKeyResId = ResourceIds.StringIds.DEFAULT_VALUE

    @JvmStatic
    fun createAnalyticsBundle(context: Context): Bundle {
        // All keys and most values come from string resources; the device entry formats the
        // manufacturer and model into the DEVICE_FORMAT string.
        return Bundle().apply {
            putString(
                context.getString(ResourceIds.StringIds.VALUE_KEY),
                context.getString(bundleKeyResId)
            )
            putString(
                context.getString(ResourceIds.StringIds.DEVICE_KEY),
                context.getString(
                    ResourceIds.StringIds.DEVICE_FORMAT,
                    Build.MANUFACTURER,
                    Build.MODEL
                )
            )

            val resources = context.resources
            val booleanParameterKeys =
                resources.getStringArray(ResourceIds.ArrayIds.BOOLEAN_KEYS)
            // Each key from both arrays is stored as the string "true", not a Boolean; a key that
            // appears in both arrays is written twice with the same value.
            booleanParameterKeys.forEach { key -> putString(key, "true") }
            resources.getStringArray(ResourceIds.ArrayIds.EXTRA_BOOLEAN_KEYS)
                .forEach { key -> putString(key, "true") }
        }
    }

    /**
     * Dispatches [com.qualevik.fido.client.ixuaf.IXUAFCommServiceListener.onComplete] on the io scheduler,
     * logs any error and runs doFinallyAction afterwards.
     */
    @JvmOverloads
    fun dispatchCompletion(
        ixuafCommServiceListener: IXUAFCommServiceListener = LISTENER,
        serverCommResult: ServerCommResult = ServerCommResult(EMPTY_JSON),
        doFinallyAction: Action = Action { },
    ) {
        // Because fromRunnable is used, an exception thrown by onComplete reaches doOnError and is
        // logged, and doFinallyAction runs after both success and error. The call returns before
        // the callback runs, and the subscription is not kept, so it cannot be cancelled. With no
        // arguments, LISTENER ignores a result built from EMPTY_JSON.
        Completable.fromRunnable {
            ixuafCommServiceListener.onComplete(serverCommResult)
        }
            .subscribeOn(Schedulers.io())
            .doOnError { logThrowable(it, TAG) }
            .doFinally(doFinallyAction)
            .subscribe()
    }

}
