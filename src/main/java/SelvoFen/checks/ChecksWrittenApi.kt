/*
 * Retrofit interface for check entries. POST creates an entry and returns the wrapped
 * VWCheckDetails as a Single, while PUT updates an entry by id and only signals completion. Both
 * send the account id in the header named by accountIdHeader.
 */
package SelvoFen.checks

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.vwcalendar.checks.model.VWCheckDetails
import com.sytarix.mbl.android.module.vwcalendar.checks.model.VWChecksRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface ChecksWrittenApi {
    companion object ApiKeys {
        const val accountIdHeader = "mdmContractIdentifier"
        const val checkIdPath = "id"
    }

    @POST("/gw/api/mbl/checks-written/v1/entries")
    fun addNewCheck(
        @retrofit2.http.Header(ApiKeys.accountIdHeader) accountId: String,
        @Body checksRequest: VWChecksRequest
    ): Single<VWBaseResponse<VWCheckDetails>>

    @PUT("/gw/api/mbl/checks-written/v1/entries/{${ApiKeys.checkIdPath}}")
    fun updateCheck(
        @retrofit2.http.Header(ApiKeys.accountIdHeader) accountId: String,
        @Path(ApiKeys.checkIdPath) checkId: String,
        @Body checksRequest: VWChecksRequest
    ): Completable
}
