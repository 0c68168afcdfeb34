/*
 * Declares Retrofit endpoints that post an EligibilityRequest to check payee or payer eligibility
 * for lending payments, each returning an RxJava Single that wraps a ResponseDto. The caller
 * supplies the base path, which becomes the start of every URL.
 */
package SelvoFen.acls10

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payee.PayeeEligibilityResponse
import com.sytarix.mbl.android.module.acls.data.model.eligibility.payer.PayerEligibilityResponse
import com.sytarix.mbl.functionality.ux.account.acls.data.model.eligibility.EligibilityRequest
import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface EligibilityService {

    /**
     * encoded = true keeps Retrofit from percent-encoding the base path, so its slashes stay path
     * separators; for example, "/api" yields /api/acls-lending-payments/v2/payeeEligibility.
     */
    @POST("{apiBasePath}/acls-lending-payments/v2/payeeEligibility")
    fun getPayeeEligibility(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Body payeeEligibilityRequest: EligibilityRequest
    ): Single<ResponseDto<PayeeEligibilityResponse>>

    /**
     * The payer call also sends an externalAccountIndicator header, and Retrofit writes the
     * Boolean as the text true or false.
     */
    @POST("{apiBasePath}/acls-lending-payments/v2/payerEligibility")
    fun getPayerEligibility(
        @Path(value = "apiBasePath", encoded = true) apiBasePath: String,
        @Header("externalAccountIndicator") isExternalAccount: Boolean,
        @Body payerEligibilityRequest: EligibilityRequest
    ): Single<ResponseDto<PayerEligibilityResponse>>
}
