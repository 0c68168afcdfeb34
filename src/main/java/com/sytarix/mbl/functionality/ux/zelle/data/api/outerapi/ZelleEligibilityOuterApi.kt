/*
 * Fetches the customer's Zelle status from the eligibility gateway as an Rx Single wrapped in
 * ResponseDto, taking no parameters.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.api.outerapi

import retrofit2.http.GET

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.functionality.ux.zelle.data.model.outer.ZelleCustomerStatusResponse

import io.reactivex.rxjava3.core.Single

interface ZelleEligibilityOuterApi {

    @GET("/gw/api/mbl/zelle-eligibility/v1/status")
    fun getZelleCustomerStatus(): Single<ResponseDto<ZelleCustomerStatusResponse>>
}
