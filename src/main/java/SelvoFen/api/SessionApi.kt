/*
 * Declares Retrofit session calls: logout uses PUT, while token refresh and the MBL token request
 * use POST. Each returns an RxJava Single that wraps a ResponseDto. Unlike the authentication and
 * OTP interfaces, none of these carries a static apikey header.
 */
package SelvoFen.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.LogoutRequest
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.MBLTokenRequest
import com.sytarix.mbl.android.feature.authentication.module.model.request.session.RefreshRequest
import com.sytarix.mbl.android.feature.authentication.module.model.response.session.MBLTokenResponseData
import com.sytarix.mbl.android.module.models.auth.model.shared.TokenData

import io.reactivex.rxjava3.core.Single

interface SessionApi {

    /**
     * The ResponseDto is typed with Void, so callers get the response envelope but no usable
     * payload.
     */
    @PUT("/gw/api/mbl/dad-session/v1/logout")
    fun logout(
        @Body request: LogoutRequest
    ): Single<ResponseDto<Void>>

    @POST("/gw/api/mbl/dad-session/v1/token/refresh")
    fun refreshToken(
        @Body request: RefreshRequest
    ): Single<ResponseDto<TokenData>>

    @POST("/gw/api/mbl/dad-session/v1/token/mbl")
    fun requestMblToken(
        @Body request: MBLTokenRequest
    ): Single<ResponseDto<MBLTokenResponseData>>
}
