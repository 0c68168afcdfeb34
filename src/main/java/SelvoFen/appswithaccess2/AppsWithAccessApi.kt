/*
 * Declares Retrofit calls for the control-hub endpoints. One call fetches the applications that
 * hold access, and another sends a PUT body to remove an account from an application; both return
 * RxJava Singles.
 */
package SelvoFen.appswithaccess2

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse
import com.sytarix.mbl.android.module.appswithaccess.model.RemoveAccountForAppAccessRequest
import io.reactivex.rxjava3.core.Single

interface AppsWithAccessApi {
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/control-hub/applications")
    fun getApplications(): Single<AppsWithAccessResponse>

    /**
     * Returns Response<Void> so the caller reads only the HTTP status, since there is no body to
     * parse.
     */
    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/control-hub/accounts")
    fun removeAccountFromApp(
        @Body removeAccountForAppAccessRequest: RemoveAccountForAppAccessRequest
    ): Single<Response<Void>>
}
