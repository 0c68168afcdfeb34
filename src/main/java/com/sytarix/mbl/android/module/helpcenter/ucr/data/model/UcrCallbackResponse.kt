/*
 * Mirrors UcrCallback's three fields but declares each as a non-null String.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrCallbackResponse(val serviceName: String, val mode: String, val serviceId: String)
