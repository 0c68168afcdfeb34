package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.request.MobileAcceptSdkActivationUpdateRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request.MobileAcceptTransactionMetaDataRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Merchant account data. Needed to make activation and transaction meta data api calls.
 */
@Keep
@Serializable
data class MobileAcceptMerchantAccountResponseData(
        val nickName: String = "",
        val terminalId: String = "",
        val rnId: Int = 0,
        val rnCert: String = "",
        val merchantId: String = "",
        @SerializedName("sdkActivationString") override val activationInfo: String = "",
        override val rnChainCode: Int = 0,
        override val unitNumber: String = "",
        override val rnChainCert: String = "",
        override val withLocallyUpdatedActivationInfo: Boolean = false
) : MobileAcceptApiTaskInputData.InstantiationData.Initialize {

    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
     * and copies made by updateWith start with it false.
     */
    private var isMockedMerchant = false

    // Mocked merchant
    constructor(isMocked: Boolean) : this() {
        // Every other field keeps its default of empty strings, zeros and false.
        this.isMockedMerchant = isMocked
    }

    /**
     * Uses the default Json configuration, so fields still at their defaults are left out, and
     * keys come from property names, giving "activationInfo" rather than the Gson-only
     * "sdkActivationString".
     */
    internal val serialized: String
        get() = Json.encodeToString(serializer(), this)

    /**
     * @param sdkActivationInfo data needed to update our activation
     * @return a copy of this instance with the updated activation info
     */
    fun updateWith(sdkActivationInfo: String): MobileAcceptMerchantAccountResponseData = copy(
        activationInfo = sdkActivationInfo,
        withLocallyUpdatedActivationInfo = true
    )

    /**
     * The non-activation info fields from this class are sufficient (and necessary) to make
     * an update activation request over the API
     *
     * @return A [MobileAcceptSdkActivationUpdateRequest] holding the merchant and terminal ids
     */
    val sdkActivationUpdateRequestBase: MobileAcceptSdkActivationUpdateRequest
        get() = MobileAcceptSdkActivationUpdateRequest(
            merchantId = merchantId,
            terminalId = terminalId
        )

    /**
     * The non-activation info fields from this class are sufficient (and necessary) to make
     * a transaction meta data request over the API
     *
     * @return A [MobileAcceptTransactionMetaDataRequest] holding the merchant and terminal ids
     */
    val transactionMetaDataRequestBase: MobileAcceptTransactionMetaDataRequest
        get() = MobileAcceptTransactionMetaDataRequest(
            merchantId = merchantId,
            terminalId = terminalId
        )
}
