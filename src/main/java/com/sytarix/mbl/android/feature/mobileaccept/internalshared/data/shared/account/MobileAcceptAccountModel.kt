/*
 * Wraps a merchant account response together with the account id and activation device, so that a
 * single serializable object can build the SDK activation update request, the transaction metadata
 * request and the taxes and payment history headers. The request builders start from base requests
 * held by the merchant account, then fill in identity fields according to whether the user is R2S
 * migrated. The Initialize input members are delegated to the merchant account, and getter-only
 * properties read it on each access. The onNewSdkActivationInfo method returns an updated copy
 * rather than mutating the model.
 */
package com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import SelvoFen.tracking2.GlassboxTrackable
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestGenerators
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.request.MobileAcceptRequestHeaders
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.request.MobileAcceptSdkActivationUpdateRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.accounts.response.MobileAcceptMerchantAccountResponseData
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.MobileAcceptPaymentMetaDataEvent
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.transaction.metadata.request.MobileAcceptTransactionMetaDataRequest
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData

@Serializable
internal data class MobileAcceptAccountModel(
    val accountId: String = "",
    val sdkActivationDevice: String = "",
    internal val merchantAccount: MobileAcceptMerchantAccountResponseData,
    val updatedInstance: Boolean = merchantAccount.withLocallyUpdatedActivationInfo
) : GlassboxTrackable,
    MobileAcceptRequestGenerators.PaymentRequests.History,
    MobileAcceptRequestGenerators.PaymentRequests.MetaData,
    MobileAcceptRequestGenerators.SdkRequests,
    MobileAcceptRequestGenerators.TaxesRequests,
    MobileAcceptApiTaskInputData.InstantiationData,
    MobileAcceptApiTaskInputData.InstantiationData.Activate,
    MobileAcceptApiTaskInputData.InstantiationData.Initialize by merchantAccount {

    // Snapshot of the merchant account values, stored and serialized with the model
    override val activationInfo: String = merchantAccount.activationInfo

    override val rnChainCode: Int = merchantAccount.rnChainCode

    override val rnChainCert: String = merchantAccount.rnChainCert

    override val unitNumber: String = merchantAccount.unitNumber

    /**
     * This property has a backing field, so it is captured at construction and serialized with the
     * model, unlike the getter-only properties below.
     */
    val mobileAcceptMerchantId = merchantAccount.merchantId

    override val canInitialize
        get() = merchantAccount.canInitialize

    override val withLocallyUpdatedActivationInfo: Boolean
        get() = merchantAccount.withLocallyUpdatedActivationInfo

    companion object {
        /**
         * Used only by serialized; the model itself, including merchantAccount and the snapshot
         * fields, is encoded.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
        }
    }

    /**
     * Exactly one identity field carries accountId: migrated users send it as
     * mdmContractIdentifier with accountId null, and other users send it as accountId with
     * mdmContractIdentifier null. For example, accountId "A1" with r2sMigratedUser true gives
     * mdmContractIdentifier "A1" and accountId null.
     */
    override fun generateSdkActivationUpdateRequest(
        sdkActivation: String,
        r2sMigratedUser: Boolean
    ): MobileAcceptSdkActivationUpdateRequest =
        when (r2sMigratedUser) {
            true -> merchantAccount.sdkActivationUpdateRequestBase.copy(
                mdmContractIdentifier = accountId,
                accountId = null,
                sdkActivation = sdkActivation,
                deviceIdentifier = sdkActivationDevice
            )
            false -> merchantAccount.sdkActivationUpdateRequestBase.copy(
                accountId = accountId,
                mdmContractIdentifier = null,
                sdkActivation = sdkActivation,
                deviceIdentifier = sdkActivationDevice
            )
        }

    /**
     * The identity fields are split the same way as in the activation update request, and both
     * branches send sdkActivationDevice as the device identifier.
     */
    override fun generateTransactionMetaDataRequest(
        paymentAmount: MobileAcceptApiTaskInputData.PaymentAmount,
        transactionType: MobileAcceptPaymentMetaDataEvent,
        r2sMigratedUser: Boolean
    ): MobileAcceptTransactionMetaDataRequest =
        when (r2sMigratedUser) {
            true -> merchantAccount.transactionMetaDataRequestBase.updateInfo(
                paymentAmount = paymentAmount,
                transactionType = transactionType,
                accountId = null,
                mdmContractIdentifier = accountId,
                deviceIdentifier = sdkActivationDevice
            )
            false -> merchantAccount.transactionMetaDataRequestBase.updateInfo(
                paymentAmount = paymentAmount,
                transactionType = transactionType,
                accountId = accountId,
                mdmContractIdentifier = null,
                deviceIdentifier = sdkActivationDevice
            )
        }

    override fun generateGlassboxTrackingMap(): Map<String, Any> =
        mapOf(
            "SdkActivationDevice" to sdkActivationDevice,
            "RnChainCode" to merchantAccount.rnChainCode.toString(),
            "RnChainCert" to merchantAccount.rnChainCert,
            "Enrolled" to (!canInitialize).toString(),
            "AccountId" to accountId
        )

    /**
     * Builds a new header object on each access, with the same values as the payment history
     * headers.
     */
    override val mobileAcceptTaxesRequestHeaders: MobileAcceptRequestHeaders
        get() = MobileAcceptRequestHeaders(
            accountId = accountId,
            merchantId = merchantAccount.merchantId
        )

    override val paymentHistoryRequestHeaders: MobileAcceptRequestHeaders
        get() = MobileAcceptRequestHeaders(
            accountId = accountId,
            merchantId = merchantAccount.merchantId
        )

    val serialized get() = json.encodeToString(this)

    /**
     * The snapshot body properties are recomputed from the updated merchant account, because copy
     * runs the constructor again, while accountId and sdkActivationDevice carry over unchanged.
     */
    fun onNewSdkActivationInfo(sdkActivationInfo: String) =
        copy(
            merchantAccount = merchantAccount.updateWith(sdkActivationInfo)
        )
}
