/*
 * Declares the five element properties abstractly, so each subclass supplies its own storage;
 * unlike the data classes, value may be null.
 */
package com.sytarix.mbl.android.lib.adobeexperience.dto.elements

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
abstract class PncAemElements<out T> {

    abstract val dataType: String
    abstract val multiValue: Boolean
    abstract val title: String
    @get:SerializedName(":type")
    abstract val type: String
    abstract val value: String?


}
