/*
 * Models the Zelle hub's request, send and split buttons as a sealed hierarchy, each with default
 * string and drawable resources. JvmOverloads gives Java callers constructors taking no arguments,
 * only the text, or both values.
 */
package com.sytarix.mbl.functionality.ux.zelle.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.sytarix.ecommerce.mobile.R

sealed class ZelleHubButtonModel {

    /**
     * The get: target puts the resource annotations on the getters. That lets lint check the
     * values subtypes return.
     */
    @get:DrawableRes
    abstract val buttonIcon: Int
    @get:StringRes
    abstract val buttonText: Int

    data class Request @JvmOverloads constructor(
            override val buttonText: Int = R.string.zelle_hub_request,
            override val buttonIcon: Int = R.drawable.zelle_request_button
    ) : ZelleHubButtonModel()

    data class Send @JvmOverloads constructor(
            override val buttonText: Int = R.string.zelle_hub_send,
            override val buttonIcon: Int = R.drawable.zelle_send_button
    ) : ZelleHubButtonModel()

    data class Split @JvmOverloads constructor(
            override val buttonText: Int = R.string.zelle_hub_split,
            override val buttonIcon: Int = R.drawable.zelle_split_button
    ) : ZelleHubButtonModel()
}
