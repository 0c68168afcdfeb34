/*
 * Three-state tile status with companion helpers that each test a given value against one
 * constant.
 */
package com.sytarix.mbl.android.module.models.tile

enum class LcmTileStatusType {
    RED, GREEN, NONE;

    companion object {
        /**
         * Exactly one of the three helpers returns true for any status.
         */
        fun isGreen(status: LcmTileStatusType): Boolean {
            return (status == GREEN)
        }

        fun isNone(status: LcmTileStatusType): Boolean {
            return (status == NONE)
        }

        fun isRed(status: LcmTileStatusType): Boolean {
            return (status == RED)
        }
    }
}
