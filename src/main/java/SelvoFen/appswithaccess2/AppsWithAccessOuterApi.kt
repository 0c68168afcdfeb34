/*
 * Declares Retrofit calls for the gateway apps-with-access endpoints, all on one path and told
 * apart only by HTTP method. GET lists applications wrapped in a ResponseDto, DELETE revokes
 * access through query parameters, and PUT removes an account through a request body.
 */
package SelvoFen.appswithaccess2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse
import com.sytarix.mbl.android.module.appswithaccess.model.RemoveAccountForAppAccessRequestOuter
import io.reactivex.rxjava3.core.Single

interface AppsWithAccessOuterApi {
    @GET("/gw/api/mbl/apps-with-access/v1/applications")
    fun getApplicationsWithAccess(): Single<ResponseDto<AppsWithAccessResponse>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null sorId or appId sends
     * the DELETE without that parameter.
     */
    @DELETE("/gw/api/mbl/apps-with-access/v1/applications")
    fun deleteApplicationAccess(
        @Query("sorId")
        sorId: String?,
        @Query("appId")
        appId: String?
    ): Single<Response<Void>>

    @PUT("/gw/api/mbl/apps-with-access/v1/applications")
    fun removeAccountFromAppOuter(
        @Body
        removeAccountForAppAccessRequest: RemoveAccountForAppAccessRequestOuter
    ): Single<Response<Void>>
}
