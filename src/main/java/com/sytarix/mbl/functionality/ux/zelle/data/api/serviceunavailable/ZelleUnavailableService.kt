/*
 * Shows a non-cancelable dialog saying the Zelle service is unavailable, with its texts fetched
 * from a remote URL and kept after the first success. baseSingle runs the request on the io
 * scheduler and delivers on the main thread. doOnSuccess sits before onErrorReturnItem, so only
 * fetched texts are cached and the bundled fallback is not, which means later calls request again
 * after a failure. getZelleUnavailableData answers from the cache or subscribes, and
 * displayUnavailableDialog builds the dialog from whatever it hands back.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.serviceunavailable

import SelvoFen.customtabs.PhoneUtils
import SelvoFen.gs.NavigationEngine
import SelvoFen.rxobserver.LoggingSingleObserver
import SelvoFen.widgets.GenericDialog

import android.app.Activity
import android.content.Context

import com.sytarix.ecommerce.mobile.R
import com.sytarix.mbl.functionality.ux.zelle.data.api.ZelleApi
import com.sytarix.mbl.functionality.ux.zelle.data.model.serviceunavailable.ZelleUnavailableData
import com.sytarix.mbl.functionality.ux.zelle.data.model.serviceunavailable.ZelleUnavailableResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ZelleUnavailableService(private val context: Context, private val zelleApi: ZelleApi) {
    // Falls back to the locally bundled texts when the request fails
    val baseSingle: Single<ZelleUnavailableResponse> = zelleApi.getZelleUnavailableData(context.getString(R.string.zelle_service_unavailable_url))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { unavailableResponse = it }
            .onErrorReturnItem(ZelleUnavailableResponse(
                    ZelleUnavailableData(
                            context.getString(R.string.zelle_service_unavailable_text),
                            context.getString(R.string.zelle_service_unavailable_message_one),
                            context.getString(R.string.zelle_service_unavailable_message_two),
                            context.getString(R.string.zelle_service_unavailable_number)
                    )
            ))
    /**
     * Stays null until a request succeeds. Set only by doOnSuccess, so it is written on the main
     * thread.
     */
    private var unavailableResponse: ZelleUnavailableResponse? = null

    /**
     * A cached response calls back at once. Otherwise each call subscribes anew, and two calls
     * made before the first request finishes both go to the network.
     */
    private fun getZelleUnavailableData(onUnavailableDataReceived: (unavailableResponse: ZelleUnavailableResponse) -> Unit) {
        if (unavailableResponse != null) {
            onUnavailableDataReceived(unavailableResponse!!)
        } else {
            baseSingle.subscribe(object : LoggingSingleObserver<ZelleUnavailableResponse>() {
                override fun onSuccess(response: ZelleUnavailableResponse) {
                    onUnavailableDataReceived(response)
                }
            })
        }
    }

    /**
     * Returns right away. The dialog appears later, once the callback runs with fetched, cached or
     * fallback texts.
     */
    fun displayUnavailableDialog(shouldOpenDrawer: Boolean) = getZelleUnavailableData { response ->
        val unavailableData = response.zelleServiceUnavailable
        val builder = GenericDialog.Builder(context)

        builder.setTitle(unavailableData?.title)
                .setTitleLayoutType(1)
                .setMessage("${unavailableData?.message1}\n\n${unavailableData?.message2}")
                .setPositiveButton(R.string.call_pnc_positive_button) {
                    // Without a number the button only dismisses the dialog. Dialing needs context
                    // to be an Activity, or the cast throws.
                    if (unavailableData?.phoneNumber != null) {
                        PhoneUtils.dialNumber(context as Activity, unavailableData.phoneNumber)
                    }

                    // Both buttons collapse the sliding layout when shouldOpenDrawer is true, so
                    // the drawer state is the same whichever one the user picks.
                    if (shouldOpenDrawer) {
                        NavigationEngine.getInstance().collapseSlidingLayout()
                    }
                }
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setNegativeButton(com.qualevik.fidosdklib.R.string.ok) {
                    if (shouldOpenDrawer) {
                        NavigationEngine.getInstance().collapseSlidingLayout()
                    }
                }

        builder.show()
    }

    companion object {
        var unavailableData: ZelleUnavailableResponse = ZelleUnavailableResponse()
    }
}
