/*
 * Base for the app's widget providers that passes every broadcast through AppWidgetProvider's
 * normal dispatch and then to the subclass's handleWidgetUpdate, and turns each onUpdate id into
 * an updateWidget call. It also provides shared builders for the app's launch intent, an activity
 * PendingIntent carrying a deep-link path and a glassboxKey extra, and the themed background. It
 * also holds the action and key names that refresh broadcasts must use.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.widget

import androidx.annotation.IdRes
import SelvoFen.preferences4.AppPreferences
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import com.sytarix.ecommerce.mobile.R

abstract class ZelleWidget : AppWidgetProvider() {

    abstract fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int)

    abstract fun handleWidgetUpdate(context: Context, intent: Intent)

    override fun onReceive(context: Context, intent: Intent) {
        // super runs first, so a system update reaches onUpdate before handleWidgetUpdate sees the
        // same intent; each subclass then filters on its own action.
        super.onReceive(context, intent)
        handleWidgetUpdate(context, intent)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach { updateWidget(context, appWidgetManager, it) }
    }

    /**
     * @param intent the app's launch intent
     *
     * @return a PendingIntent to send to a RemoteViews widget
     */
    fun createActivityPendingIntent(
        context: Context,
        intent: Intent?,
        path: String,
        glassboxKey: String
    ): PendingIntent {
        // Changes the given intent in place, so a caller that reuses one intent leaves the most
        // recent path and key on it.
        intent?.let {
            it.data = Uri.parse(path)
            it.putExtra(glassboxKeyExtra, glassboxKey)
        }

        // Every caller uses request code 0, and FLAG_IMMUTABLE stops the sender from altering the
        // intent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    // Create the launch intent for the main activity to pass into a remote view
    fun createLaunchIntent(context: Context): Intent? {
        return context.packageManager.getLaunchIntentForPackage(
            context.packageName
        )?.apply {
            // ACTION_VIEW together with the data set later gives the launch activity a deep-link
            // style intent, and CLEAR_TOP brings an existing instance forward instead of stacking
            // a new one.
            action = Intent.ACTION_VIEW
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }

    // Applies the private bank or retail background to the given layout.
    fun applyWidgetBackground(views: RemoteViews, @IdRes layoutId: Int) {
        // The theme setting is read on every rebuild, so a change takes effect on the next update.
        val backgroundDrawableRes = if (AppPreferences.isPrivateBankThemeEnabled()) R.drawable.zelle_widget_private_bg else R.drawable.zelle_widget_retail_bg
        // RemoteViews can only call view methods by name, so this invokes setBackgroundResource
        // with the drawable id.
        views.setInt(
            layoutId,
            "setBackgroundResource",
            backgroundDrawableRes
        )
    }

    companion object {

        /**
         * A refresh broadcast must use one of these actions together with the matching key holding
         * an IntArray of widget ids; each subclass reacts only to its own pair.
         */
        const val sendWidgetUpdateAction = "ACTION_ZELLE_SEND_WIDGET_UPDATE"
        const val hubWidgetUpdateAction = "ACTION_ZELLE_HUB_WIDGET_UPDATE"

        const val sendWidgetRemoteIdKey = "KEY_ZELLE_SEND_WIDGET_REMOTE_ID"
        const val hubWidgetRemoteIdKey = "KEY_ZELLE_HUB_WIDGET_REMOTE_ID"

        const val glassboxKeyExtra = "widget_glassbox_key"
    }
}
