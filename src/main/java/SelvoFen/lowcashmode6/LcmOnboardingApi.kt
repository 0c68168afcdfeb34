/*
 * Declares the Retrofit calls that record tutorials as viewed and read the onboarding summary for
 * a party. Every URL starts with an unescaped subDirectory followed by the v1 onboarding path. The
 * three record calls post to the same record URL with the same two identity headers. Only the
 * Kotlin type of the request body differs among them. The summary read is keyed by the party
 * header alone.
 */
package SelvoFen.lowcashmode6

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMExtraTimeTutorialFTU
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMPaymentControlTutorialFTU
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMTutorialFTU
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.LCMViewedTutorialSummary

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface LcmOnboardingApi {

    companion object {
        const val lcmOnboardingV1Path = "/lcm-onboarding/v1"
    }

    @POST("{subDirectory}$lcmOnboardingV1Path/record")
    fun recordTutorial(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmPartyIdentifier") mdmPartyIdentifier: String,
        @Header("lcxCustomerIdentifier") lcxCustomerIdentifier: String,
        @retrofit2.http.Body request: LCMTutorialFTU
    ): Single<ResponseDto<Void>>

    /**
     * Same URL and headers as recordTutorial; only the LCMPaymentControlTutorialFTU body differs.
     */
    @POST("{subDirectory}$lcmOnboardingV1Path/record")
    fun recordPaymentControlTutorial(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmPartyIdentifier") mdmPartyIdentifier: String,
        @Header("lcxCustomerIdentifier") lcxCustomerIdentifier: String,
        @retrofit2.http.Body request: LCMPaymentControlTutorialFTU
    ): Single<ResponseDto<Void>>

    /**
     * Same URL and headers again, this time with an LCMExtraTimeTutorialFTU body.
     */
    @POST("{subDirectory}$lcmOnboardingV1Path/record")
    fun recordExtraTimeTutorial(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmPartyIdentifier") mdmPartyIdentifier: String,
        @Header("lcxCustomerIdentifier") lcxCustomerIdentifier: String,
        @retrofit2.http.Body request: LCMExtraTimeTutorialFTU
    ): Single<ResponseDto<Void>>

    /**
     * Needs no lcxCustomerIdentifier, unlike the record calls.
     */
    @GET("{subDirectory}$lcmOnboardingV1Path/onboarding")
    fun getOnboardingSummary(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmPartyIdentifier") mdmPartyIdentifier: String
    ): Single<ResponseDto<LCMViewedTutorialSummary>>
}
