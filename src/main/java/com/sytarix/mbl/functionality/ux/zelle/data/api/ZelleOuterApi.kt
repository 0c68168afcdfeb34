package com.sytarix.mbl.functionality.ux.zelle.data.api

import retrofit2.http.GET

import com.sytarix.mbl.android.component.network.response.ResponseDto
import com.sytarix.mbl.android.module.zelle.data.ZelleEligibilityOuterStatus

import io.reactivex.rxjava3.core.Single

/**
 * An interface for Outer Zelle Api
 */
interface ZelleOuterApi {
    /**
     * To get Zelle eligibility
     */
    @GET("/gw/api/mbl/zelle-eligibility/v1/status")
    fun zelleEligibilityOuter(): Single<ResponseDto<ZelleEligibilityOuterStatus>>
    
}
