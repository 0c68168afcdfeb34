/*
 * App Startup initializer that builds the ApplicationComponent from the context. Its dependency
 * list is empty, so no other initializer has to run first.
 */
package com.sytarix.mbl.android.component.application

import android.content.Context
import androidx.startup.Initializer

class ApplicationComponentInitializer : Initializer<ApplicationComponent> {

    override fun create(context: Context): ApplicationComponent {
        return ApplicationComponent.create(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf()
    }
}
