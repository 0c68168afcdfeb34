/*
 * Turns one risk-assessment item from the TAS SDK into a list of typed, serializable records.
 * parseItems reads the size of the item's "detected_info" collection, fetches each entry as an
 * object, and passes it to MalwareItem or MrstItem, chosen by the item's name. Each of those asks
 * RiskFieldRequirements which fields to read, pulls each one as a string through readStringField,
 * and collects the values in its Builder. Every SDK call goes through the shared sdkService in the
 * companion, which runs the call, logs it and checks its result. Item names other than
 * "malware.any" and "mrst.any" yield no records.
 */
package com.sytarix.mbl.android.lib.tas.models.riskassessment

import com.talratia.tas.TAS_DRA_ITEM_INFO
import com.talratia.tas.TAS_INT_REF
import com.talratia.tas.TAS_OBJECT
import com.talratia.tas.TAS_OBJECT_REF
import com.talratia.tas.TAS_STRING_REF
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import SelvoFen.Tas.TasBridge
import SelvoFen.tas2.TasSdkService
import SelvoFen.riskfields.RiskFieldRequirements

@Serializable
sealed class RiskAssessmentItemExtraData {

    companion object {
        /**
         * Only the tag and the logging switch are overridden here, with the tag resolving to
         * "RiskAssessmentItemExtraData" and logging off. invokeSdk, logSdkResult and isSuccessful
         * come from the interface itself.
         */
        private val sdkService = object : TasSdkService {
            override fun getTag(): String = RiskAssessmentItemExtraData::class.java.simpleName
            override fun isLoggingEnabled(): Boolean = false
        }

        /**
         * Parses items from TasDraItemInfo
         */
        fun parseItems(tasDraItemInfo: TAS_DRA_ITEM_INFO): List<RiskAssessmentItemExtraData> {
            val items = mutableListOf<RiskAssessmentItemExtraData>()
            // Out-parameter: the TasBridge call writes the collection size into it, and it is read
            // only after invokeSdk has returned.
            val collectionSize = TAS_INT_REF()

            val getCollectionPropertySizeSdkResult = sdkService.invokeSdk(
                { TasBridge.getIntRefKey(tasDraItemInfo.getItemObject(), "detected_info", collectionSize) },
                "getExtraData|RiskAssessmentName: ${tasDraItemInfo.getItemName()}",
                "TasObGetCollectionPropertyCount|RiskAssessmentName: ${tasDraItemInfo.getItemName()}"
            )
            // Read before success is known, so the log lines carry this value either way; the loop
            // below only runs when the size call succeeded.
            val totalEntries = collectionSize.get_value()

            sdkService.logSdkResult(
                "getExtraData|RiskAssessmentName: ${tasDraItemInfo.getItemName()}|Total Entries: $totalEntries",
                "TasObGetCollectionPropertyCount|RiskAssessmentName: ${tasDraItemInfo.getItemName()}|Total Entries: $totalEntries",
                getCollectionPropertySizeSdkResult
            )

            if (sdkService.isSuccessful(getCollectionPropertySizeSdkResult, false)) {
                // Runs indices 0 up to totalEntries minus one, so a size of 3 fetches entries 0, 1
                // and 2, and a size of zero or less fetches none.
                for (i in 0 until totalEntries) {
                    // A fresh reference per index keeps one entry's object from being read back
                    // for another.
                    val objectRef = TAS_OBJECT_REF()
                    val getCollectionObjectPropertySdkResult = sdkService.invokeSdk(
                        { TasBridge.getObjectRef(tasDraItemInfo.getItemObject(), "detected_info", i, objectRef) },
                        "getExtraData|RiskAssessmentName: ${tasDraItemInfo.getItemName()}",
                        "TasObGetCollectionObjectPropertyItem|index: $i total: $totalEntries"
                    )

                    // A failed fetch skips only that entry; the remaining indices are still tried.
                    if (sdkService.isSuccessful(getCollectionObjectPropertySdkResult, false)) {
                        val tasObject = objectRef.get_value()
                        // The name is checked for every entry, and the !! throws if the SDK
                        // reported success but left the reference holding null.
                        val item = when (tasDraItemInfo.getItemName()) {
                            "malware.any" -> MalwareItem.fromTasObject(tasObject!!)
                            "mrst.any" -> MrstItem.fromTasObject(tasObject!!)
                            else -> null
                        }
                        // The else branch gives null, so entries of unrecognised items are dropped
                        // rather than added.
                        item?.let { items.add(it) }
                    }
                }
            }

            // An empty result becomes emptyList(); otherwise the mutable list built above is
            // returned as a List.
            return items.ifEmpty { emptyList() }
        }

        /**
         * Reads a string field of the given object; an empty string when the SDK call fails.
         */
        fun readStringField(
            riskAssessmentName: String?,
            fieldName: String,
            tasObject: TAS_OBJECT
        ): String {
            // Filled by TasBridge.getStringWithKey; riskAssessmentName is used only in the log
            // labels.
            val stringValue = TAS_STRING_REF()
            val getStringPropertySdkResult = sdkService.invokeSdk(
                { TasBridge.getStringWithKey(tasObject, fieldName, stringValue) },
                "getStringProperty|RiskAssessment $riskAssessmentName and FieldName: $fieldName",
                "TasObGetScalarStringProperty|fieldName: $fieldName"
            )

            // A failed read and a genuinely empty value both come back as "", so callers cannot
            // tell them apart.
            return if (sdkService.isSuccessful(getStringPropertySdkResult, false)) {
                stringValue.get_value()
            } else {
                ""
            }
        }
    }

