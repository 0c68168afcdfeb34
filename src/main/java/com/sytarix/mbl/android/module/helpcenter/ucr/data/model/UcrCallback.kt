/*
 * Holds a service name, mode and id, every field nullable.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
data class UcrCallback(val serviceName: String?, val mode: String?, val serviceId: String?)
