/*
 * Retrofit interface that reads and updates sign-on security consent at one path. GET returns
 * consent data in a ResponseDto, and PUT sends a request body.
 */
package SelvoFen.signonsecurity

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.additionalsignonsecurity.model.AdditionalSignOnSecurityRequestBody
import com.sytarix.mbl.android.module.additionalsignonsecurity.model.AdditionalSignOnSecurityResponseData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AdditionalSignOnSecurityApi {
    @GET("/gw/api/mbl/signon-security/v1/consent")
    fun getConsent(): Single<ResponseDto<AdditionalSignOnSecurityResponseData>>

    /**
     * This uses the same path as getConsent, so only the HTTP method tells a read from an update.
     */
    @PUT("/gw/api/mbl/signon-security/v1/consent")
    fun updateConsent(@Body asosRequestBody: AdditionalSignOnSecurityRequestBody): Single<ResponseDto<Void?>>
}
