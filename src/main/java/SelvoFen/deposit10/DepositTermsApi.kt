/*
 * Retrofit endpoints, returned as RxJava Singles wrapped in ResponseDto, to read and accept
 * deposit terms and to read deposit initiation terms.
 */
package SelvoFen.deposit10

import retrofit2.http.GET
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTermData
import com.sytarix.mbl.functionality.ux.deposit.termsconditions.data.dto.DepositTerms

import io.reactivex.rxjava3.core.Single

interface DepositTermsApi {
    // Deposit Terms API
    @GET("/gw/api/mbl/deposit-terms/v1/terms")
    fun getDepositTerms(): Single<ResponseDto<DepositTerms>>

    /**
     * Shares the GET path above; this POST sends no body and returns DepositTermData instead of
     * DepositTerms.
     */
    @POST("/gw/api/mbl/deposit-terms/v1/terms")
    fun acceptDepositTerms(): Single<ResponseDto<DepositTermData>>

    // Deposit Initiation API
    @GET("/gw/api/mbl/deposit-initiation/v1/terms")
    fun getDepositInitiationTerms(): Single<ResponseDto<DepositTermData>>
}
