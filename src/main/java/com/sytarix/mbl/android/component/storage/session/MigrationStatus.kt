/*
 * Names a user's migration state, each constant carrying a display value; fromResponse maps a
 * response string to a constant.
 */
package com.sytarix.mbl.android.component.storage.session

import androidx.annotation.Keep

@Keep
enum class MigrationStatus(val value: String) {
    MIGRATED("Migrated"),
    IN_PROGRESS("In Progress"),
    NOT_MIGRATED("Not Migrated"),
    UNKNOWN("");

    val isMigrationInProgress: Boolean
        get() = this == IN_PROGRESS

    val isUserMigrated: Boolean
        get() = this == MIGRATED

    companion object {

        // Matches against the constant name, ignoring case; falls back to UNKNOWN.
        @JvmStatic
        fun fromResponse(migrationValue: String): MigrationStatus {
            // Only the name is compared, never value: "in_progress" gives IN_PROGRESS, but "In
            // Progress" gives UNKNOWN.
            MigrationStatus.values().forEach {
                if (it.name.equals(other = migrationValue, ignoreCase = true)) {
                    return it
                }
            }
            return UNKNOWN
        }
    }
}
