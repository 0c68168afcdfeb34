/*
 * Declares two Retrofit PUT endpoints that change the user ID, each sending a request body. They
 * emit a Single of a bodiless Response, so success must be read from its status code.
 */
package SelvoFen.userid

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest
import com.sytarix.mbl.android.module.changeuserid.model.UpdateUserIdRequestOuter
import io.reactivex.rxjava3.core.Single

interface UserIdApi {

    @PUT("/nonxml/mbl/massmarket/api/mbl/v1/customer/userid")
    fun changeUserId(
         @Body changeUserIDRequest: ChangeUserIDRequest,
    ): Single<Response<Void>>

    @PUT("/gw/api/mbl/customer-security/v1/userid")
    fun updateUserId(
        @Body updateUserIdRequest: UpdateUserIdRequestOuter,
    ): Single<Response<Void>>

}
