package SelvoFen.campuscard

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * These are the gateway counterparts of LegacyCampusCardApi under /gw/api paths. Eligible accounts are
 * fetched by GET, with schoolId and campusCardNumber sent as HTTP headers rather than a body. The
 * schools list type allows null entries, unlike LegacyCampusCardApi.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface CampusCardGatewayApi {
    /**
     * Get the list of campus card schools for which cards can be enabled
     * @return The list of campus card schools to display
     */
    @GET("/gw/api/mbl/cards/campus-cards/v1/schools")
    fun getCampusCardSchoolsV1(): Single<PncpayBaseResponse<List<PncpayCampusCardSchool?>>>

    /**
     * Submit the request to enables the campus card
     * @param campusCardLinkRequest campus card request detail
     */
    @POST("/gw/api/mbl/cards/campus-cards/v1/submit")
    fun submitCampusCardLinkV1(@Body campusCardLinkRequest: PncpayCampusCardLinkRequest): Single<Response<Void?>>

    /**
     * Query for the accounts eligible to be campus card accounts
     * @return The list of eligible accounts
     */
    @GET("/gw/api/mbl/cards/campus-cards/v1/accounts")
    fun getCampusCardEligibleAccounts(
        @Header("schoolId") schoolId: String,
        @Header("campusCardNumber") campusCardNumber: String
    ): Single<PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse?>>
}
