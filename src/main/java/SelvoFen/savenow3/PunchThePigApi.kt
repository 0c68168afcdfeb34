/*
 * Declares the Retrofit endpoints for the save-now punch-the-pig feature: reading its status,
 * posting a transfer and updating its customization. Each call returns an RxJava Single of a
 * VWBaseResponse wrapping the feature model. Each call also sends the account identifier in the
 * header named by MDM_CONTRACT_IDENTIFIER. Status reads and customization updates share one path
 * and are told apart only by GET versus POST.
 */
package SelvoFen.savenow3

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest

import io.reactivex.rxjava3.core.Single

interface PunchThePigApi {

    /**
     * Get Punch the Pig status using GET method
     */

    @GET("/gw/api/mbl/save-now/v1/punch-the-pig")
    fun getPunchThePig(
        @Header(MDM_CONTRACT_IDENTIFIER) accountIdentifierList: String
    ): Single<VWBaseResponse<VWPunchThePigResponse>>

    /**
     * Post transfer using POST method
     */
    @POST("/gw/api/mbl/save-now/v1/transfers")
    fun postTransfer(
        @Header(MDM_CONTRACT_IDENTIFIER) accountId: String,
        @Body transferRequest: VWPunchThePigTransferRequest
    ): Single<VWBaseResponse<VWPunchThePigTransferResponse>>

    /**
     * Update customization for Punch the Pig using POST method
     */
    @POST("/gw/api/mbl/save-now/v1/punch-the-pig")
    fun updateCustomization(
        @Header(MDM_CONTRACT_IDENTIFIER) accountIdentifier: String,
        @Body request: VWPunchThePigUpdateCustomizationRequest
    ): Single<VWBaseResponse<VWPunchThePigCustomization>>

    companion object {
        // This must stay a compile-time constant, because annotation arguments such as @Header
        // require one.
        const val MDM_CONTRACT_IDENTIFIER = "mdmContractIdentifier"
    }
}
