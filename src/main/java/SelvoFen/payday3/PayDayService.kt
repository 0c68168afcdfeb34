/*
 * Declares Retrofit calls for scheduled-deposit entries. POST creates an entry and PUT updates one
 * by id, and both send the account identifier in the header named by CONTRACT_IDENTIFIER_KEY.
 * Creation returns a Single with the saved details; an update returns a Completable, so no body is
 * read.
 */
package SelvoFen.payday3

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Path
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWPaydayDetails
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PayDayService {
    @POST("/gw/api/mbl/scheduled-deposits/v1/entries")
    fun addNewPayDay(
        @Header(CONTRACT_IDENTIFIER_KEY) accountIdentifier: String,
        @Body payDayRequest: VWPayDayRequest
    ): Single<VWBaseResponse<VWPaydayDetails>>

    @PUT("/gw/api/mbl/scheduled-deposits/v1/entries/{$ID_KEY}")
    fun updatePayDay(
        @Header(CONTRACT_IDENTIFIER_KEY) accountIdentifier: String,
        @Path(ID_KEY) payDayId: String,
        @Body payDayRequest: VWPayDayRequest
    ): Completable

    companion object {
        const val CONTRACT_IDENTIFIER_KEY = "mdmContractIdentifier"
        const val ID_KEY = "id"
    }
}
