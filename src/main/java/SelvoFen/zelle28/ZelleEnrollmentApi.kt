package SelvoFen.zelle28

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.i
import SelvoFen.sM.o

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.request.ZelleAcceptTermsOuterRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse

import io.reactivex.rxjava3.core.Single

internal interface ZelleEnrollmentApi {

    /**
     * Accepting and fetching terms share one path and are told apart only by the o and f
     * annotations.
     */
    @o(
        "/gw/api/mbl/zelle-enrollment/v1/terms",
    )
    fun acceptTerms(
        @a zelleAcceptTermsOuterRequest: ZelleAcceptTermsOuterRequest,
    ): Single<ResponseDto<Void>>

    @f(
        "/gw/api/mbl/zelle-enrollment/v1/terms",
    )
    /**
     * The classification is sent under the key "customerClassification".
     */
    fun getTerms(
        @i("customerClassification") customerClassification: String,
    ): Single<ResponseDto<ZelleTermsResponse>>
}
