/*
 * Declares the Retrofit endpoints for loading feature configuration, each returning an RxJava
 * Single of ResponseDto wrapping AppConfigData. Only the app-level request attaches the static
 * header from ApiKeys; the user-level request sends none.
 */
package SelvoFen.featureflags2

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.featureflags.model.AppConfigData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface FeatureFlagApi{
    @Headers(FeatureFlagApi.ApiKeys.API_KEY)
    @GET("/gw/api/mbl/config/app/v1/features")
    fun getAppFeatures(): Single<ResponseDto<AppConfigData>>

    @GET("/gw/api/mbl/config/user/v1/features")
    fun getUserFeatures(): Single<ResponseDto<AppConfigData>>

    object ApiKeys {
        const val API_KEY = "apikey" + ":" + " <API_KEY>"
    }
}
