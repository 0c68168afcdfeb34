package SelvoFen.userid

import SelvoFen.nM.B
import SelvoFen.sM.a
import SelvoFen.sM.p
import com.sytarix.mbl.android.module.changeuserid.model.ChangeUserIDRequest
import com.sytarix.mbl.android.module.changeuserid.model.UpdateUserIdRequestOuter
import io.reactivex.rxjava3.core.Single

/**
 * Two endpoints for changing the user ID on different paths, each taking its own request model.
 */
interface UserIdApi {

    @p("/nonxml/mbl/massmarket/api/mbl/v1/customer/userid")
    fun changeUserId(
         @a changeUserIDRequest: ChangeUserIDRequest,
    ): Single<B<Void>>

    @p("/gw/api/mbl/customer-security/v1/userid")
    fun updateUserId(
        @a updateUserIdRequest: UpdateUserIdRequestOuter,
    ): Single<B<Void>>

}
