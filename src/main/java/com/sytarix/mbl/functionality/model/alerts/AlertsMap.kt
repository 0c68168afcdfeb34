/*
 * Holds a fixed map of alert channel names to values and looks up either side ignoring case,
 * returning null when nothing matches.
 */
package com.sytarix.mbl.functionality.model.alerts

/**
 * Two-way lookup between alert channel names and their values, matched ignoring case.
 */
class AlertsMap {
    companion object {
        val alertsMap: Map<String, String> = mapOf(
            "PUSH" to "PUSH",
            "PrimaryEmail" to "PRIMARY_EMAIL",
            "SecondaryEmail" to "SECONDARY_EMAIL",
            "PrimaryPhone" to "PRIMARY_MOBILE",
            "SecondaryPhone" to "SECONDARY_MOBILE",
            "Other" to "OTHER_MOBILE"
        )
        /**
         * Scans the entries in order and returns the first match, so "primary_email" gives
         * "PrimaryEmail".
         */
        fun findKeyByValue(value: String): String? {
            return alertsMap.entries.firstOrNull() { it.value.equals(value, ignoreCase = true) }?.key
        }
        /**
         * A key not in the map gives null; "push" gives "PUSH".
         */
        fun findValueByKey(key: String): String? {
            return alertsMap.entries.firstOrNull() { it.key.equals(key, ignoreCase = true) }?.value
        }
    }

}
