/*
 * Acts as the headless authentication listener for a FIDO UAF client: when authenticator choices
 * are ready, it configures and starts the fingerprint prompt and/or the silent authenticator.
 * Progress and outcomes are reported through pingUiConsumer. Controller initialization failures
 * and authentication errors cancel the authentication UI and reset session flags. Depending on the
 * error code, they then start a recovery or registration flow, report a failure, or stop. Both
 * flows ask the server to deregister the authenticator and fall back to the local deregister only
 * when that request fails.
 */
package SelvoFen.fido3

import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.auth.AuthSessionState
import SelvoFen.analytics.BiometricEvent
import SelvoFen.auth5.StateNotifier
import SelvoFen.authentication4.AuthResources
import SelvoFen.authflow.PingServiceHandler
import SelvoFen.daon.LibDaonUtils
import SelvoFen.daon3.DaonHeadlessAuthenticationListener
import SelvoFen.daonsdk.DaonSdkHandler
import SelvoFen.auth5.ResultCallback2
import SelvoFen.logging.TagLogger

import androidx.appcompat.app.AppCompatActivity

import com.qualevik.fido.client.ixuaf.AuthenticatorChoiceGroup
import com.qualevik.fido.client.ixuaf.ControllerAccessor
import com.qualevik.fido.client.ixuaf.IXUAF
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation
import com.qualevik.fido.client.sdk.core.SingleShotDeregistrationRequest
import com.qualevik.sdk.authenticator.controller.CaptureCompleteResult
import com.qualevik.sdk.authenticator.exception.ControllerInitializationException
import com.sytarix.mbl.android.module.models.auth.model.legacy.response.AuthResponse

