/*
 * Declares the Retrofit endpoints for Zelle enrollment: listing tokens, decrypting a token,
 * enrolling a customer and listing accounts. Each returns an RxJava Single that emits the parsed
 * response body, and the paths use API versions v1 through v3.
 */
package SelvoFen.zelleenrollment2

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokenResponseLegacy
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentRequestModule
import com.sytarix.mbl.android.module.zelle.data.api.v1.shared.dto.ZelleCustomerEnrollmentResponseModule

import io.reactivex.rxjava3.core.Single

interface ZelleEnrollmentApi {

    /**
     * Retrofit leaves out the type query when tokenType is null, while both boolean flags are
     * always sent.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token")
    fun getTokens(
        @Query("type") tokenType: String?,
        @Query("includetokenstatus") tokenStatus: Boolean,
        @Query("inactiveTokens") inactiveTokens: Boolean
    ): Single<List<ZelleTokenResponseLegacy>>

    @POST("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/token/decrypt")
    fun decryptToken(
        @Body zelleDecryptTokenRequest: ZelleDecryptTokenRequest?
    ): Single<ZelleDecryptTokenResponse>

    @POST("/nonxml/mbl/massmarket/api/mbl/v2/zellepay/customer/enrollment")
    fun enrollCustomer(
        @Body zelleCustomerEnrollmentRequest: ZelleCustomerEnrollmentRequestModule?
    ): Single<ZelleCustomerEnrollmentResponseModule>

    /**
     * This takes no parameters and yields the accounts as plain strings.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v3/zellepay/account")
    fun getAccounts(): Single<List<String>>
}
