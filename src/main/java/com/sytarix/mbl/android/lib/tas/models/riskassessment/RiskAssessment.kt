/*
 * Holds one device risk-check result per named check and converts it to and from other forms. The
 * data class maps each dotted check key to a nullable property for kotlinx serialization. A nested
 * mutable Builder collects items one at a time and `build` hands them to the constructor. The
 * companion's `create` overloads fill the model from a `TAS_OBJECT`, either for all 23 keys or
 * only for the keys the caller names, using `RiskAssessmentItem.getItemByName` for each lookup.
 * `modifiedLocationJSONObject` turns the latitude and longitude items into an org.json payload and
 * falls back to a caller-supplied pair when they have no value.
 */
package com.sytarix.mbl.android.lib.tas.models.riskassessment

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.talratia.tas.TAS_OBJECT
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.json.JSONArray
import org.json.JSONObject

@Keep
@Serializable
data class RiskAssessment(
    @SerialName("malware.any")
    var malwareAny: RiskAssessmentItem?,
    @SerialName("os.rooted")
    var osRooted: RiskAssessmentItem?,
    @SerialName("os.rooted.hiders")
    var osRootedHiders: RiskAssessmentItem?,
    @SerialName("total.risk.generic")
    var totalRiskGeneric: RiskAssessmentItem?,
    @SerialName("device.emulator")
    var deviceEmulator: RiskAssessmentItem?,
    @SerialName("malware.sms_stealers")
    var malwareSmsStealers: RiskAssessmentItem?,
    @SerialName("plat.android.apprestrict")
    var platAndroidAppRestrict: RiskAssessmentItem?,
    @SerialName("network.wifi")
    var networkWifi: RiskAssessmentItem?,
    @SerialName("os.ver_up_to_date")
    var osVerUpToDate: RiskAssessmentItem?,
    @SerialName("tas.config_update")
    var tasConfigUpdate: RiskAssessmentItem?,
    @SerialName("virtual.env")
    var virtualEnv: RiskAssessmentItem?,
    @SerialName("mrst.any")
    var mrstAny: RiskAssessmentItem?,
    @SerialName("face.down")
    var faceDown: RiskAssessmentItem?,
    @SerialName("location.lat")
    var locationLat: RiskAssessmentItem?,
    @SerialName("location.long")
    var locationLong: RiskAssessmentItem?,
    @SerialName("location.sim")
    var locationSim: RiskAssessmentItem?,
    @SerialName("device.timezone")
    var deviceTimezone: RiskAssessmentItem?,
    @SerialName("plat.type")
    var platType: RiskAssessmentItem?,
    @SerialName("sim.iccid")
    var simICCID: RiskAssessmentItem?,
    @SerialName("sim.imsi")
    var simIMSI: RiskAssessmentItem?,
    @SerialName("line.carrier")
    var lineCarrier: RiskAssessmentItem?,
    @SerialName("device.has_pending_os_update")
    var deviceHasPendingOsUpdate: RiskAssessmentItem?,
    @SerialName("device.current_os_version")
    var deviceCurrentOsVersion: RiskAssessmentItem?
) {

    // Each coordinate is resolved on its own: the item's `additionalData` is used if it is
    // non-null, otherwise the matching half of `location` is used. The fallback applies both when
    // the item itself is null and when it exists but carries no `additionalData`. Example: with
    // `locationLat` null, `locationLong.additionalData` = "2.35" and `location` = ("48.85",
    // "0.0"), the result holds Latitude "48.85" and Longitude "2.35". A new object is built on
    // every call, so callers may modify it freely.
    fun modifiedLocationJSONObject(location: Pair<String, String>): JSONObject {
        // {"GeoLocationInfo":[{"Latitude":"<lat>","Longitude":"<long>"}]}
        val rootObj = JSONObject()
        val latLongObj = JSONObject()
        val latitude = locationLat?.additionalData ?: location.first
        latLongObj.put("Latitude", latitude)
        val longitude = locationLong?.additionalData ?: location.second
        latLongObj.put("Longitude", longitude)
        // The single coordinate object is wrapped in an array because the payload's
        // `GeoLocationInfo` value is a list, even though this method only ever puts one entry in
        // it.
        val jsonArray = JSONArray()
        jsonArray.put(latLongObj)
        rootObj.put("GeoLocationInfo", jsonArray)
        return rootObj
    }

    // Starts with every check null and is filled field by field, which lets `create(tasObject,
    // vararg)` set only the requested checks. Being a data class, it also gets `copy` and value
    // equality. The properties are public vars, so a field can be cleared by assigning null
    // directly; the `with…` setters take non-null items only.
    data class Builder(
        var malwareAny: RiskAssessmentItem? = null,
        var osRooted: RiskAssessmentItem? = null,
        var osRootedHiders: RiskAssessmentItem? = null,
        var totalRiskGeneric: RiskAssessmentItem? = null,
        var deviceEmulator: RiskAssessmentItem? = null,
        var malwareSmsStealers: RiskAssessmentItem? = null,
        var platAndroidAppRestrict: RiskAssessmentItem? = null,
        var networkWifi: RiskAssessmentItem? = null,
        var osVerUpToDate: RiskAssessmentItem? = null,
        var tasConfigUpdate: RiskAssessmentItem? = null,
        var virtualEnv: RiskAssessmentItem? = null,
        var mrstAny: RiskAssessmentItem? = null,
        var faceDown: RiskAssessmentItem? = null,
        var locationLat: RiskAssessmentItem? = null,
        var locationLong: RiskAssessmentItem? = null,
        var locationSim: RiskAssessmentItem? = null,
        var deviceTimezone: RiskAssessmentItem? = null,
        var platType: RiskAssessmentItem? = null,
        var simICCID: RiskAssessmentItem? = null,
        var simIMSI: RiskAssessmentItem? = null,
        var lineCarrier: RiskAssessmentItem? = null,
        var deviceHasPendingOsUpdate: RiskAssessmentItem? = null,
        var deviceCurrentOsVersion: RiskAssessmentItem? = null
    ) {
        /**
         * Each `with…` setter stores its argument and, through `apply`, returns the same Builder
         * so calls can be chained. Calling a setter twice for one field keeps only the last value.
         */
        fun withMalwareAny(malwareAny: RiskAssessmentItem) = apply { this.malwareAny = malwareAny }
        fun withOsRooted(osRooted: RiskAssessmentItem) = apply { this.osRooted = osRooted }
        fun withOsRootedHiders(osRootedHiders: RiskAssessmentItem) =
            apply { this.osRootedHiders = osRootedHiders }

        fun withTotalRiskGeneric(totalRiskGeneric: RiskAssessmentItem) =
            apply { this.totalRiskGeneric = totalRiskGeneric }

        fun withDeviceEmulator(deviceEmulator: RiskAssessmentItem) =
            apply { this.deviceEmulator = deviceEmulator }

        fun withMalwareSmsStealers(malwareSmsStealers: RiskAssessmentItem) =
            apply { this.malwareSmsStealers = malwareSmsStealers }

        fun withPlatAndroidAppRestrict(platAndroidAppRestrict: RiskAssessmentItem) =
            apply { this.platAndroidAppRestrict = platAndroidAppRestrict }

        fun withNetworkWifi(networkWifi: RiskAssessmentItem) =
            apply { this.networkWifi = networkWifi }

        fun withOsVerUpToDate(osVerUpToDate: RiskAssessmentItem) =
            apply { this.osVerUpToDate = osVerUpToDate }

        fun withTasConfigUpdate(tasConfigUpdate: RiskAssessmentItem) =
            apply { this.tasConfigUpdate = tasConfigUpdate }

        fun withVirtualEnv(virtualEnv: RiskAssessmentItem) =
            apply { this.virtualEnv = virtualEnv }

        fun withMrstAny(mrstAny: RiskAssessmentItem) = apply { this.mrstAny = mrstAny }
        fun withFaceDown(faceDown: RiskAssessmentItem) = apply { this.faceDown = faceDown }
        fun withLocationLat(locationLat: RiskAssessmentItem) =
            apply { this.locationLat = locationLat }

        fun withLocationLong(locationLong: RiskAssessmentItem) =
            apply { this.locationLong = locationLong }

        fun withLocationSim(locationSim: RiskAssessmentItem) =
            apply { this.locationSim = locationSim }

        fun withDeviceTimezone(deviceTimezone: RiskAssessmentItem) =
            apply { this.deviceTimezone = deviceTimezone }

        fun withPlatType(platType: RiskAssessmentItem) = apply { this.platType = platType }
        fun withSimICCID(simICCID: RiskAssessmentItem) = apply { this.simICCID = simICCID }
        fun withSimIMSI(simIMSI: RiskAssessmentItem) = apply { this.simIMSI = simIMSI }
        fun withLineCarrier(lineCarrier: RiskAssessmentItem) =
            apply { this.lineCarrier = lineCarrier }

        fun withDeviceHasPendingOsUpdate(deviceHasPendingOsUpdate: RiskAssessmentItem) =
            apply { this.deviceHasPendingOsUpdate = deviceHasPendingOsUpdate }

        fun withDeviceCurrentOsVersion(deviceCurrentOsVersion: RiskAssessmentItem) =
            apply { this.deviceCurrentOsVersion = deviceCurrentOsVersion }

        /**
         * Arguments are passed by position and must follow the constructor's declaration order
         * exactly. All of them are the same type, so swapping two would still compile but would
         * put items under the wrong keys. Each call makes a new `RiskAssessment` from the
         * Builder's current fields and leaves the Builder itself unchanged.
         */
        fun build(): RiskAssessment = RiskAssessment(
            malwareAny,
            osRooted,
            osRootedHiders,
            totalRiskGeneric,
            deviceEmulator,
            malwareSmsStealers,
            platAndroidAppRestrict,
            networkWifi,
            osVerUpToDate,
            tasConfigUpdate,
            virtualEnv,
            mrstAny,
            faceDown,
            locationLat,
            locationLong,
            locationSim,
            deviceTimezone,
            platType,
            simICCID,
            simIMSI,
            lineCarrier,
            deviceHasPendingOsUpdate,
            deviceCurrentOsVersion
        )
    }

    // All three factories end in the primary constructor: the 23-argument `create` directly, the
    // `TAS_OBJECT` overload through it, and the vararg overload through `Builder`.
    companion object {
        @JvmStatic
        fun create(
            malwareRiskAssessment: RiskAssessmentItem,
            osRootedRiskAssessment: RiskAssessmentItem,
            osRootedHidersRiskAssessment: RiskAssessmentItem,
            totalRiskGenericRiskAssessment: RiskAssessmentItem,
            deviceEmulatorRiskAssessment: RiskAssessmentItem,
            malwareSmsStealersRiskAssessment: RiskAssessmentItem,
            platAndAppRestrictRiskAssessment: RiskAssessmentItem,
            networkWifiRiskAssessment: RiskAssessmentItem,
            osVerUpToDateRiskAssessment: RiskAssessmentItem,
            tasConfigUpdateRiskAssessment: RiskAssessmentItem,
            virtualEnvRiskAssessment: RiskAssessmentItem,
            mrstAnyRiskAssessment: RiskAssessmentItem,
            faceDownRiskAssessment: RiskAssessmentItem,
            locationLatRiskAssessment: RiskAssessmentItem,
            locationLongRiskAssessment: RiskAssessmentItem,
            locationSimRiskAssessment: RiskAssessmentItem,
            deviceTimezoneRiskAssessment: RiskAssessmentItem,
            platTypeRiskAssessment: RiskAssessmentItem,
            simICCIDRiskAssessment: RiskAssessmentItem,
            simIMSIRiskAssessment: RiskAssessmentItem,
            lineCarrierRiskAssessment: RiskAssessmentItem,
            deviceHasPendingOsUpdate: RiskAssessmentItem,
            deviceCurrentOsVersion: RiskAssessmentItem
        ): RiskAssessment = RiskAssessment(
            malwareRiskAssessment,
            osRootedRiskAssessment,
            osRootedHidersRiskAssessment,
            totalRiskGenericRiskAssessment,
            deviceEmulatorRiskAssessment,
            malwareSmsStealersRiskAssessment,
            platAndAppRestrictRiskAssessment,
            networkWifiRiskAssessment,
            osVerUpToDateRiskAssessment,
            tasConfigUpdateRiskAssessment,
            virtualEnvRiskAssessment,
            mrstAnyRiskAssessment,
            faceDownRiskAssessment,
            locationLatRiskAssessment,
            locationLongRiskAssessment,
            locationSimRiskAssessment,
            deviceTimezoneRiskAssessment,
            platTypeRiskAssessment,
            simICCIDRiskAssessment,
            simIMSIRiskAssessment,
            lineCarrierRiskAssessment,
            deviceHasPendingOsUpdate,
            deviceCurrentOsVersion
        )

        /**
         * Looks up every key in declaration order, one `getItemByName` call per key, and passes
         * the results positionally to the 23-argument `create`. Each field therefore holds
         * whatever the lookup returned for its key.
         */
        @JvmStatic
        fun create(tasObject: TAS_OBJECT): RiskAssessment = create(
            RiskAssessmentItem.getItemByName(tasObject, "malware.any"),
            RiskAssessmentItem.getItemByName(tasObject, "os.rooted"),
            RiskAssessmentItem.getItemByName(tasObject, "os.rooted.hiders"),
            RiskAssessmentItem.getItemByName(tasObject, "total.risk.generic"),
            RiskAssessmentItem.getItemByName(tasObject, "device.emulator"),
            RiskAssessmentItem.getItemByName(tasObject, "malware.sms_stealers"),
            RiskAssessmentItem.getItemByName(tasObject, "plat.android.apprestrict"),
            RiskAssessmentItem.getItemByName(tasObject, "network.wifi"),
            RiskAssessmentItem.getItemByName(tasObject, "os.ver_up_to_date"),
            RiskAssessmentItem.getItemByName(tasObject, "tas.config_update"),
            RiskAssessmentItem.getItemByName(tasObject, "virtual.env"),
            RiskAssessmentItem.getItemByName(tasObject, "mrst.any"),
            RiskAssessmentItem.getItemByName(tasObject, "face.down"),
            RiskAssessmentItem.getItemByName(tasObject, "location.lat"),
            RiskAssessmentItem.getItemByName(tasObject, "location.long"),
            RiskAssessmentItem.getItemByName(tasObject, "location.sim"),
            RiskAssessmentItem.getItemByName(tasObject, "device.timezone"),
            RiskAssessmentItem.getItemByName(tasObject, "plat.type"),
            RiskAssessmentItem.getItemByName(tasObject, "sim.iccid"),
            RiskAssessmentItem.getItemByName(tasObject, "sim.imsi"),
            RiskAssessmentItem.getItemByName(tasObject, "line.carrier"),
            RiskAssessmentItem.getItemByName(tasObject, "device.has_pending_os_update"),
            RiskAssessmentItem.getItemByName(tasObject, "device.current_os_version")
        )

        // Only the named risk items are filled in; all others stay null.
        @SuppressLint("WrongConstant")
        @JvmStatic
        fun create(
            tasObject: TAS_OBJECT,
            vararg riskAssessmentNames: String
        ): RiskAssessment = with(Builder()) {
            // Names are handled in the order given. An empty vararg leaves every field null. A
            // repeated name triggers a second lookup, and that later result overwrites the earlier
            // one.
            riskAssessmentNames.forEach {
                // The lookup runs before the `when`, so it also happens for names that match no
                // branch; their result is then discarded.
                val item = RiskAssessmentItem.getItemByName(tasObject, it)
                // The `when` is used as a statement and has no `else`, so a name outside the 23
                // keys is ignored without an error, and that field stays null. The value returned
                // by each setter is ignored, but the Builder's field change still persists.
                when (it) {
                    "malware.any" -> withMalwareAny(item)
                    "os.rooted" -> withOsRooted(item)
                    "os.rooted.hiders" -> withOsRootedHiders(item)
                    "total.risk.generic" -> withTotalRiskGeneric(item)
                    "device.emulator" -> withDeviceEmulator(item)
                    "malware.sms_stealers" -> withMalwareSmsStealers(item)
                    "plat.android.apprestrict" -> withPlatAndroidAppRestrict(item)
                    "network.wifi" -> withNetworkWifi(item)
                    "os.ver_up_to_date" -> withOsVerUpToDate(item)
                    "tas.config_update" -> withTasConfigUpdate(item)
                    "virtual.env" -> withVirtualEnv(item)
                    "mrst.any" -> withMrstAny(item)
                    "face.down" -> withFaceDown(item)
                    "location.lat" -> withLocationLat(item)
                    "location.long" -> withLocationLong(item)
                    "location.sim" -> withLocationSim(item)
                    "device.timezone" -> withDeviceTimezone(item)
                    "plat.type" -> withPlatType(item)
                    "sim.iccid" -> withSimICCID(item)
                    "sim.imsi" -> withSimIMSI(item)
                    "line.carrier" -> withLineCarrier(item)
                    "device.has_pending_os_update" -> withDeviceHasPendingOsUpdate(
                        item
                    )

                    "device.current_os_version" -> withDeviceCurrentOsVersion(item)
                }
            }

            // Called on the Builder that is the `with` receiver, so the result contains exactly
            // the fields the loop set.
            build()
        }
    }
}
