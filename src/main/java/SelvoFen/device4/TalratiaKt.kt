@file:JvmName("TalratiaKt")

package SelvoFen.device4

import SelvoFen.crypto2.HashUtils
import SelvoFen.device4.DeviceSessionContract.SessionStorage
import SelvoFen.mobileaccept.pinpoint.PinpointSessionState
import SelvoFen.storage2.Storage2
import SelvoFen.storage2.StorageResult
import SelvoFen.tas2.TasSdkServiceKt
import SelvoFen.tasevents.TasEventsListener
import android.content.Context
import com.talratia.tas.TAS_LONG_REF
import com.talratia.tas.TAS_STRING_REF

/** The SDK calls go through the one shared DefaultSessionStorage. */
private val tasSdk: DeviceSessionContract.SessionStorage.DefaultSessionStorage
    get() = DeviceSessionContract.SessionStorage.DEFAULT_STORAGE

/** The TAS storage wrapper that initializeTalratia sets up for the application context. */
private val tasStorageWrapper: Storage2
    get() = checkNotNull(DeviceSessionContract.SessionStorage.DefaultSessionStorage.cachedSession) {
        "initializeTalratia has not run yet"
    }

/**
 * Gets the pinpoingSession ID base for the device
 * @return Pinpoint session ID base value, empty when none is stored
 */
val SessionStorage.pinpointSessionIdBase: String
    get() = when (val result = tasStorageWrapper.get("PINPOINT_SESSION_ID_BASE", String::class.java)) {
        is StorageResult.Value<*> -> result.value as String
        else -> ""
    }

/**
 * Talratia device key kept in the TAS storage wrapper, empty when none is stored.
 */
var SessionStorage.talratiaDeviceKey: String
    get() = when (val result = tasStorageWrapper.get("TALRATIA_DEVICE_KEY", String::class.java)) {
        is StorageResult.Value<*> -> result.value as String
        else -> ""
    }
    set(deviceKey) {
        // Replaces any key already stored under this name.
        tasStorageWrapper.put("TALRATIA_DEVICE_KEY", deviceKey)
    }

/**
 * Set Pinpoint ID base for the device
 * @param pinpointSessionIdBase String pinpoingSessionIdBase value
 */
fun SessionStorage.storePinpointSessionIdBase(pinpointSessionIdBase: String) {
    // Replaces any base already stored; the getter returns "" until something is stored here.
    tasStorageWrapper.put("PINPOINT_SESSION_ID_BASE", pinpointSessionIdBase)
}

/**
 * Initialize TAS SDK and the TAS storage wrapper.
 * @param applicationContext context used for the storage wrapper and the SDK
 * @param callingFunctionName name of the caller, used when reporting the SDK call
 * @param tasEventsListener optional listener notified about the outcome
 */
fun SessionStorage.initializeTalratia(
    applicationContext: Context,
    callingFunctionName: String,
    tasEventsListener: TasEventsListener?
): Boolean {
    // onFinished fires first, before the storage or SDK work; onComplete or onCancel follows once
    // the outcome is known.
    tasEventsListener?.onFinished()
    // Recreated on every call and set before the SDK runs, so the stored-value getters and setters
    // in this file read this context's storage.
    DeviceSessionContract.SessionStorage.DefaultSessionStorage.cachedSession = Storage2.FACTORY.create(applicationContext)
    tasSdk.isSuccessful(
        tasSdk.invokeSdk(
            { tasSdk.callTasInitialize(applicationContext) },
            "initializeTalratia from $callingFunctionName",
            "atas.TasInitialize"
        ),
        true
    ).also { isSdkInitialized ->
        if (isSdkInitialized) {
            // An empty session ID after a successful init clears the session before onComplete is
            // sent.
            if (sessionId == "") {
                clearSession()
            }
            tasEventsListener?.onComplete()
        } else {
            tasEventsListener?.onCancel()
        }
        // The shared flag is what callers see, so it is updated whether init succeeded or failed.
        PinpointSessionState.INSTANCE.isSdkInitialized = isSdkInitialized
    }
    return PinpointSessionState.INSTANCE.isSdkInitialized
}

/**
 * Set user ID associated with the device
 * @param talratiaPUID user ID passed to the SDK
 * @param callingFunctionName name of the caller, used when reporting the SDK call
 */
fun SessionStorage.setTalratiaPuid(talratiaPUID: String, callingFunctionName: String) = tasSdk.isSuccessful(
    tasSdk.invokeSdk(
        { tasSdk.callTasSetPuid(talratiaPUID) },
        callingFunctionName,
        "TasSetPUID"
    ),
    false
)

/**
 * Reads the device key from the TAS SDK on an IO thread and, on success,
 * stores it in the session together with its encoded form.
 */
fun SessionStorage.refreshTalratiaDeviceKey() {
    // Both refs are filled by the SDK call on the IO thread and read later in the callback, so
    // they must be created outside the lambdas.
    val tasWrapperDeviceKey = TAS_STRING_REF()
    val tasWrapperSize = TAS_LONG_REF()
    TasSdkServiceKt.runSdkCallOnIoThread(
        tasSdk,
        {
            tasSdk.invokeSdk(
                { tasSdk.callTasGetSettingSize(tasWrapperDeviceKey, tasWrapperSize) },
                "setTalratiaDeviceKey",
                "TasGetDeviceKey"
            )
        },
        object : TasEventsListener {
            override fun onIntValue(tasCode: Int) {
                // A failure code leaves the session key and the saved session unchanged.
                if (tasSdk.isSuccessful(tasCode, false)) {
                    // The session keeps the raw key, while only the encoded form goes to
                    // saveSession.
                    setSessionKey(tasWrapperDeviceKey.get_value())
                    val encodedSessionKey = hashDeviceKey(tasWrapperDeviceKey.get_value())
                    saveSession(encodedSessionKey)
                }
            }

            // Thrown SDK errors are routed to the shared handler under the same names used for the
            // call.
            override fun onError(tasSdkThrowable: Throwable) {
                tasSdk.handleSdkException(tasSdkThrowable, "setTalratiaDeviceKey", "TasGetDeviceKey")
            }
        },
        { TasSdkServiceKt.noOp() }
    )
}

/**
 * Truncated SHA-256 hash of the device key, or "Android" when the key is empty.
 */
fun SessionStorage.hashDeviceKey(deviceKey: String): String {
    // Output is truncated to 30; an empty key gives the fixed "Android" value, so the result is
    // never empty.
    val hashSize = 30
    val hashAlgorithm = "SHA-256"
    return if (deviceKey.isNotEmpty()) {
        // Throws if the hash helper returns null.
        HashUtils.hashStringTruncated(deviceKey, hashAlgorithm, hashSize)!!
    } else {
        "Android"
    }
}

/**
 * Terminate SDK
 * @param callingFunctionName name of the caller, used when reporting the SDK call
 * @return whether the SDK was finalized
 */
fun SessionStorage.finalizeTalratia(callingFunctionName: String): Boolean {
    return tasSdk.isSuccessful(
        tasSdk.invokeSdk(
            // Runs the SDK's no-argument native call, the one its own finalize
            // (TasBridge.initializeChecked) makes.
            { tasSdk.callTasGetLastError() },
            callingFunctionName,
            "TasFinalize"
        ),
        false
    ).also { isSdkFinalized ->
        // A finalized SDK is no longer initialized; a failed finalize leaves the flag as it was.
        if (isSdkFinalized) {
            PinpointSessionState.INSTANCE.isSdkInitialized = false
        }
    }
}
