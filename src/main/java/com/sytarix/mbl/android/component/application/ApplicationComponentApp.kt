/*
 * Application base whose final onCreate runs super.onCreate and then the subclass's
 * initComponents.
 */
package com.sytarix.mbl.android.component.application

import android.app.Application

abstract class ApplicationComponentApp : Application() {

    final override fun onCreate() {
        super.onCreate()
        initComponents()
    }

    abstract fun initComponents()

}
