/*
 * Declares one Retrofit read of incoming deposits for a contract. The unescaped subDirectory is
 * prefixed to the v1 deposits path.
 */
package SelvoFen.lowcashmode6

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate

import io.reactivex.rxjava3.core.Single

interface LcmIncomingDepositsApi {

    companion object {
        const val lcmIncomingDepositsV1Path = "/lcm-incoming-deposits/v1"
    }

    /**
     * The body is a list of LCMIncomingDepositsByTransactionDate entries rather than a single
     * object.
     */
    @GET("{subDirectory}$lcmIncomingDepositsV1Path/deposits")
    fun getIncomingDeposits(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<List<LCMIncomingDepositsByTransactionDate>>>
}
