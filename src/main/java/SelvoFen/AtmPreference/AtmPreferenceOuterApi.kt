/*
 * Declares Retrofit calls that read and write ATM preferences where the base path is supplied per
 * call and the contract is identified by the mdmContractIdentifier header, not in the URL.
 */
package SelvoFen.AtmPreference

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterResponse
import com.sytarix.mbl.cfa.atmpreference.model.AtmPreferenceOuterUpdateRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

interface AtmPreferenceOuterApi {
    /**
     * With encoded = true, apiBasePath is inserted verbatim, so a multi-segment value keeps its
     * slashes instead of being percent-encoded; the caller must pass an already-escaped path.
     */
    @PUT("{apiBasePath}/atm-preferences/v1/preferences")
    fun updateAtmPreferencesOuter(
        @Path(value = "apiBasePath", encoded = true) path: String,
        @Header("mdmContractIdentifier") accountId: String,
        @Body atmPreferenceOuterRequest: AtmPreferenceOuterUpdateRequest
    ): Single<ResponseDto<Void>>

    @GET("{apiBasePath}/atm-preferences/v1/preferences")
    fun getAtmPreferencesOuter(
        @Path(value = "apiBasePath", encoded = true) path: String,
        @Header("mdmContractIdentifier") accountId: String
    ): Single<AtmPreferenceOuterResponse>
}
