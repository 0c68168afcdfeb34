package com.sytarix.mbl.android.module.models.account.model

/**
 * Each constant passes its own name as value; the enum logic here never reads it.
 */
enum class AccountDisplayPreference(value: String) {
    DISPLAY_EVERYWHERE("DISPLAY_EVERYWHERE"),
    HIDE_FROM_ACCOUNTS("HIDE_FROM_ACCOUNTS"),
    HIDE_MORE("HIDE_MORE");

    companion object {
        /**
         * Maps legacy suppression values to an [AccountDisplayPreference]: a list containing
         * "ACCOUNTS" maps to [HIDE_FROM_ACCOUNTS], one containing "ALL" maps to [HIDE_MORE],
         * and anything else (including null) maps to [DISPLAY_EVERYWHERE].
         *
         * @param suppressionValue - legacy suppression values used to determine
         * what [AccountDisplayPreference] to return
         *
         * @return [AccountDisplayPreference] matching the given suppression values
         */
        @JvmStatic
        fun fromLegacySuppressionValue(
            suppressionValue: List<String>?,
        ): AccountDisplayPreference {
            // "ACCOUNTS" is checked before "ALL", so a list holding both maps to
            // HIDE_FROM_ACCOUNTS. A null or empty list falls through to DISPLAY_EVERYWHERE.
            return if (suppressionValue?.contains("ACCOUNTS") == true) {
                HIDE_FROM_ACCOUNTS
            } else if (suppressionValue?.contains("ALL") == true) {
                HIDE_MORE
            } else {
                DISPLAY_EVERYWHERE
            }
        }
    }
}
