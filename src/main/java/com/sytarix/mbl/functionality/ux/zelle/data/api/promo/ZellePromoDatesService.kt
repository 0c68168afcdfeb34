/*
 * Loads the Zelle promo dates config JSON from the app's content base URL and hands it to a
 * callback. getZellePromoDates first checks for a copy in the app session and, if one exists,
 * answers at once. Otherwise it subscribes to baseSingle, and on success it stores the result in
 * the companion's promoDates and in the session before calling back. get() returns a new instance
 * on each call, so the URL and the Single are rebuilt each time.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.promo

import SelvoFen.preferences4.AppSessionState
import SelvoFen.api2.ApiClient
import SelvoFen.rxobserver.LoggingSingleObserver
import retrofit2.http.GET
import retrofit2.http.Url

import com.sytarix.mbl.functionality.ux.zelle.data.model.promo.ZellePromoDatesResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ZellePromoDatesService {

    // the url of the promo dates config json in the mbl content
    private val promoDatesConfigUrl: String = ApiClient.getInstance().mblBaseContentUrl + "zelle/zelle-promo-config.json"

    /**
     * Subscribing runs the fetch on the IO scheduler and delivers the result on the Android main
     * thread, so the callback may update UI.
     */
    val baseSingle: Single<ZellePromoDatesResponse> = ApiClient.getInstance().api(
        Api::class.java,
    )
        .getZellePromoDates(promoDatesConfigUrl)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun getZellePromoDates(onPromoDatesReceived: (ZellePromoDatesResponse) -> Unit) {
        // Check with AppSession, saves us from waiting on the response
        var promoDatesFromSession: ZellePromoDatesResponse? = AppSessionState.getInstance().zellePromoDates
        // A session hit calls back at once on the caller's thread. A miss calls back later on the
        // main thread. If the request fails, the callback never runs, because only onSuccess
        // invokes it.
        if (promoDatesFromSession != null) {
            onPromoDatesReceived(promoDatesFromSession)
        } else {
            baseSingle.subscribe(object : LoggingSingleObserver<ZellePromoDatesResponse>() {
                override fun onSuccess(zellePromoDatesResponse: ZellePromoDatesResponse) {
                    promoDates = zellePromoDatesResponse
                    AppSessionState.getInstance().zellePromoDates = promoDates
                    onPromoDatesReceived(zellePromoDatesResponse)
                }
            })
        }
    }

    interface Api {
        @GET
        fun getZellePromoDates(@Url url: String): Single<ZellePromoDatesResponse>
    }

    companion object {

        var promoDates = ZellePromoDatesResponse()

        @JvmStatic
        fun get(): ZellePromoDatesService = ZellePromoDatesService()
    }
}
