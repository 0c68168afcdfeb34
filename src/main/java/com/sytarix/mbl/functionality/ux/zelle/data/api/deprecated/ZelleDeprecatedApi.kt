/*
 * Declares a Retrofit call that fetches one page of Zelle recipients as an Rx Single. The call
 * filters by the active flag and an optional flow value, and sends an optional token as a header.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.deprecated

import SelvoFen.network6.ApiEnvironment
import SelvoFen.network6.ApiEnvironmentKey
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

import com.sytarix.mbl.android.module.models.app.ux.zelle.data.model.ZelleRecipient

import io.reactivex.rxjava3.core.Single

/**
 * Retrofit omits a null query or header value, so a null flow or token is left out of the request.
 */
@ApiEnvironmentKey(ApiEnvironment.DEFAULT)
interface ZelleDeprecatedApi {

    /** GET the list of recipients */
    @GET("/nonxml/mbl/massmarket/api/mbl/v1/zellepay/payment/recipient")
    fun getZelleRecipientList(
        @Query("active") active: Boolean,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("flow") transactionType: String?,
        @Header("zelle-token") token: String?,
    ): Single<List<ZelleRecipient>>
}
