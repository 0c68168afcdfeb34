/*
 * Describes the Bluetooth runtime permissions that pairing checks, picking the Android 12+ set
 * (connect, scan) or the older set (bluetooth, admin, fine location) by SDK level. Each entry
 * carries its manifest permission name, a rationale string resource and a one-based order string,
 * and hands grant and rationale checks to PermissionChecker. The companion exposes the chosen
 * list, an array of names for requesting them, and checks across the whole list. It also keeps a
 * stored count of OS permission requests, and requireSettings reports true once that count has
 * been incremented twice.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.pairing.permission

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.annotation.ChecksSdkIntAtLeast
import SelvoFen.pairingpermission.PermissionChecker

import android.content.Context
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.R
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storageService
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.storage.MobileAcceptApiStorage

/**
 * Each entry pairs a permission name with a rationale string resource, and the two checks take a
 * context or activity at call time instead of holding one.
 */
sealed interface MobileAcceptApiPairingPermissions {
    val order: String
    val permissionName: String
    @get:StringRes
    val permissionRationale: Int
    fun isGranted(context: Context): Boolean
    fun shouldShowRationale(fragmentActivity: FragmentActivity): Boolean

    /**
     * Limited to API 31 and up because these permission names were introduced in Android 12; the
     * companion reaches this enum only behind an SDK check.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    enum class Android12AndHigher(
        override val permissionName: String,
        @StringRes override val permissionRationale: Int
    ) : MobileAcceptApiPairingPermissions {
        BLUETOOTH_CONNECT(
            "android.permission.BLUETOOTH_CONNECT",
            R.string.mobile_accept_permission_rationale_android12_higher_bluetooth_connect
        ),
        BLUETOOTH_SCAN(
            "android.permission.BLUETOOTH_SCAN",
            R.string.mobile_accept_permission_rationale_android12_higher_bluetooth_scan
        );

        /**
         * One-based position as text, taken from declaration order: BLUETOOTH_CONNECT is "1" and
         * BLUETOOTH_SCAN is "2", so reordering the entries changes these values.
         */
        override val order: String = (ordinal + OS_PERMISSION_ORDER_OFFSET).toString()

        override fun isGranted(context: Context): Boolean {
            return PermissionChecker.isPermissionGranted(this, context)
        }

        override fun shouldShowRationale(activity: FragmentActivity): Boolean {
            return PermissionChecker.shouldShowRationale(this, activity)
        }
    }

    /**
     * Selected below API 31; with the same offset, BLUETOOTH is "1", BLUETOOTH_ADMIN is "2" and
     * FINE_LOCATION is "3".
     */
    enum class Android11AndLower(
        override val permissionName: String,
        override val permissionRationale: Int
    ) : MobileAcceptApiPairingPermissions {
        BLUETOOTH(
            "android.permission.BLUETOOTH",
            R.string.mobile_accept_permission_rationale_android11_lower_bluetooth
        ),
        BLUETOOTH_ADMIN(
            "android.permission.BLUETOOTH_ADMIN",
            R.string.mobile_accept_permission_rationale_android11_lower_bluetooth_admin
        ),
        FINE_LOCATION(
            "android.permission.ACCESS_FINE_LOCATION",
            R.string.mobile_accept_permission_rationale_android11_lower_access_fine_location
        );

        override val order: String = (ordinal + OS_PERMISSION_ORDER_OFFSET).toString()

        override fun isGranted(context: Context): Boolean {
            return PermissionChecker.isPermissionGranted(this, context)
        }

        override fun shouldShowRationale(activity: FragmentActivity): Boolean {
            return PermissionChecker.shouldShowRationale(this, activity)
        }
    }

    companion object {
        private const val OS_PERMISSION_REQUEST_COUNT_START = 0
        private const val OS_PERMISSION_REQUEST_COUNT_INCREMENT = 1
        private const val OS_PERMISSION_REQUEST_COUNT_MAX = 2
        private const val OS_PERMISSION_ORDER_OFFSET = 1

        /**
         * Fixed once, when the companion is first initialised, from the running SDK level, so API
         * 31 and above get the two Android 12 entries.
         */
        @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.S)
        val permissionsList: List<MobileAcceptApiPairingPermissions> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Android12AndHigher.values().asList()
            } else {
                Android11AndLower.values().asList()
            }

        /**
         * Names in the same order as permissionsList, in the array form that a permission request
         * call takes.
         */
        val permissionRequestArray = permissionsList.map { it.permissionName }.toTypedArray()

        /**
         * True once the stored count reaches 2: starting from the default 0, two increments give
         * 2, and 2 >= 2 holds.
         */
        fun requireSettings(context: Context): Boolean {
            return getCurrentOSPermissionRequestCountFrom(context.storageService()) >= OS_PERMISSION_REQUEST_COUNT_MAX
        }

        /**
         * True if any single entry needs a rationale, even when the others do not.
         */
        fun requireRationale(fragmentActivity: FragmentActivity): Boolean {
            return permissionsList.any { it.shouldShowRationale(fragmentActivity) }
        }

        /**
         * Every entry in the chosen set must be granted; a single refusal makes this false.
         */
        fun areAllGranted(context: Context): Boolean = permissionsList.all {
            it.isGranted(context)
        }

        /**
         * Reads the count (0 if it was never written) and writes it back plus one, with no upper
         * bound, so it can grow past 2.
         */
        fun incrementStoredOSPermissionRequestCount(storageService: MobileAcceptApiStorage.Service) {
            val currentOSPermissionRequestCountFrom =
                getCurrentOSPermissionRequestCountFrom(storageService)
            storageService.writeDataForKey(
                MobileAcceptApiStorage.Key.OS_PERMISSION_REQUEST_COUNT,
                currentOSPermissionRequestCountFrom + OS_PERMISSION_REQUEST_COUNT_INCREMENT
            )
        }

        /**
         * Reading through one shared helper keeps the default of 0 the same for both the threshold
         * check and the increment.
         */
        private fun getCurrentOSPermissionRequestCountFrom(storageService: MobileAcceptApiStorage.Service): Int =
            storageService.readDataForKeyWithDefault(
                MobileAcceptApiStorage.Key.OS_PERMISSION_REQUEST_COUNT,
                OS_PERMISSION_REQUEST_COUNT_START
            )
    }
}
