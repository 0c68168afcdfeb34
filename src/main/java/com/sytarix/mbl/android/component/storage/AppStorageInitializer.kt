/*
 * Creates the secure app storage during AndroidX Startup; having no dependencies, it can run
 * first.
 */
package com.sytarix.mbl.android.component.storage

import androidx.startup.Initializer
import android.content.Context

class AppStorageInitializer : Initializer<AppStorage> {

    override fun create(context: Context): AppStorage {
        return AppStorage.createSecureStorage(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
