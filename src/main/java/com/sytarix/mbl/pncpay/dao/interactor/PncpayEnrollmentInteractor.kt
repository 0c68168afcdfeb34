/*
 * Wraps wallet-service calls for enrolling cards, acknowledging an enrollment and unenrolling
 * cards, each taking an ApiFactory and a device id and returning an RxJava Single. Each call
 * builds a fresh PncpayWalletServiceImpl from the given factory, so the object keeps no state
 * between calls. The first two return maps of responses keyed by string, and the third returns a
 * response with no body.
 */
package com.sytarix.mbl.pncpay.dao.interactor

import SelvoFen.network6.ApiFactory
import SelvoFen.pncpay7.PncpayWalletServiceImpl

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayCardUnEnrollPayload
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollAckRequest
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.request.PncpayEnrollTokenRequest
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollAckResponse
import com.sytarix.mbl.android.module.pncpay.wallets.pncpay.model.response.PncpayEnrollTokenResponse

import io.reactivex.rxjava3.core.Single

object PncpayEnrollmentInteractor {

    fun enrollPan(
        apiProvider: ApiFactory,
        deviceId: String,
        pncpayEnrollTokenRequest: List<PncpayEnrollTokenRequest>
    ):  Single<Map<String, PncpayBaseResponse<PncpayEnrollTokenResponse>>> {
        // The map is an identity step, so the Single emits exactly what enrollTokens emits.
        return PncpayWalletServiceImpl(apiProvider)
            .enrollTokens(
                deviceId,
                pncpayEnrollTokenRequest
            )
            .map { listPncpayBaseResponse -> listPncpayBaseResponse }
    }

    fun sendPanAck(
        apiProvider: ApiFactory,
        deviceId: String,
        panAckRequest : List<PncpayEnrollAckRequest>
    ):Single<Map<String, PncpayBaseResponse<PncpayEnrollAckResponse>>> {
        // As in enrollPan, the map passes the acknowledgement map through unchanged.
        return PncpayWalletServiceImpl(apiProvider)
            .acknowledgeEnrollment(
                deviceId,
                panAckRequest
            )
            .map { response -> response }
    }

    fun unEnrollCard(
        apiProvider: ApiFactory,
        deviceId: String,
        requestBody: List<PncpayCardUnEnrollPayload?>
    ): Single<PncpayBaseResponse<Void>>
    {

        // The service's Single is returned as is, and any null entries in the request list go to
        // the service unchanged.
        return PncpayWalletServiceImpl(apiProvider)
                .unenrollCards(
                        deviceId,
                        requestBody
                )
    }

}
