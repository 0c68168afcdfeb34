/*
 * Loads a short list of recent Zelle recipients as a Single, choosing between two API interfaces
 * by the useOuter flag. The outer path asks for a page sorted by last payment time and converts
 * its response into ZelleRecipient models through the private builders below. The other path asks
 * for active recipients and returns the API's list without mapping. Both paths subscribe on the IO
 * scheduler, so the network call runs off the calling thread.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.recipient

import SelvoFen.network6.ApiFactory
import SelvoFen.Zelle.ZelleRecipientRepository
import SelvoFen.payments2.PaymentType

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient
import com.sytarix.mbl.android.module.models.zelle.ZelleRecipientToken
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient.RecentRecipient
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient.Token
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient.ZelleRecentRecipientsResponse
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.api.outer.ZelleRecipientOuterApi

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

public class ZelleRecipientRepositoryImpl constructor(
    private val apiProvider: ApiFactory,
    private val useOuter: Boolean
) : ZelleRecipientRepository {

    /**
     * Both paths request page 1 with 6 entries; SORT is used only by the outer path and IS_ACTIVE
     * only by the other.
     */
    companion object {
        private const val PAGE_NUMBER: Int = 1
        private const val PAGE_SIZE: Int = 6
        private const val IS_ACTIVE: Boolean = true
        private const val SORT: String = "lastPaymentDateTime:desc"
    }

    private fun getTokenType(token: String): String {
        // A token containing '@' is treated as an e-mail address, anything else as a mobile number
        return if (token.contains("@")) "Email" else "Mobile"
    }

    /**
     * The token type is derived from the token text, so a verified phone number and a verified
     * e-mail differ only in that field.
     */
    private fun createRecipientToken(token: Token): ZelleRecipientToken {
        return ZelleRecipientToken.create(
            token.token,
            getTokenType(token.token),
            false,
            token.verified,
            token.profileType
        )
    }

    /**
     * A missing profileStatus is stored as "Unknown", so the built recipient always carries a
     * non-null status.
     */
    private fun createZelleRecipient(recentRecipient: RecentRecipient): ZelleRecipient {
        return ZelleRecipient.builder()
            .firstName(recentRecipient.firstName)
            .lastName(recentRecipient.lastName)
            .expeditedPayments(recentRecipient.expeditedPayments)
            .manualAcceptance(recentRecipient.manualAcceptance)
            .organizationId(recentRecipient.orgId)
            .token(
                createRecipientToken(
                    recentRecipient.token
                )
            )
            .profileStatus(recentRecipient.profileStatus ?: "Unknown")
            .build()
    }

    /**
     * Produces one recipient per entry in the same order; a null recipient list gives an empty
     * list rather than an error.
     */
    internal fun mapToLegacyZelleRecipient(response: ZelleRecentRecipientsResponse): List<ZelleRecipient> {
        return response.recipients?.let { recipients ->
            mutableListOf<ZelleRecipient>().apply {
                recipients.forEach { recipient ->
                    add(createZelleRecipient(recipient))
                }
            }
        } ?: emptyList()
    }

    override fun getZelleRecipients(): Single<List<ZelleRecipient>> {
        return if (useOuter) {
            apiProvider.executeCall(ZelleRecipientOuterApi::class.java) {
                getZelleRecipients(
                    PaymentType.create(),
                    PAGE_SIZE.toString(),
                    PAGE_NUMBER.toString(),
                    SORT
                ).map {
                    // The response wrapper's data field holds the recipient list that is converted
                    // here.
                    mapToLegacyZelleRecipient(it.data)
                }
            }.subscribeOn(Schedulers.io()) as Single<List<ZelleRecipient>>
        } else {
            // The last two arguments are passed as null and the API's own result type is returned
            // unchanged.
            apiProvider.executeCall(ZelleApi::class.java) {
                getZelleRecipientList(
                    IS_ACTIVE,
                    PAGE_NUMBER,
                    PAGE_SIZE,
                    null,
                    null
                )
            }.subscribeOn(Schedulers.io())
        }
    }
}
