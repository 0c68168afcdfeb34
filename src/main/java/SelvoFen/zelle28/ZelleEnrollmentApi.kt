/*
 * Declares Retrofit endpoints for the Zelle enrollment terms. Both calls use the same path, GET to
 * fetch the terms and POST to accept them, and each returns an RxJava Single.
 */
package SelvoFen.zelle28

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse

import io.reactivex.rxjava3.core.Single

internal interface ZelleEnrollmentApi {

    @POST(
        "/gw/api/mbl/zelle-enrollment/v1/terms",
    )
    /**
     * Success carries no data beyond the ResponseDto wrapper, because the body type is Void.
     */
    fun acceptTerms(
        @Body zelleAcceptTermsOuterRequest: ZelleAcceptTermsOuterRequest,
    ): Single<ResponseDto<Void>>

    @GET(
        "/gw/api/mbl/zelle-enrollment/v1/terms",
    )
    /**
     * The customer classification is sent as a header; this request has no body.
     */
    fun getTerms(
        @Header("customerClassification") customerClassification: String,
    ): Single<ResponseDto<ZelleTermsResponse>>
}
