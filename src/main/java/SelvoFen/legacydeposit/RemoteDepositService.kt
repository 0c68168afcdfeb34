package SelvoFen.legacydeposit

import SelvoFen.nM.B
import SelvoFen.sM.Body
import SelvoFen.sM.POST
import com.sytarix.mbl.functionality.ux.deposit.submit.data.legacy.LegacyDepositCompleteRequest
import io.reactivex.rxjava3.core.Single

interface RemoteDepositService {

    /**
     * Sends the request as the POST body; the wrapped result type is nullable Void.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/remotedeposit/complete")
    fun completeRemoteDeposit(@Body request: LegacyDepositCompleteRequest): Single<B<Void?>>
}
