/*
 * Declares the Retrofit calls that read and save customer preferences and low-cash-mode
 * preferences, each returning an RxJava Single of ResponseDto. Every URL starts with a
 * caller-supplied subDirectory. Because the path is marked encoded = true, Retrofit inserts it
 * without escaping, so slashes in it act as path separators. After that comes one of the companion
 * path constants. Each method also sends its own fixed header.
 */
package SelvoFen.lowcashmode6

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferenceRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.lcmpreferences.LcmCustomerPreferences
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesRequest
import com.sytarix.mbl.android.module.models.app.model.lowcashmode.preferences.PreferencesResponse

import io.reactivex.rxjava3.core.Single

@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CustomerPreferencesApi {
    /**
     * Reads from the v2 path and always adds the LowCashMode category query, so only that category
     * is requested.
     */
    @Headers("system-identity: MBL")
    @GET("{subDirectory}$customerPreferencesV2Path/preferences?category=LowCashMode")
    fun getCustomerPreferences(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("account-identification") accountIdentification: String
    ): Single<ResponseDto<PreferencesResponse>>

    /**
     * Saves through the v1 path, not the v2 path the read uses, and sends a different fixed header
     * name.
     */
    @Headers("invocationChannel: MBL")
    @POST("{subDirectory}$customerPreferencesV1Path/preferences")
    fun savePreferences(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @retrofit2.http.Body request: PreferencesRequest
    ): Single<ResponseDto<Void>>

    @Headers("systemIdentifier: MBF")
    @POST("{subDirectory}$lcmPreferencesV1Path/lcm-preferences")
    fun saveLcmPreferences(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @retrofit2.http.Body request: LcmCustomerPreferenceRequest
    ): Single<ResponseDto<Void>>

    /**
     * Shares its URL with saveLcmPreferences. The argument named accountIdentification is sent as
     * the mdmContractIdentifier header.
     */
    @Headers("systemIdentifier: MBF")
    @GET("{subDirectory}$lcmPreferencesV1Path/lcm-preferences")
    fun getLcmPreferences(
        @Path(value = "subDirectory", encoded = true) subDirectory: String,
        @Header("mdmContractIdentifier") accountIdentification: String
    ): Single<ResponseDto<LcmCustomerPreferences>>

    /**
     * These are const because Retrofit annotation arguments must be compile-time constants to be
     * interpolated into the paths above.
     */
    companion object {
        const val customerPreferencesV1Path = "/customer-preferences/v1"

        const val customerPreferencesV2Path = "/customer-preferences/v2"

        const val lcmPreferencesV1Path = "/lcm-preferences/v1"
    }
}
