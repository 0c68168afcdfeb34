/*
 * Declares Retrofit calls that read and write account display preferences, each an RxJava Single
 * that sends its request when subscribed. The read wraps its body in ResponseDto, while both
 * writes return a bodiless Response, so callers judge success from the HTTP status.
 */
package SelvoFen.accountdisplay

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.displayhideaccounts.model.request.AccountPreferenceRequest
import com.sytarix.mbl.android.module.displayhideaccounts.model.request.AccountPreferencesOuterRequest
import com.sytarix.mbl.android.module.displayhideaccounts.model.response.AccountPreferencesOuterResponse

import io.reactivex.rxjava3.core.Single

interface AccountPreferencesApi {

    @GET("/gw/api/mbl/account-display/v1/preference")
    fun getAccountPreferences(): Single<ResponseDto<AccountPreferencesOuterResponse>>

    @PUT("/gw/api/mbl/account-display/v1/preference")
    fun updateAccountPreferences(
        @Body outerAccountPreferences: AccountPreferencesOuterRequest
    ): Single<Response<Void>>

    /**
     * Unlike the PUT above, this endpoint takes a bare list instead of the outer request wrapper.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/account/display/preferences")
    fun updateAccountPreferenceList(
        @Body accountPreferences: List<AccountPreferenceRequest>
    ): Single<Response<Void>>

}
