package com.sytarix.mbl.android.module.changepassword.model

import androidx.annotation.Keep

/**
 * Object to store information of if the user requires to change password
 */
@Keep
data class ForcePasswordResetPilotStatusResponse(
    val isChangePasswordPilotUser: Boolean
)
