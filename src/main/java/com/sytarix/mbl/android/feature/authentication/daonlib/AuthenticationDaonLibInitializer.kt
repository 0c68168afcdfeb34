/*
 * Lets AndroidX App Startup build the AuthenticationDaonLib instance by passing the context to its
 * create factory.
 */
package com.sytarix.mbl.android.feature.authentication.daonlib

import android.content.Context
import androidx.startup.Initializer

class AuthenticationDaonLibInitializer : Initializer<AuthenticationDaonLib> {

    override fun create(context: Context): AuthenticationDaonLib {
        return AuthenticationDaonLib.create(context)
    }

    /**
     * Declares no prerequisite initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
