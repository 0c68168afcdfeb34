package SelvoFen.appsaccess

import retrofit2.http.Body
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResponse
import com.sytarix.mbl.android.module.appswithaccess.model.AppsWithAccessResult
import com.sytarix.mbl.android.module.appswithaccess.model.UpdateAccountForAppAccess
import io.reactivex.rxjava3.core.Single

/**
 * isRemoveAllAccounts travels as its own argument, outside the UpdateAccountForAppAccess body.
 * Each call yields one Single for the caller to subscribe to.
 */
interface AppsWithAccessApi {
    /**
     * This endpoint will be used to give and remove access to accounts
     *
     * @return Single of [AppsWithAccessResult]
     */
    fun updateAppAccess(@Body withAccess: UpdateAccountForAppAccess, isRemoveAllAccounts: Boolean): Single<AppsWithAccessResult>

    /**
     * This endpoint will be used to retrieve apps with access information
     *
     * @return Single of [AppsWithAccessResponse]
     */
    fun getAppsWithAccess(): Single<AppsWithAccessResponse>
}
