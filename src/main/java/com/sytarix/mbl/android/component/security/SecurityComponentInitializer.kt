/*
 * Builds the security component during AndroidX Startup, handing it the storage singleton.
 */
package com.sytarix.mbl.android.component.security

import androidx.startup.Initializer
import android.content.Context
import com.sytarix.mbl.android.component.storage.AppStorage
import com.sytarix.mbl.android.component.storage.AppStorageInitializer

class SecurityComponentInitializer : Initializer<SecurityComponent> {

    override fun create(context: Context): SecurityComponent {
        return SecurityComponent.Companion.INSTANCE.create(context, AppStorage.Companion.INSTANCE.getInstance())
    }

    /**
     * Startup runs AppStorageInitializer before create, so storage is set up first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(AppStorageInitializer::class.java)
    }
}