class FidoAuthController(private val fidoInstance: IXUAF,
                         private val pingUiConsumer: ResultCallback2<AuthResponse>,
                         private val apiProvider: SelvoFen.network6.ApiFactory,
                         private val activity: AppCompatActivity
) : DaonHeadlessAuthenticationListener() {
    private val className =
        FidoAuthController::class.java.simpleName
    /**
     * Builds a single-shot deregistration request from two resource strings and passes its string
     * form to the SDK state's registerUser. Results go to SilentUiConsumer, which ignores
     * failures.
     */
    fun deregister() {
        val authState = DaonSdkHandler.INSTANCE.state
        val deregistrationId = activity.baseContext.getString(AuthResources.AuthStrings.deregistrationId)
        val aaid = activity.baseContext.getString(AuthResources.AuthStrings.fingerprintAaid)
        val deregistrationCallback: ResultCallback2<Void> = SilentUiConsumer()
        val deRegistrationData = SingleShotDeregistrationRequest(deregistrationId, aaid)
        authState.registerUser(deRegistrationData.toString(), deregistrationCallback)
    }

    /**
     * Signals onRetry before the request and onTimeout right after deregisterAuthenticator
     * returns, independent of its callbacks.
     */
    private fun startDeviceRegistration() {
        pingUiConsumer.onRetry()
        AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollInvalidatedKey(null))
        AuthSessionState.setTouchIdPromptShown(true)
        PingServiceHandler.getInstance().deregisterAuthenticator(object : ResultCallback2<Void> {
            override fun onStart() {
                StateNotifier.notifyStarted(this)
            }

            override fun onCancel() {
                StateNotifier.notifyCancelled(this)
            }

            // Server failure: flags are reset and the authenticator is deregistered locally
            // instead.
            override fun onFailure(throwable: Throwable) {
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServerFailPreAuth(null))
                AuthSessionState.resetTouchIdFlags()
                deregister()
            }

            override fun onFinish() {
                StateNotifier.notifyFinished(this)
            }

            override fun onSuccess(responseModel: Void?) {
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServer(null))
            }

            override fun onRetry() {
                StateNotifier.notifySuccess(this)
            }

            override fun onTimeout() {
                StateNotifier.notifyFailed(this)
            }
        }, activity.baseContext, apiProvider)
        pingUiConsumer.onTimeout()
    }

    /**
     * Differs from startDeviceRegistration: it signals only onTimeout, up front, and records the
     * invalidated-key event only when the server request fails.
     */
    private fun startDeviceRecovery() {
        pingUiConsumer.onTimeout()
        AuthSessionState.setTouchIdPromptShown(true)
        PingServiceHandler.getInstance().deregisterAuthenticator(object : ResultCallback2<Void> {
            override fun onStart() {
                StateNotifier.notifyStarted(this)
            }

            override fun onCancel() {
                StateNotifier.notifyCancelled(this)
            }

            override fun onFailure(throwable: Throwable) {
                // Local deregistration is requested before the flags are reset.
                deregister()
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServerFailPreAuth(null))
                AuthSessionState.resetTouchIdFlags()
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollInvalidatedKey(null))
            }

            override fun onFinish() {
                StateNotifier.notifyFinished(this)
            }

            override fun onSuccess(responseModel: Void?) {
                AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollServer(null))
            }

            override fun onRetry() {
                StateNotifier.notifySuccess(this)
            }

            override fun onTimeout() {
                StateNotifier.notifyFailed(this)
            }
        }, activity.baseContext, apiProvider)
    }

    /**
     * The base class and the client references below both read this instance.
     */
    override fun getClient(): IXUAF {
        return fidoInstance
    }

    override fun onAuthenticationComplete() {
        TagLogger.getLogger(className).debug("Successful Authentication Complete")
    }

    /**
     * The two aaid checks are independent, so a group holding both starts the fingerprint capture
     * and then the silent one.
     */
    override fun onReadyToAuthenticate(authenticatorChoiceGroup: AuthenticatorChoiceGroup) {
        val operation: IUafCancellableClientOperation =
            client.currentFidoOperation as IUafCancellableClientOperation
        try {
            if (authenticatorChoiceGroup.containsAaid(activity.baseContext.getString(AuthResources.AuthStrings.fingerprintAaid))) {
                val controller = ControllerAccessor.getFingerprintController(authenticatorChoiceGroup)
                // Removes every "<br/>" occurrence so the subtitle shows the text without those
                // markers.
                val message = activity.baseContext.getString(AuthResources.AuthStrings.fingerprintMessage).replace("<br/>".toRegex(), "")
                controller.title = activity.baseContext.getString(AuthResources.AuthStrings.fingerprintTitle)
                controller.subTitle = message
                controller.description = ""
                controller.isConfirmationRequired = false
                // onCancel is signalled before capture starts; the capture callback then signals
                // onStart whatever the result holds.
                pingUiConsumer.onCancel()
                controller.startCapture(activity) { result: CaptureCompleteResult -> pingUiConsumer.onStart() }
            }
            if (authenticatorChoiceGroup.containsAaid(activity.getString(AuthResources.AuthStrings.silentAaid))) {
                val controller = ControllerAccessor.getSilentController(
                    authenticatorChoiceGroup
                )
                // The silent authenticator starts and completes immediately, with no user
                // interaction.
                controller.startCapture()
                controller.completeCapture()
            }
        } catch (e: ControllerInitializationException) {
            pingUiConsumer.onCancel()
            AuthSessionState.INSTANCE.resetFlags()
            operation.cancelAuthenticationUI()
            // Code 11 starts recovery, ERROR_CODE_RETRY starts registration, and failure/abort
            // report UNEXPECTED_ERROR. Any other code stops after the cleanup above.
            val code = e.code
            if (code == 11) {
                startDeviceRecovery()
            } else if (code == ERROR_CODE_RETRY) {
                startDeviceRegistration()
            } else if (code == ERROR_CODE_FAILURE || code == ERROR_CODE_ABORT) {
                pingUiConsumer.onFailure(
                    LibDaonUtils.toServerErrorResponse(
                        Error.UNEXPECTED_ERROR
                    )
                )
            }
        } catch (e: Exception) {
            // Other exceptions only clean up; no failure is passed to pingUiConsumer.
            pingUiConsumer.onCancel()
            AuthSessionState.INSTANCE.resetFlags()
            operation.cancelAuthenticationUI()
        }
    }

    override fun handleAuthError(error: Error) {
        pingUiConsumer.onCancel()
        AuthSessionState.INSTANCE.resetFlags()
        val operation = client.currentFidoOperation as IUafCancellableClientOperation?
        operation?.cancelAuthenticationUI()
        // Keyed by the current millisecond, so two errors in the same millisecond leave only the
        // later one.
        DaonSdkHandler.getErrorCodeMap()[System.currentTimeMillis()] = error
        when (error.code) {
            ERROR_CODE_CANCELLED -> {
            }
            ERROR_CODE_RETRY ->
            {
                startDeviceRegistration()
            }
            // Unlike the initialization path, failure and abort pass the actual error on rather
            // than UNEXPECTED_ERROR.
            ERROR_CODE_FAILURE, ERROR_CODE_ABORT -> pingUiConsumer.onFailure(
                LibDaonUtils.toServerErrorResponse(
                    error
                )
            )
            else -> pingUiConsumer.onFailure(
                LibDaonUtils.toServerErrorResponse(
                    Error.UNEXPECTED_ERROR
                )
            )
        }
    }

    /**
     * allows for deregister callback protocol for usage in this class
     */
    class SilentUiConsumer : ResultCallback2<Void> {
        override fun onStart() {
            StateNotifier.notifyStarted(this)
        }

        override fun onCancel() {
            StateNotifier.notifyCancelled(this)
        }

        /**
         * Deregistration failures are dropped without notification.
         */
        override fun onFailure(throwable: Throwable) {
        }

        override fun onFinish() {
            StateNotifier.notifyFinished(this)
        }

        override fun onSuccess(data: Void?) {
            AdobeAnalytics.trackAction(BiometricEvent.FACTORY.unenrollDeviceRemoveKey(null))
        }

        override fun onRetry() {
            StateNotifier.notifySuccess(this)
        }

        override fun onTimeout() {
            StateNotifier.notifyFailed(this)
        }
    }

    /**
     * Compared against both Error.code and ControllerInitializationException.code.
     */
    private val ERROR_CODE_RETRY = 12
    private val ERROR_CODE_ABORT = 6
    private val ERROR_CODE_FAILURE = 7
    private val ERROR_CODE_CANCELLED = 3
}
