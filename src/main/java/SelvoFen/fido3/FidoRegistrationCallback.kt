/*
 * Receives the outcomes of a headless FIDO registration through a Daon listener and turns them
 * into analytics actions and failure reports to a UI consumer. Both errors and completion reload
 * the authenticator map held by DaonSdkHandler. Errors also store the SDK error keyed by the
 * current time and clear the enrollment flags in AuthSessionState. When the SDK is ready to
 * authenticate, it starts fingerprint capture on the given activity. The consumer's onFailure is
 * the only consumer callback called here.
 */
package SelvoFen.fido3

import SelvoFen.analytics.BiometricEvent
import SelvoFen.auth.AuthSessionState
import SelvoFen.auth5.ResultCallback2
import SelvoFen.fido4.AuthResultCallback
import SelvoFen.daon.LibDaonUtils
import SelvoFen.daon3.DaonRegisterHeadlessListener
import SelvoFen.daonsdk.DaonSdkHandler
import SelvoFen.adobeanalytics.AdobeAnalytics
import SelvoFen.zM.b

import androidx.appcompat.app.AppCompatActivity

import com.qualevik.fido.client.ixuaf.AuthenticatorChoiceGroup
import com.qualevik.fido.client.ixuaf.ControllerAccessor
import com.qualevik.fido.client.ixuaf.IXUAF
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.core.IUafCancellableClientOperation

class FidoRegistrationCallback(
    private val fidoInstance: IXUAF,
    private val pingUiConsumer: ResultCallback2<Void>,
    private val activity: AppCompatActivity,
) : DaonRegisterHeadlessListener {

    override fun getClient(): IXUAF = fidoInstance

    /**
     * The enrollment flags are read for analytics before they are reset, so this order must be
     * kept.
     */
    override fun handleRegistrationError(error: Error) {
        DaonSdkHandler.getErrorCodeMap()[System.currentTimeMillis()] = error
        DaonSdkHandler.INSTANCE.loadAuthenticatorMap()
        // The silent-enroll event is checked first, so when both flags are set only that event is
        // tracked. When neither flag is set, no failure event is tracked.
        if (AuthSessionState.isEnrollmentPending()) {
            AdobeAnalytics.trackAction(BiometricEvent.FACTORY.enrollDeviceFailSilentEnroll(null))
        } else if (AuthSessionState.isPinPromptShown()) {
            AdobeAnalytics.trackAction(BiometricEvent.FACTORY.enrollDeviceFailControlHub(null))
        }
        AuthSessionState.resetEnrollmentFlags()
        // The consumer receives a server-style error converted from the SDK error.
        pingUiConsumer.onFailure(LibDaonUtils.toServerErrorResponse(error))
    }

    /**
     * Capture starts only when the group contains that one AAID; for any other group this method
     * does nothing.
     */
    override fun onReadyToAuthenticate(authenticatorChoiceGroup: AuthenticatorChoiceGroup) {
        try {

            when {
                authenticatorChoiceGroup.containsAaid("D409#0102") -> {
                    val activeController = ControllerAccessor.getFingerprintController(authenticatorChoiceGroup)
                    activeController.startCapture(activity) {
                        // the capture result needs no handling here
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while getting the controller or starting capture cancels the
            // authentication UI of the client's current operation.
            val currentFidoOperation = client.currentFidoOperation
            (currentFidoOperation as IUafCancellableClientOperation).cancelAuthenticationUI()
        }
    }

    override fun onRegistrationComplete() {
        b.q(logTag).a("in onRegistrationComplete")
        AdobeAnalytics.trackAction(BiometricEvent.FACTORY.enrollDevice(null))
        DaonSdkHandler.INSTANCE.loadAuthenticatorMap()
        // If the fallback runs, the consumer gets a failure built from UNEXPECTED_ERROR; a
        // successful result sends nothing to the consumer.
        perform(object : AuthResultCallback<Unit> {
            override fun getFallback() {
                pingUiConsumer.onFailure(LibDaonUtils.toServerErrorResponse(Error.UNEXPECTED_ERROR))
            }

            override fun onSuccess(ixuaf: IXUAF) {
                // nothing further to do once the client is available
            }
        })
    }
}
