/*
 * Response model for customer enrollment status, marked @Keep so code shrinking does not strip or
 * rename it. When a caller omits those constructor arguments, activeTokenCount defaults to 0 and
 * zelleTerms to a fresh ZelleTermsResponse.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model.outer

import androidx.annotation.Keep

import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.dto.account.ZelleAccountResponse
import com.sytarix.mbl.android.module.zelle.data.api.v1.enrollment.outer.terms.response.ZelleTermsResponse

@Keep
data class ZelleCustomerStatusResponse(
    val enrollmentStatus: String,
    val customerClassification: String?,
    val activeTokenCount: Int = 0,
    val accounts: List<ZelleAccountResponse>?,
    val zelleTerms: ZelleTermsResponse? = ZelleTermsResponse()
)
