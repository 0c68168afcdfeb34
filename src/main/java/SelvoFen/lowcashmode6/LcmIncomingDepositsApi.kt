package SelvoFen.lowcashmode6

import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.s

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMIncomingDepositsByTransactionDate

import io.reactivex.rxjava3.core.Single

interface LcmIncomingDepositsApi {

    companion object {
        const val lcmIncomingDepositsV1Path = "/lcm-incoming-deposits/v1"
    }

    @f("{subDirectory}$lcmIncomingDepositsV1Path/deposits")
    fun getIncomingDeposits(
        @s(value = "subDirectory", encoded = true) subDirectory: String,
        @i("mdmContractIdentifier") mdmContractIdentifier: String
    ): Single<ResponseDto<List<LCMIncomingDepositsByTransactionDate>>>
}
