/*
 * Lists the channels that can deliver a passcode and turns raw name strings into the matching
 * values.
 */
package com.sytarix.mbl.android.module.models.otp.model.shared

enum class PasscodeGenerationMethod {

    SMS, VOICE, VOIP;

    companion object {
        @JvmStatic
        val names: List<String> = PasscodeGenerationMethod.values().map { it.name }

        @Suppress("MemberVisibilityCanBePrivate")
        @JvmStatic
        fun listFrom(methods: List<String> = listOf()): List<PasscodeGenerationMethod> =
            methods.intersect(names)
                .map { PasscodeGenerationMethod.valueOf(it) }

    }
}
