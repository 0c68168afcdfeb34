/*
 * Declares one Retrofit GET that fetches the customer-migration terms, emitted once through an
 * RxJava Single as a TermsAndConditionsResponse wrapped in ResponseDto.
 */
package SelvoFen.migration5

import retrofit2.http.GET
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.response.migration.TermsAndConditionsResponse
import io.reactivex.rxjava3.core.Single

interface TermsAndConditionsApi {

    //Get
    @GET("/gw/api/mbl/customer-migration/v1/terms")
    fun getTermsAndConditions(): Single<ResponseDto<TermsAndConditionsResponse>>
}
