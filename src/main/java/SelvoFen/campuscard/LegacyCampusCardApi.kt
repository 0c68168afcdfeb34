package SelvoFen.campuscard

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsRequest
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardEligibleAccountsResponse
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardLinkRequest
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayCampusCardSchool
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The leading slashes make these paths absolute, so Retrofit drops any path segment of the base
 * URL. Submitting a link returns no body, so success is read from the response status. Eligible
 * accounts are queried by POST with a request body, unlike CampusCardGatewayApi, which sends the
 * school and card number as headers.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface LegacyCampusCardApi {
    /**
     * Get the list of campus card schools for which cards can be enabled
     * @return The list of campus card schools to display
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/cards/debit-cards/campus-cards/schools")
    fun getCampusCardSchools(): Single<PncpayBaseResponse<List<PncpayCampusCardSchool>>>

    /**
     * Submit the request to enables the campus card
     * @param campusCardLinkRequest campus card request detail
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/cards/debit-cards/campus-cards/accounts/submit")
    fun submitCampusCardLink(@Body campusCardLinkRequest: PncpayCampusCardLinkRequest): Single<Response<Void?>>

    /**
     * Query for the accounts eligible to be campus card accounts
     * @param eligibleAccountsRequest request for getting the eligible campus card accounts
     * @return The list of eligible accounts
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/cards/debit-cards/campus-cards/accounts")
    fun getEligibleCampusCardAccounts(
        @Body eligibleAccountsRequest: PncpayCampusCardEligibleAccountsRequest
    ): Single<PncpayBaseResponse<PncpayCampusCardEligibleAccountsResponse?>>
}
