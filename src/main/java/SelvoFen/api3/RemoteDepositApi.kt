package SelvoFen.api3

import retrofit2.Response
import android.util.Pair
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositCompleteRequest
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositTransactionImagesResponse
import com.sytarix.mbl.android.module.models.app.model.deposit.RecentRemoteDepositResponse
import com.sytarix.mbl.android.module.models.app.model.deposit.RemoteDepositRequest
import com.sytarix.mbl.android.module.models.app.model.deposit.RemoteDepositResponse
import com.sytarix.mbl.functionality.ux.deposit.eligibility.data.legacy.DepositAttributesResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

/**
 * The retrofit api used for Mobile Deposit
 */
interface RemoteDepositApi {
    /**
     * Gets essential Mobile Deposit ruleset from the backend.
     *
     * @return The response wrapped in a Single
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/attributes")
    fun getDepositAttributes(): Single<DepositAttributesResponse>

    /**
     * Gets account numbers considered valid for Mobile Deposit transactions
     *
     * @return - List of valid account numbers in a Single
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/eligibleAccounts")
    fun getEligibleAccounts(): Single<List<String>>

    /**
     * @return A pair describing the Mobile Deposit terms and whether they are valid
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/terms/valid")
    fun getValidTerms(): Single<Pair<String, Boolean>>

    /**
     * Accepts the Mobile Deposit Terms and Conditions
     *
     * @return the body of the HTTP response
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/terms")
    fun acceptTerms(): Single<Response<ResponseBody>>

    /**
     * Gets the images for a given transaction
     *
     * @param creditId The identifier for the transaction
     * @return Deposit images wrapped in a Single
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/transaction/{creditId}")
    fun getTransactionImages(
        @Path("creditId") creditId: String
    ): Single<DepositTransactionImagesResponse>

    /**
     * Complete a deposit transaction
     *
     * @param request the completion request
     * @return the response wrapped in a Single
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v2/remotedeposit/complete")
    fun completeDeposit(
        @Body request: DepositCompleteRequest
    ): Single<Response<Void>>

    /**
     * Kicks off the initial deposit request to the backend.
     *
     * @return - the deposit response in a Single
     */
    @POST("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/initiate")
    fun initiateDeposit(
        @Body request: RemoteDepositRequest
    ): Single<RemoteDepositResponse>

    /**
     * Retrieves the most recent deposit transactions
     *
     * @return - list of transactions in a Single
     */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/remotedeposit/transaction")
    fun getRecentDeposits(): Single<RecentRemoteDepositResponse>

    /**
     * Fetches the raw body found at the given url
     */
    @GET
    fun fetchUrl(@Url url: String): Single<ResponseBody>
}
