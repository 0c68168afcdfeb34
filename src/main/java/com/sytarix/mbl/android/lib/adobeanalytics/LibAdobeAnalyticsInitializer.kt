/*
 * Runs the Adobe Analytics setup when androidx App Startup runs this initializer, which declares
 * no dependencies on other initializers.
 */
package com.sytarix.mbl.android.lib.adobeanalytics

import SelvoFen.adobeanalytics.AdobeAnalytics
import androidx.startup.Initializer

import android.app.Application
import android.content.Context

/**
 * Used by App Startup Library to initializer Adobe Analytics
 */
class LibAdobeAnalyticsInitializer : Initializer<Any> {
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    override fun create(context: Context): Any {
        initializeAdobeAnalytics(context)
        // No component object exists to hand back, so Unit is returned only to satisfy
        // Initializer<Any>.
        return Unit
    }

    /**
     * Initialize AdobeAnalytics instance
     */
    internal fun initializeAdobeAnalytics(context: Context) {
        // The cast requires an Application instance; any other Context throws ClassCastException.
        AdobeAnalytics.initialize(context as Application)
    }
}
