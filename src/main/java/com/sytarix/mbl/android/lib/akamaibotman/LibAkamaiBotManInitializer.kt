/*
 * Lets androidx.startup obtain the AkamaiBotMan instance from getInstance with the startup
 * Context, and declares no initializers that must run first.
 */
package com.sytarix.mbl.android.lib.akamaibotman

import androidx.startup.Initializer
import android.content.Context

class LibAkamaiBotManInitializer : Initializer<AkamaiBotMan> {
    override fun create(context: Context): AkamaiBotMan =
        AkamaiBotMan.getInstance(context)

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
