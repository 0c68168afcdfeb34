/*
 * Declares one Retrofit PUT that sends a credentials update and emits the raw HTTP response with
 * no body, leaving status checks to the caller.
 */
package SelvoFen.api3

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.Response
import com.sytarix.mbl.android.module.models.auth.model.legacy.request.UpdateCredentialsRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.PUT

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CredentialsApi {
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/user/credentials")
    fun updateCredentials(
        @Body updateCredentialsRequest: UpdateCredentialsRequest?
    ): Single<Response<Void>>
}
