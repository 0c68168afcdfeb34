/*
 * Retrofit endpoints for Zelle enrollment, each returning an RxJava Single wrapped in ResponseDto.
 * Two GET calls read tokens and eligible accounts, and two POST calls send a request body to
 * decrypt a token or submit the enrollment.
 */
package SelvoFen.zelle26

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.OuterZelleDecryptTokenResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokensResponse

import io.reactivex.rxjava3.core.Single

interface ZelleEnrollmentApi {
    @GET("/gw/api/mbl/zelle-enrollment/v1/tokens")
    fun getZelleTokens(): Single<ResponseDto<ZelleTokensResponse>>

    /**
     * Takes no parameters; the eligible accounts come back inside the ResponseDto wrapper.
     */
    @GET("/gw/api/mbl/zelle-enrollment/v1/accounts")
    fun getEligibleZelleAccounts(): Single<ResponseDto<ZelleEnrollmentEligibleAccountsResponse>>

    /**
     * Posts a ZelleDecryptTokenRequest to the decrypt path and returns an
     * OuterZelleDecryptTokenResponse.
     */
    @POST("/gw/api/mbl/zelle-enrollment/v1/decrypt")
    fun decryptZelleToken(
        @Body request: ZelleDecryptTokenRequest
    ): Single<ResponseDto<OuterZelleDecryptTokenResponse>>

    /**
     * Posts the enrollment body and returns the submit result in the same wrapper as the other
     * calls.
     */
    @POST("/gw/api/mbl/zelle-enrollment/v1/submit")
    fun submitZelleEnrollment(
        @Body request: ZelleEnrollmentSubmitRequest
    ): Single<ResponseDto<ZelleEnrollmentSubmitResponse>>
}