    @Serializable
    data class MalwareItem(
        @SerialName("name")
        val name: String?,
        @SerialName("removal_cookie")
        val removalCookie: String?,
        @SerialName("type")
        val type: String?,
        @SerialName("package_name")
        val packageName: String?,
        @SerialName("app_name")
        val appName: String?
    ) : RiskAssessmentItemExtraData() {
        companion object {
            @JvmStatic
            fun fromTasObject(tasObject: TAS_OBJECT): MalwareItem {
                // Only the fields returned by getRequiredFields are read; the others stay null.
                // For example, a requirement list of ["name", "type"] yields an item with name and
                // type set and removalCookie, packageName and appName null. Unknown field names
                // are read but ignored, and a repeated name overwrites the earlier value.
                val builder = Builder()
                RiskFieldRequirements.INSTANCE.getRequiredFields("malware.any").forEach { fieldName ->
                    val value = readStringField("malware.any", fieldName, tasObject)
                    when (fieldName) {
                        "removal_cookie" -> builder.removalCookie(value)
                        "type" -> builder.type(value)
                        "name" -> builder.name(value)
                        "package_name" -> builder.packageName(value)
                        "app_name" -> builder.appName(value)
                    }
                }
                return builder.build()
            }

            /**
             * Unlike fromTasObject, this path takes only non-null values, so every property of the
             * result is set.
             */
            @JvmStatic
            fun create(
                name: String,
                removalCookie: String,
                type: String,
                packageName: String,
                appName: String
            ): MalwareItem {
                return MalwareItem(name, removalCookie, type, packageName, appName)
            }
        }

        /**
         * Each setter returns the same builder through apply so calls can be chained, and build()
         * creates a new item from whatever is set at that moment.
         */
        data class Builder(
            var name: String? = null,
            var removalCookie: String? = null,
            var type: String? = null,
            var packageName: String? = null,
            var appName: String? = null
        ) {
            fun name(name: String) = apply { this.name = name }
            fun removalCookie(removalCookie: String) = apply { this.removalCookie = removalCookie }
            fun type(type: String) = apply { this.type = type }
            fun packageName(packageName: String) = apply { this.packageName = packageName }
            fun appName(appName: String) = apply { this.appName = appName }
            fun build() = MalwareItem(name, removalCookie, type, packageName, appName)
        }
    }

    /**
     * Record for entries of the "mrst.any" item. All values, including the install time and the
     * Play Store origin flag, are kept as the raw strings read from the SDK.
     */
    @Serializable
    data class MrstItem(
        @SerialName("app_name")
        val appName: String?,
        @SerialName("install_time")
        val installTime: String?,
        @SerialName("package_name")
        val packageName: String?,
        @SerialName("app_version")
        val appVersion: String?,
        @SerialName("install_path")
        val installPath: String?,
        @SerialName("install_origin_playstore")
        val installOriginPlaystore: String?
    ) : RiskAssessmentItemExtraData() {
        companion object {
            @JvmStatic
            fun fromTasObject(tasObject: TAS_OBJECT): MrstItem {
                val builder = Builder()
                // Same flow as MalwareItem.fromTasObject: only the fields listed for "mrst.any"
                // are read, and unlisted properties remain null.
                RiskFieldRequirements.INSTANCE.getRequiredFields("mrst.any").forEach { fieldName ->
                    val value = readStringField("mrst.any", fieldName, tasObject)
                    when (fieldName) {
                        "install_origin_playstore" -> builder.installOriginPlaystore(value)
                        "package_name" -> builder.packageName(value)
                        "app_version" -> builder.appVersion(value)
                        "app_name" -> builder.appName(value)
                        "install_path" -> builder.installPath(value)
                        "install_time" -> builder.installTime(value)
                    }
                }
                return builder.build()
            }

            /**
             * Direct construction with all six values required as non-null strings.
             */
            @JvmStatic
            fun create(
                appName: String,
                installTime: String,
                packageName: String,
                appVersion: String,
                installPath: String,
                installOriginPlaystore: String
            ): MrstItem {
                return MrstItem(appName, installTime, packageName, appVersion, installPath, installOriginPlaystore)
            }
        }

        /**
         * Mutable holder used by fromTasObject; properties start as null and are set only when
         * their field is required.
         */
        data class Builder(
            var appName: String? = null,
            var installTime: String? = null,
            var packageName: String? = null,
            var appVersion: String? = null,
            var installPath: String? = null,
            var installOriginPlaystore: String? = null
        ) {
            fun appName(appName: String) = apply { this.appName = appName }
            fun installTime(installTime: String) = apply { this.installTime = installTime }
            fun packageName(packageName: String) = apply { this.packageName = packageName }
            fun appVersion(appVersion: String) = apply { this.appVersion = appVersion }
            fun installPath(installPath: String) = apply { this.installPath = installPath }
            fun installOriginPlaystore(installOriginPlaystore: String) =
                apply { this.installOriginPlaystore = installOriginPlaystore }

            fun build() =
                MrstItem(appName, installTime, packageName, appVersion, installPath, installOriginPlaystore)
        }
    }
}
