/*
 * App Startup initializer that builds NetworkComponent through its create factory, with no
 * initializers required to run first.
 */
package com.sytarix.mbl.android.component.network

import android.content.Context
import androidx.startup.Initializer

class NetworkComponentInitializer : Initializer<NetworkComponent> {

    override fun create(context: Context): NetworkComponent {
        return NetworkComponent.create(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}
