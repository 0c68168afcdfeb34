package com.sytarix.mbl.android.module.models.auth.module.services.ping

/** All SMS and Voice OTP Methods used in Ping OTP */
enum class PingOTPMethods {
    /**
     * Names are compared with supportedMethods strings, so renaming a constant breaks matching.
     */
    SMS, VOICE
}
