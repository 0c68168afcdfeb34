/*
 * Declares the Zelle terms calls, each giving one Rx result: fetch terms for a customer
 * classification, fetch terms content from a base URL and paths, and accept terms. createApi
 * builds a ZelleTermsRepository from the given ApiFactory.
 */
package SelvoFen.zelle20

import SelvoFen.AemContent.AemResponseUiModel
import SelvoFen.network6.ApiFactory

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmStatic

interface ZelleTermsApi {
    fun fetchTerms(customerClassification: String): Single<ZelleTermsResponse>

    fun fetchTermsContent(
        baseUrl: String,
        contentPath: String,
        jsonFilePath: String
    ): Single<AemResponseUiModel>

    fun acceptTerms(@retrofit2.http.Body zelleAcceptTermsOuterRequest: ZelleAcceptTermsOuterRequest): Single<ResponseDto<Void>>

    companion object {
        // @JvmStatic lets Java callers call createApi on ZelleTermsApi itself, not through
        // Companion.
        @JvmStatic
        fun createApi(apiProvider: ApiFactory): ZelleTermsApi {
            return ZelleTermsRepository(apiProvider)
        }
    }
}
