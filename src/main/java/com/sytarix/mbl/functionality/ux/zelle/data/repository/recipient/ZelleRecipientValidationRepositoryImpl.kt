/*
 * Validates payment recipients through one of two API paths and caches the results by recipient
 * token so that later calls can build responder objects for payment requests. The legacy path
 * calls `zelleApi` on the core directly. The outer path calls `ZelleSendPaymentApi` through
 * `apiProvider` and converts each response into the legacy Body, Recipient and Token shapes before
 * caching. Both paths, on success, replace the contents of both registries with the data from that
 * call. The generate methods read the response registry, so a successful validation that covered
 * the token must come first. Token status methods are delegated to `zelleTokenRepository`.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient

import SelvoFen.network6.ApiFactory
import SelvoFen.api2.ApiClient
import SelvoFen.registry.Registry
import SelvoFen.payments2.PaymentType
import SelvoFen.zelle.send.ZelleSendPaymentApi

import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.request.model.ZelleRequestSplitResponder
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.Recipient
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.Token
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recipient.ZelleValidateRecipientResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateRequest
import com.sytarix.mbl.functionality.ux.zelle.data.model.v1.payment.recipient.validate.ZelleRecipientValidateResponse
import com.sytarix.mbl.functionality.ux.zelle.data.model.v2.payment.request.ZelleRequestPaymentRequest
import com.sytarix.mbl.functionality.ux.zelle.data.repository.core.ZelleRepositoryCore
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepository
import com.sytarix.mbl.functionality.ux.zelle.data.repository.token.ZelleTokenStatusRepositoryImpl

import io.reactivex.rxjava3.core.Single

import java.math.BigDecimal

class ZelleRecipientValidationRepositoryImpl @JvmOverloads constructor(
    override val zelleRepositoryCore: ZelleRepositoryCore = object : ZelleRepositoryCore {},
    override val zelleTokenRepository: ZelleTokenStatusRepository = ZelleTokenStatusRepositoryImpl(
        zelleRepositoryCore
    ),
    val apiProvider: ApiFactory = ApiClient.getInstance()
) : ZelleRecipientValidationRepository, ZelleTokenStatusRepository by zelleTokenRepository {

    companion object {
        private val TAG = ZelleRecipientValidationRepositoryImpl::class.java.simpleName

    }

    // Holds the request entries from the latest successful validation, keyed by each entry's
    // `recipientToken`, in the legacy entry type for either path.
    override val recipientValidateRequestRegistry: Registry<ZelleRecipientValidateRequest.Entry> =
        object : Registry<ZelleRecipientValidateRequest.Entry>() {}
    // Holds the response bodies from the latest successful validation, keyed by the map keys the
    // API returned.
    override val recipientValidateResponseRegistry: Registry<ZelleRecipientValidateResponse.Body> =
        object : Registry<ZelleRecipientValidateResponse.Body>() {}

    // Returns null when the token was not part of the most recent successful validation.
    override fun retrieveValidateRecipientResponseForToken(zelleToken: String): ZelleRecipientValidateResponse.Body? {
        return recipientValidateResponseRegistry[zelleToken]
    }

    override fun validateZellePaymentRecipients(zelleRecipientValidationRequest: Collection<ZelleRecipientValidateRequest.Entry>): Single<Map<String, ZelleRecipientValidateResponse.Body>> {
        return zelleRepositoryCore.zelleApi.validateZellePaymentRecipient(
            zelleRecipientValidationRequest
        ).doOnSuccess { recipientResponse ->
            recipientValidateResponseRegistry.clear()
            // Clearing before `putAll` keeps tokens from an earlier validation from lingering, so
            // lookups only see the latest result set.
            recipientValidateResponseRegistry.putAll(recipientResponse)
            with(recipientValidateRequestRegistry) {
                clear()
                // A null `recipientToken` makes `!!` throw here. RxJava then delivers that as an
                // error downstream, after the response registry has already been replaced and the
                // request registry cleared.
                zelleRecipientValidationRequest.forEach { entry -> put(entry.recipientToken!!, entry) }
            }
        }
    }

    override fun validateZellePaymentRecipientsOuter(zelleRecipientValidationRequest: Collection<ZelleValidateRecipientRequest>): Single<Map<String, ZelleRecipientValidateResponse.Body>> {
        // Sends the current payment type and a list copy of the requests. The response's `data`
        // map is converted to legacy bodies before anything is cached, so the registries have the
        // same types as on the legacy path.
        return apiProvider.api(ZelleSendPaymentApi::class.java)
            .validateRecipients(
                PaymentType.current(),
                zelleRecipientValidationRequest.toMutableList()
            ).map { mapToLegacyResponse(it.data) }
            .doOnSuccess {
                recipientValidateResponseRegistry.clear()
                recipientValidateResponseRegistry.putAll(it)
                with(recipientValidateRequestRegistry) {
                    clear()
                    // Each outer request is stored in legacy form, so callers reading the request
                    // registry do not need to know which path filled it.
                    zelleRecipientValidationRequest.forEach { entry ->
                        put(
                            entry.recipientToken!!, mapToLegacyRequest(entry)
                        )
                    }
                }
            }
    }

    private fun mapToLegacyRequest(zelleValidateRecipientRequest: ZelleValidateRecipientRequest): ZelleRecipientValidateRequest.Entry {
        // Arguments without a counterpart on the outer request are filled with constants: the
        // third positional argument and `senderToken` are empty strings, and `locatedByQRCode` and
        // `returnPendingPayments` are false.
        return ZelleRecipientValidateRequest.Entry(
            senderType = zelleValidateRecipientRequest.senderType,
            zelleValidateRecipientRequest.senderFirstName,
            "",
            senderToken = "",
            recipientToken = zelleValidateRecipientRequest.recipientToken,
            zelleValidateRecipientRequest.recipientFirstName,
            zelleValidateRecipientRequest.recipientLastName,
            activityType = zelleValidateRecipientRequest.activityType,
            locatedByQRCode = false,
            returnPendingPayments = false,
            profileId = zelleValidateRecipientRequest.profileIdentifier,
            orgId = zelleValidateRecipientRequest.organizationIdentifier
        )
    }

    private fun mapToLegacyResponse(data: Map<String, ZelleValidateRecipientResponse>): Map<String, ZelleRecipientValidateResponse.Body> {
        // Keys are kept unchanged, and because the source is already a map, each key yields
        // exactly one body.
        return data.entries.associate { it.key to createLegacyResponse(it.value) }
    }

    private fun createLegacyResponse(data: ZelleValidateRecipientResponse): ZelleRecipientValidateResponse.Body {
        // `rawOuterResponse` keeps the unconverted outer object alongside the legacy fields.
        return ZelleRecipientValidateResponse.Body(
            data.firstNameMatchScore,
            data.lastNameMatchScore,
            data.combinedNameMatchScore,
            data.registered,
            createLegacyRecipient(data.recipient),
            data.directoryRefNumber,
            rawOuterResponse = data
        )
    }

    // manualAcceptance is always false. When paymentProfile is null, profileId, orgId and
    // profileStatus become empty strings.
    private fun createLegacyRecipient(data: Recipient): ZelleRecipientValidateResponse.Recipient {
        // `expeditedPayments` is also false when `paymentProfile` is null. The numeric profile id
        // is turned into text, so an id of 42 becomes "42".
        return ZelleRecipientValidateResponse.Recipient(
            orgId = data.paymentProfile?.organizationId.orEmpty(),
            tchRoutingNumber = data.tchRoutingNumber.orEmpty(),
            optedOut = data.isOptedOutOfNotifications,
            manualAcceptance = false,
            expeditedPayments = data.paymentProfile?.canReceiveExpeditedPayments ?: false,
            stepUpRequired = data.stepUpRequired,
            firstName = data.firstName.orEmpty(),
            lastName = data.lastName.orEmpty(),
            profileId = data.paymentProfile?.paymentProfileId?.toString().orEmpty(),
            profileStatus = data.paymentProfile?.profileStatus.orEmpty(),
            token = createLegacyToken(data.token)
        )
    }

    // Copies the three token fields one to one.
    private fun createLegacyToken(token: Token): ZelleRecipientValidateResponse.ZelleValidatedRecipientToken {
        return ZelleRecipientValidateResponse.ZelleValidatedRecipientToken(
            tokenType = token.type,
            token = token.token,
            profileType = token.profileType
        )
    }

    override fun generateZellePaymentResponderByTokenForAmount(
        token: String, amount: BigDecimal
    ): ZelleRequestPaymentRequest.RequestPaymentResponderContainer {
        // `!!` throws a NullPointerException if no successful validation cached a response for
        // this token.
        return retrieveValidateRecipientResponseForToken(token)!!.let {
            ZelleRequestPaymentRequest.RequestPaymentResponderContainer(
                it.recipient, amount, it.directoryReferenceNumber
            )
        }
    }

    override fun generateZellePaymentResponderOuterByTokenForAmount(
        token: String,
        amount: String
    ): ZelleRequestSplitResponder {
        // Same precondition as the legacy variant. Organization and profile ids come from the
        // converted recipient, so they are empty strings when the validated recipient had no
        // payment profile. The amount string is passed through unchanged.
        val legacyResponse = retrieveValidateRecipientResponseForToken(token)!!
        return ZelleRequestSplitResponder(
            token = token,
            organizationId = legacyResponse.recipient.orgId,
            paymentProfileId = legacyResponse.recipient.profileId,
            firstName = legacyResponse.recipient.firstName,
            amount = amount,
            directoryRefNumber = legacyResponse.directoryReferenceNumber
        )
    }
}
