package SelvoFen.deposit3

import retrofit2.http.GET
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.dto.DepositEligibilityResponse
import io.reactivex.rxjava3.core.Single

/**
 * REST API for fetching the deposit eligibility of the accounts.
 */
interface DepositEligibilityApi {

    @get:GET("/gw/api/mbl/deposit-initiation/v2/eligibility")
    val fetchEligibility: Single<ResponseDto<DepositEligibilityResponse>>
}
