package SelvoFen.taxesapi

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.v1.taxes.create.request.MobileAcceptTaxesCreateRequest
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseData
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.list.response.MobileAcceptTaxesResponseRecord
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.taxes.modify.request.MobileAcceptTaxesModifyRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * The merchant's taxes, beside the tips under the same accept-payment base path.
 */
interface TaxesApi {

    companion object ApiPaths {
        const val basePath = "/gw/api/mbl/accept-payment"
        const val versionPath = "/v1"
        const val taxesPath = "/manage-taxes"
    }

    @GET("${ApiPaths.basePath}${ApiPaths.taxesPath}${ApiPaths.versionPath}/taxes")
    fun getTaxes(@HeaderMap headers: Map<String, String>): Single<ResponseDto<MobileAcceptTaxesResponseData>>

    @POST("${ApiPaths.basePath}${ApiPaths.taxesPath}${ApiPaths.versionPath}/taxes")
    fun createTax(@Body request: MobileAcceptTaxesCreateRequest): Single<ResponseDto<MobileAcceptTaxesResponseRecord>>

    @PUT("${ApiPaths.basePath}${ApiPaths.taxesPath}${ApiPaths.versionPath}/taxes")
    fun modifyTax(@Body request: MobileAcceptTaxesModifyRequest): Single<ResponseDto<MobileAcceptTaxesResponseRecord>>

    @DELETE("${ApiPaths.basePath}${ApiPaths.taxesPath}${ApiPaths.versionPath}/taxes")
    fun deleteTax(@Header("id") taxId: String, @Header("merchantId") merchantId: String): Completable
}
