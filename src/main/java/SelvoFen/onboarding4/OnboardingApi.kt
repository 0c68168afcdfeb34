package SelvoFen.onboarding4

import SelvoFen.nM.B
import SelvoFen.sM.Body
import SelvoFen.sM.GET
import SelvoFen.sM.Header
import SelvoFen.sM.POST
import SelvoFen.sM.PUT
import SelvoFen.sM.Query

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingCheckListData
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingSpotlightData

import io.reactivex.rxjava3.core.Single

interface OnboardingApi {

    /**
     * PUT on this path sends one status update. The GET on the same path returns the whole
     * checklist.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/items/status")
    fun updateItemStatus(
        @Body request: OnboardingItemStatusUpdateRequest?
    ): Single<ResponseDto<Void>>

    /**
     * The query name spotLightItemCode has an uppercase L. Keep that spelling when renaming the
     * Kotlin parameter.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/spotlight-items/acknowledge")
    fun acknowledgeSpotlightItem(
        @Query("spotLightItemCode") itemCode: String?
    ): Single<B<Void>>

    @PUT("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/user/opt-out")
    fun optOutOfOnboarding(): Single<B<Void>>

    @POST("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/generate-items-list")
    fun generateItemsList(
        @Header("Enabled-Features") bioMetricEnabled: String?
    ): Single<ResponseDto<Void>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/items/status")
    fun getItemsStatus(): Single<ResponseDto<PncpayOnboardingCheckListData?>>

    /**
     * This singular item/status path takes one item code and returns free-balance checklist data.
     * It differs from the plural items/status path.
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/item/status")
    fun getItemStatus(
        @Query("itemCode") itemCode: String
    ): Single<ResponseDto<PncpayOnboardingFreeBalanceCheckListData?>>

    @GET("/nonxml/mbl/massmarket/api/mbl/outer/customer-onboarding/v1/spotlight-items")
    fun getSpotlightItems(): Single<ResponseDto<PncpayOnboardingSpotlightData?>>

}
