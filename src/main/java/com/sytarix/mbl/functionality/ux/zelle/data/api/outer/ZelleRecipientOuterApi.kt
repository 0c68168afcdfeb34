/*
 * Fetches a page of Zelle recipients from the gateway. The transaction type is placed in the path
 * without encoding.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.outer

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.api.v1.payments.send.model.recentrecipient.ZelleRecentRecipientsResponse

import io.reactivex.rxjava3.core.Single

interface ZelleRecipientOuterApi {

    /**
     * Paging and sort values travel as headers, not query parameters, so callers pass them already
     * formatted as strings.
     */
    @GET("/gw/api/mbl/{transactionTypePath}/v1/recipients")
    fun getZelleRecipients(
        @Path("transactionTypePath", encoded = true) transactionType: String,
        @Header("pageSize") pageSize: String,
        @Header("pageNum") pageNum: String,
        @Header("sort") sort: String,
    ): Single<ResponseDto<ZelleRecentRecipientsResponse>>
}
