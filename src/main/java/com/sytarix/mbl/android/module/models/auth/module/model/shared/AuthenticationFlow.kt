/*
 * Gathers enums for authentication steps, registration statuses, and authenticator and biometric
 * types in an open class that declares nothing else.
 */
package com.sytarix.mbl.android.module.models.auth.module.model.shared

open class AuthenticationFlow {
    /**
     * Deprecated with an empty message, so any use gets a warning that names no replacement.
     */
    @Deprecated("")
    enum class ACR_VALUE {
        ID_PASSWORD,
        LEGACY_BIOMETRICS,
    }

    enum class AUTHENTICATOR_TYPE {
        BIOMETRICS,
    }

    enum class FIDO_REGISTRATION_STATUS {
        FIDO_BIO_REG_REQUIRED,
        FAILED,
        FIDO_BIO_REG_NOTIFY_REQUIRED,
        COMPLETED,
    }

    enum class BIOMETRIC_TYPE {
        TOUCH_ID,
        FACE_ID,
    }

    /**
     * These are the values that AuthStatus.authStatus() returns.
     */
    enum class Step {
        USERNAME_PASSWORD_REQUIRED,
        LEGACY_BIOMETRIC_AUTHN_REQUIRED,
        OTP_TARGET_SELECTION_REQUIRED,
        OTP_VALIDATION_REQUIRED,
        FIDO_DEVICE_AUTHN_REQUIRED,
        FIDO_DEVICE_REG_REQUIRED,
        FIDO_BIOMETRICS_REG,
        FIDO_BIO_AUTHN_REQUIRED,
        FIDO_MULTIPLE_AUTHN_REQUIRED,
        AUTHENTICATED,
        FAILED,
    }
}
