/*
 * Plain class with non-null fields, so there is no generated equals, copy or toString.
 */
package com.sytarix.mbl.android.module.helpcenter.ucr.data.model

import androidx.annotation.Keep

@Keep
class UcrCallbackCancelRequest(val serviceId: String, val serviceName: String)
