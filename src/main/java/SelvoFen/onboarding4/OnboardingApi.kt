/*
 * Declares Retrofit calls for the customer onboarding checklist: generating the item list, reading
 * status for all items or one, reading and acknowledging spotlight items, updating item status,
 * and opting out. Calls returning ResponseDto expose a parsed wrapper, while the acknowledge and
 * opt-out calls return a bare Response whose HTTP status is all the caller gets.
 */
package SelvoFen.onboarding4

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSpotlightData

import io.reactivex.rxjava3.core.Single

interface OnboardingApi {

    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/items/status")
    fun updateItemStatus(
        @Body request: OnboardingItemStatusUpdateRequest?
    ): Single<ResponseDto<Void>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null itemCode sends no
     * spotLightItemCode at all.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/spotlight-items/acknowledge")
    fun acknowledgeSpotlightItem(
        @Query("spotLightItemCode") itemCode: String?
    ): Single<Response<Void>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/user/opt-out")
    fun optOutOfOnboarding(): Single<Response<Void>>

    /**
     * The value sent in the Enabled-Features header arrives through the parameter named
     * bioMetricEnabled; a null value omits the header.
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/generate-items-list")
    fun generateItemsList(
        @Header("Enabled-Features") bioMetricEnabled: String?
    ): Single<ResponseDto<Void>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/items/status")
    fun getItemsStatus(): Single<ResponseDto<PncpayOnboardingCheckListData?>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/item/status")
    fun getItemStatus(
        @Query("itemCode") itemCode: String
    ): Single<ResponseDto<PncpayOnboardingFreeBalanceCheckListData?>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/spotlight-items")
    fun getSpotlightItems(): Single<ResponseDto<PncpayOnboardingSpotlightData?>>

}
