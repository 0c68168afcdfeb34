/*
 * Lets androidx.startup call init on LibTas's shared INSTANCE with the startup Context, and uses
 * init's return value as the result.
 */
package com.sytarix.mbl.android.lib.tas

import androidx.startup.Initializer
import android.content.Context

class LibTasInitializer : Initializer<LibTas> {
    override fun create(context: Context): LibTas =
        LibTas.Companion.INSTANCE.init(context)

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
