/*
 * App Startup initializer that produces the NetworkErrorHandler from its create factory. Its
 * dependency list is empty, so it needs no other initializer first.
 */
package com.sytarix.mbl.android.component.network.error

import android.content.Context
import androidx.startup.Initializer

class NetworkErrorComponentInitializer : Initializer<NetworkErrorHandler> {
    override fun create(context: Context): NetworkErrorHandler {
        return NetworkErrorHandler.create(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}
