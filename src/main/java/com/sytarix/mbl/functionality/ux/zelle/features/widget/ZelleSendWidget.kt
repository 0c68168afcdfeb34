/*
 * Builds a single-layout widget with two tap targets, both opening the app's launch activity: the
 * whole layout opens the hub deep link, and the send view opens the send deep link. It refreshes
 * through the base update path and on sendWidgetUpdateAction broadcasts that carry an int array of
 * widget ids under sendWidgetRemoteIdKey.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.sytarix.ecommerce.mobile.R

class ZelleSendWidget : ZelleWidget() {

    override fun handleWidgetUpdate(context: Context, intent: Intent) {
        // Other actions, a missing extras bundle or a missing id array leave the widgets
        // untouched.
        if (intent.action == sendWidgetUpdateAction) {
            val extras = intent.extras
            extras?.let {
                val remoteId = it.getIntArray(sendWidgetRemoteIdKey)

                remoteId?.forEach {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    updateWidget(context, appWidgetManager, it)
                }
            }
        }
    }

    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val widget = RemoteViews(context.packageName, R.layout.zelle_send_widget_layout)
        applyWidgetBackground(widget, R.id.layout_zelle_send_widget)

        val packageIntent = createLaunchIntent(context)
        var pendingIntent: PendingIntent

        // Hub click handling
        var deeplinkPath: String = context.resources.getString(R.string.zelle_widget_deeplink_path_hub)
        var glassboxKey: String = context.resources.getString(R.string.zelle_widget_glassbox_key_hub)
        pendingIntent = createActivityPendingIntent(context, packageIntent, deeplinkPath, glassboxKey)
        // The layout-wide target opens the hub, and the send view is given its own target next.
        widget.setOnClickPendingIntent(R.id.layout_zelle_send_widget, pendingIntent)

        // Send Money click handling
        deeplinkPath = context.resources.getString(R.string.zelle_widget_deeplink_path_send)
        glassboxKey = context.resources.getString(R.string.zelle_widget_glassbox_key_send_money)
        pendingIntent = createActivityPendingIntent(context, packageIntent, deeplinkPath, glassboxKey)
        widget.setOnClickPendingIntent(R.id.layout_send_widget, pendingIntent)

        // Pushes the finished views for this one id only.
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }
}
