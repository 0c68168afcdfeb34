/*
 * Retrofit interface for tip settings. getTips and modifyTips share one URL built from the
 * companion constants in the order base, tips, version, giving
 * "/gw/api/mbl/accept-payment/manage-tips/v1/tips". getTips sends a merchantId header and returns
 * the wrapped record as a Single. modifyTips sends only the request body and returns a
 * Completable.
 */
package SelvoFen.mobileaccept4

import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.PUT
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.list.response.MobileAcceptTipsResponseRecord
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.modify.request.MobileAcceptModifyTipsRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface MobileAcceptTipsApi {

    companion object ApiPaths {
        const val basePath = "/gw/api/mbl/accept-payment"
        const val versionPath = "/v1"
        const val tipsPath = "/manage-tips"
    }

    /**
     * The path order places the version after tipsPath, not directly after basePath.
     */
    @GET("${ApiPaths.basePath}${ApiPaths.tipsPath}${ApiPaths.versionPath}/tips")
    fun getTips(@retrofit2.http.Header("merchantId") merchantId: String): Single<ResponseDto<MobileAcceptTipsResponseRecord>>

    @PUT("${ApiPaths.basePath}${ApiPaths.tipsPath}${ApiPaths.versionPath}/tips")
    fun modifyTips(@Body mobileAcceptModifyTipsRequest: MobileAcceptModifyTipsRequest): Completable
}
