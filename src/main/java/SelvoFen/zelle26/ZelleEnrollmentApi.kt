package SelvoFen.zelle26

import SelvoFen.sM.a
import SelvoFen.sM.f
import SelvoFen.sM.o

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.OuterZelleDecryptTokenResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.models.decrypt.ZelleDecryptTokenRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleEnrollmentEligibleAccountsResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitRequest
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.submit.ZelleEnrollmentSubmitResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.token.ZelleTokensResponse

import io.reactivex.rxjava3.core.Single

/**
 * Every path sits under zelle-enrollment/v1, and every reply is wrapped in ResponseDto, so callers
 * unwrap it before reading the payload.
 */
interface ZelleEnrollmentApi {
    @f("/gw/api/mbl/zelle-enrollment/v1/tokens")
    fun getZelleTokens(): Single<ResponseDto<ZelleTokensResponse>>

    @f("/gw/api/mbl/zelle-enrollment/v1/accounts")
    fun getEligibleZelleAccounts(): Single<ResponseDto<ZelleEnrollmentEligibleAccountsResponse>>

    /**
     * The decrypt reply has two layers of wrapping: OuterZelleDecryptTokenResponse inside
     * ResponseDto.
     */
    @o("/gw/api/mbl/zelle-enrollment/v1/decrypt")
    fun decryptZelleToken(
        @a request: ZelleDecryptTokenRequest
    ): Single<ResponseDto<OuterZelleDecryptTokenResponse>>

    @o("/gw/api/mbl/zelle-enrollment/v1/submit")
    fun submitZelleEnrollment(
        @a request: ZelleEnrollmentSubmitRequest
    ): Single<ResponseDto<ZelleEnrollmentSubmitResponse>>
}
