/*
 * Declares a Retrofit GET whose full request address comes from the caller through @Url, emitting
 * one wrapped dynamic-modal response as a Single.
 */
package SelvoFen.dynamicmodals2

import retrofit2.http.GET
import retrofit2.http.Url

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse
import com.sytarix.mbl.android.module.vw.dynamicmodals.model.VWDynamicModalResponse

import io.reactivex.rxjava3.core.Single

interface VwDynamicModalApi {
    @GET
    fun getDynamicModalData(@Url url: String): Single<VWBaseResponse<VWDynamicModalResponse>>
}
