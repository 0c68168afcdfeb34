/*
 * Retrofit calls for Zelle preferences, each returning a Single of ResponseDto. Accounts and
 * tokens each have a GET to read and a PUT to update, and each pair shares one path. A DELETE on
 * the enrollment path un-enrolls.
 */
package SelvoFen.zellepreferences

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.ZelleTokensPreferenceOuterResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.request.ZellePrefOuterUpdateAccountRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.accounts.response.ZellePrefOuterAccountResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.preferences.models.tokens.ZellePrefUpdateTokenRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT

interface ZellePreferenceApi {
    @GET("/gw/api/mbl/zelle-manage-preference/v1/accounts")
    fun getZelleAccounts(): Single<ResponseDto<ZellePrefOuterAccountResponse>>

    @GET("/gw/api/mbl/zelle-manage-preference/v1/tokens")
    fun getZelleTokens(): Single<ResponseDto<ZelleTokensPreferenceOuterResponse>>

    /**
     * This uses the same path as getZelleAccounts, with the PUT method and a request body.
     */
    @PUT("/gw/api/mbl/zelle-manage-preference/v1/accounts")
    fun updateZelleAccounts(@Body zellePrefOuterUpdateAccountRequest: ZellePrefOuterUpdateAccountRequest): Single<ResponseDto<Void>>

    /**
     * This uses the same path as getZelleTokens, with the PUT method and a request body.
     */
    @PUT("/gw/api/mbl/zelle-manage-preference/v1/tokens")
    fun updateZelleTokens(@Body zellePrefUpdateTokenRequest: ZellePrefUpdateTokenRequest): Single<ResponseDto<Void>>

    /**
     * This takes no parameters and sends no body, so it acts only on whatever the request itself
     * identifies.
     */
    @DELETE("/gw/api/mbl/zelle-manage-preference/v1/enrollment")
    fun zelleUnEnroll(): Single<ResponseDto<Void>>
}
