/*
 * Supplies the hub widget's grid with a ZelleWidgetRemoteViewsFactory built from the application
 * context and the service intent, which carries the widget id.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.widget

import SelvoFen.zelle.widget.ZelleWidgetRemoteViewsFactory
import android.content.Intent
import android.widget.RemoteViewsService

class ZelleHubWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): ZelleWidgetRemoteViewsFactory {
        return ZelleWidgetRemoteViewsFactory(this.applicationContext, intent)
    }
}
