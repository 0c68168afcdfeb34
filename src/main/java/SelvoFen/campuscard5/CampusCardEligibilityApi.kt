/*
 * Retrofit declaration of one GET call that checks campus card link eligibility, sending the
 * contract identifier as a request header and returning a Single that emits the wrapped response
 * once.
 */
package SelvoFen.campuscard5

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.pncpay.model.CampusCardEligibilityResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface CampusCardEligibilityApi {
    @GET(PATHs.ELIGIBILITY_CHECK)
    fun getCampusCardEligibility(@Header("contractIdentifier") contractIdentifier: String): Single<ResponseDto<CampusCardEligibilityResponse>>

    object PATHs {
        const val ELIGIBILITY_CHECK = "/gw/api/mbl/current-account/v1/linkCampusCardEligibility"
    }
}
