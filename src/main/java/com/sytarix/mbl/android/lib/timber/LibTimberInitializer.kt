/*
 * Lets AndroidX App Startup build the LibTimber instance through LibTimber.getInstance, and the
 * empty dependency list means no other initializer has to run first.
 */
package com.sytarix.mbl.android.lib.timber

import android.content.Context
import androidx.startup.Initializer

class LibTimberInitializer : Initializer<LibTimber> {

    override fun create(context: Context): LibTimber {
        return LibTimber.getInstance(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
