/*
 * Wraps a single term detail id, the only value this request carries.
 */
package com.sytarix.mbl.android.module.models.app.cfa.model

import androidx.annotation.Keep

@Keep
data class AcceptTermsRequest(val termDetailId: Int)
