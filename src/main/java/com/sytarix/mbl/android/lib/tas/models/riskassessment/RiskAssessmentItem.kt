/*
 * Holds one device risk assessment result and builds it from an SDK lookup. getItemByName asks the
 * bridge to fill a TAS_DRA_ITEM_INFO for a named item through invokeSdk. On success,
 * fromTasItemInfo maps the filled info into an item through create; otherwise createFallback
 * builds a placeholder through Builder, stamped with the current time. Extra data is parsed only
 * for two item names, and only when their additional data is non-empty.
 */
package com.sytarix.mbl.android.lib.tas.models.riskassessment

import android.os.Build
import androidx.annotation.Keep
import com.talratia.tas.TAS_DRA_ITEM_INFO
import com.talratia.tas.TAS_OBJECT
import kotlinx.serialization.Serializable
import SelvoFen.Tas.TasBridge
import SelvoFen.tas2.TasSdkService

/**
 * Represents an individual risk item derived from the Device Risk Assessment (DRA) result.
 * serialization is supported with kotlin serializer tool.
 */
@Serializable
@Keep
data class RiskAssessmentItem(
    val value: Int?,
    val lastCalculated: Long?,
    val additionalData: String?,
    val extraData: List<RiskAssessmentItemExtraData> = emptyList()
) {
    /**
     * Setters take non-null arguments, so a field stays null only when its setter is never called
     * before build.
     */
    data class Builder(
        var value: Int? = null,
        var lastCalculated: Long? = null,
        var additionalData: String? = null,
        var extraData: List<RiskAssessmentItemExtraData> = emptyList()
    ) {
        fun value(value: Int) = apply { this.value = value }

        fun lastCalculated(lastCalculated: Long) = apply { this.lastCalculated = lastCalculated }

        fun additionalData(additionalData: String) = apply { this.additionalData = additionalData }

        fun extraData(extraData: List<RiskAssessmentItemExtraData> = emptyList()) =
            apply { this.extraData = extraData }

        fun build(): RiskAssessmentItem {
            return RiskAssessmentItem(
                value,
                lastCalculated,
                additionalData,
                extraData
            )
        }
    }

    companion object {
        /**
         * SDK helper tagged with this class's simple name and with logging turned off; it backs
         * both invokeSdk and isSuccessful below.
         */
        private val tasUtilMethods = object : TasSdkService {
            override fun getTag() = RiskAssessmentItem::class.java.simpleName
            override fun isLoggingEnabled() = false
        }

        fun getItemByName(tasObject: TAS_OBJECT, itemName: String): RiskAssessmentItem {
            val draTasItemInfo = TAS_DRA_ITEM_INFO()
            // The bridge fills draTasItemInfo in place, and it is read afterwards, so it must
            // exist before the call; both label strings carry the item name.
            val getKeyResponse = tasUtilMethods.invokeSdk(
                { TasBridge.getDraItemKey(tasObject, itemName, draTasItemInfo) },
                "create|$itemName",
                "TasDraGetRiskAssessmentItemByName|$itemName"
            )

            // An unsuccessful response leads to createFallback instead of reading draTasItemInfo.
            return if (tasUtilMethods.isSuccessful(getKeyResponse, false)) {
                fromTasItemInfo(draTasItemInfo, itemName)
            } else {
                createFallback(itemName)
            }
        }

        /**
         * Name matching ignores case, so "Malware.Any" also triggers parsing, while an empty
         * additionalData skips it for any name.
         */
        private fun fromTasItemInfo(
            tasItemInfo: TAS_DRA_ITEM_INFO,
            name: String
        ): RiskAssessmentItem {
            // extra data is only extracted for the malware and mrst items
            val getExtra = tasItemInfo.additionalData.isNotEmpty() &&
                    (name.equals("malware.any", true) || name.equals(
                        "mrst.any",
                        true
                    ))

            // lastCalculated comes from the time property of the info's lastCalculated value.
            return create(
                itemValue = tasItemInfo.itemValue,
                lastCalculated = tasItemInfo.lastCalculated.time,
                additionalData = tasItemInfo.additionalData,
                extraData = if (getExtra) RiskAssessmentItemExtraData.parseItems(tasItemInfo) else emptyList()
            )
        }

        /**
         * Every parameter is non-null, so items built here never carry a null value,
         * lastCalculated or additionalData.
         */
        fun create(
            itemValue: Int,
            lastCalculated: Long,
            additionalData: String,
            extraData: List<RiskAssessmentItemExtraData> = emptyList()
        ) = RiskAssessmentItem(
            itemValue,
            lastCalculated,
            additionalData,
            extraData
        )

        // Builds a placeholder item when the SDK lookup fails
        private fun createFallback(name: String?): RiskAssessmentItem {
            // These defaults, value 0 and empty additional data, remain for any name not listed
            // below, including null.
            var itemValue = 0
            var additionalData = ""
            // The timestamp records when the fallback was built, not a calculation time reported
            // by the SDK.
            val lastCalculated = System.currentTimeMillis()
            val fallbackExtra = emptyList<RiskAssessmentItemExtraData>()

            // Example: "location.lat" gives value -1 with empty additional data;
            // "device.current_os_version" gives -1 plus the release string; "battery.level" keeps
            // 0.
            when (name) {
                "plat.type",
                "mrst.any",
                "sim.imsi",
                "sim.iccid",
                "line.carrier",
                "device.timezone",
                "location.sim",
                "device.has_pending_os_update",
                "location.lat",
                "location.long" -> {
                    // unavailable items fall back to -1
                    itemValue = -1
                }
                "device.current_os_version" -> {
                    // also reports the Android release as additional data
                    itemValue = -1
                    additionalData = Build.VERSION.RELEASE
                }
                else -> {}
            }
            // Every field is set explicitly, so the result matches what create would return for
            // the same values.
            return Builder()
                .value(itemValue)
                .lastCalculated(lastCalculated)
                .additionalData(additionalData)
                .extraData(fallbackExtra)
                .build()
        }
    }
}
