/*
 * Describes one error screen as Android resource ids: the drawable, message and positive button
 * text are required, while the link flag, neutral button and title have defaults.
 */
package com.sytarix.mbl.android.module.acls.data.model.external

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes

interface ACLSAddExternalAccountError {
    @get:NonNull
    @get:DrawableRes
    val aclsAddExternalAccountErrorDrawable: Int

    @get:NonNull
    @get:StringRes
    val getAddExternalAccountErrorMessage: Int

    /**
     * False unless overridden; in the shown enum only ADD_ACCOUNT_API_HARD_FAILURE sets it true.
     */
    val hasLink: Boolean
        get() = false

    @get:NonNull
    @get:StringRes
    val getPositiveButtonText: Int

    @get:Nullable
    @get:StringRes
    val getNeutralButtonText: Int?
        get() = null

    @get:Nullable
    @get:StringRes
    val getAddExternalAccountErrorTitle: Int?
        get() = null
}
