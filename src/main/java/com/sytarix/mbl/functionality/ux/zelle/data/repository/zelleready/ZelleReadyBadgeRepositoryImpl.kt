/*
 * Asks which contact tokens are Zelle-ready. The useOuter flag, fixed at construction, chooses
 * which of two ZelleReadyContactsApi endpoints is called.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.repository.zelleready

import SelvoFen.network6.ApiFactory
import SelvoFen.payments2.PaymentType
import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.readycontacts.model.ZelleReadyContactsResponse
import com.sytarix.mbl.functionality.ux.zelle.data.api.zellereadycontacts.ZelleReadyContactsApi
import io.reactivex.rxjava3.core.Single

class ZelleReadyBadgeRepositoryImpl @JvmOverloads constructor(
    private val apiProvider: ApiFactory,
    private val useOuter: Boolean
) : ZelleReadyBadgeRepository {
      override fun invokeZelleReadyAPI(tokens: List<String>): Single<ZelleReadyContactsResponse> {
        // The outer path sends a PaymentType with the request and unwraps the response envelope.
        // The other path returns the response model directly.
        return if(useOuter) {
            // Because of the !!, a null result from executeCall throws a NullPointerException here
            // instead of being returned as a null Single.
            apiProvider.executeCall(ZelleReadyContactsApi::class.java) {
                zelleReadyContacts(PaymentType.create(), ZelleReadyContactsRequest(tokens))
                    .map { response ->
                        // A response without data is treated as no ready contacts.
                        response.data ?: ZelleReadyContactsResponse(emptyList())
                    }
            }!!
        } else {
            apiProvider.executeCall<ZelleReadyContactsApi, Single<ZelleReadyContactsResponse>>(
                ZelleReadyContactsApi::class.java
            ) {
                getZelleReadyTokens(ZelleReadyContactsRequest(tokens))
            }
        }
    }
}
