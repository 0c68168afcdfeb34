package com.sytarix.mbl.android.module.acls.data.model.external

import SelvoFen.W.O
import SelvoFen.W.Q
import SelvoFen.W.g0
import SelvoFen.W.v

/**
 * Implementers must supply the drawable, message and positive button; link, neutral button and
 * title default to off or null.
 */
interface ACLSAddExternalAccountError {
    @get:O
    @get:v
    val aclsAddExternalAccountErrorDrawable: Int

    @get:O
    @get:g0
    val getAddExternalAccountErrorMessage: Int

    val hasLink: Boolean
        get() = false

    @get:O
    @get:g0
    val getPositiveButtonText: Int

    @get:Q
    @get:g0
    val getNeutralButtonText: Int?
        get() = null

    @get:Q
    @get:g0
    val getAddExternalAccountErrorTitle: Int?
        get() = null
}
