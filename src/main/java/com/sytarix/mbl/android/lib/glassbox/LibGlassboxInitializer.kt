/*
 * Lets androidx.startup build the GlassboxComponent through getInstance with the startup Context
 * and return it as this initializer's result.
 */
package com.sytarix.mbl.android.lib.glassbox

import androidx.startup.Initializer
import android.content.Context

class LibGlassboxInitializer : Initializer<GlassboxComponent> {
    override fun create(context: Context): GlassboxComponent =
        GlassboxComponent.getInstance(context)

    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list puts no ordering constraint on this initializer.
        return emptyList()
    }
}
