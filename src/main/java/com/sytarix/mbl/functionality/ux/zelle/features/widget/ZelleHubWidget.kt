/*
 * Drives a home-screen widget that shows a grid of items and picks a small or full layout from the
 * widget's minimum width. Each rebuild creates fresh RemoteViews with the themed background, a
 * click on the whole layout that opens the app at the hub deep link, a grid adapter backed by
 * ZelleHubWidgetService, and a broadcast template for item clicks. Item clicks return to onReceive
 * with listItemSelectAction, which opens the app at the send or request deep link according to
 * listItemSelectKey. Rebuilds happen on the base update path, on option changes, and on
 * hubWidgetUpdateAction broadcasts that carry an array of ids.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.sytarix.ecommerce.mobile.R

class ZelleHubWidget : ZelleWidget() {

    override fun handleWidgetUpdate(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored; if the extras bundle or the id array under
        // hubWidgetRemoteIdKey is missing, nothing is updated.
        if (intent.action == hubWidgetUpdateAction) {
            val extras = intent.extras
            extras?.let {
                val remoteId = it.getIntArray(hubWidgetRemoteIdKey)

                remoteId?.forEach {
                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    updateWidget(context, appWidgetManager, it)
                }
            }
        }
    }

    override fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Create intent to load and render data in the widget grid view.
        val remoteViewsServiceIntent = createRemoteViewsServiceIntent(context, appWidgetId)

        // If the options hold no min width, the threshold itself is the default, so the full
        // layout is chosen; a width of 120 selects the small layout, and 184 or more selects the
        // full one.
        val minWidth = appWidgetManager.getAppWidgetOptions(appWidgetId)
            .getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, widgetMinWidthThreshold)
        val widget =
            if (minWidth < widgetMinWidthThreshold)
                RemoteViews(context.packageName, R.layout.zelle_hub_widget_small)
            else
                RemoteViews(context.packageName, R.layout.zelle_hub_widget)
        applyWidgetBackground(widget, R.id.zelle_hub_widget_layout)

        // Set up the click on the widget layout.
        setHubClickIntent(context, widget)

        // Populate the grid view through ZelleHubWidgetService.
        widget.setRemoteAdapter(R.id.zelle_hub_widget_grid_view, remoteViewsServiceIntent)

        // Set up pending intent template for the grid view items' clicks.
        widget.setPendingIntentTemplate(
            R.id.zelle_hub_widget_grid_view,
            createItemClickPendingIntent(context, appWidgetId)
        )

        // updateAppWidget replaces the widget's whole view, which is why every step above is
        // repeated on each rebuild.
        appWidgetManager.updateAppWidget(appWidgetId, widget)
    }

    fun createItemClickPendingIntent(
        context: Context,
        appWidgetId: Int
    ): PendingIntent {
        val launchIntent = Intent(context, ZelleHubWidget::class.java)
        launchIntent.action = listItemSelectAction
        launchIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Setting the intent's own URI as its data makes intents for different widget ids unequal;
        // otherwise getBroadcast with request code 0 and FLAG_UPDATE_CURRENT would share and
        // overwrite one PendingIntent across all widgets.
        val data = Uri.parse(launchIntent.toUri(Intent.URI_INTENT_SCHEME))
        launchIntent.data = data
        // From API 31 the mutability must be stated, and the template has to be mutable so that
        // fill-in extras from a clicked grid item can be merged into it.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or (
                if ((Build.VERSION.SDK_INT >= 31)) PendingIntent.FLAG_MUTABLE else 0)
        return PendingIntent.getBroadcast(context, 0, launchIntent, flags)
    }

    fun createRemoteViewsServiceIntent(context: Context, appWidgetId: Int): Intent {
        val intent = Intent(context, ZelleHubWidgetService::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // The same per-id URI keeps service intents for different widgets distinct, so each widget
        // id is bound separately.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        return intent
    }

    /**
     * Adds click intent to our Zelle HUB Widget
     */
    fun setHubClickIntent(context: Context, remoteViews: RemoteViews) {
        val packageIntent = createLaunchIntent(context)
        val deeplinkPath = context.resources.getString(R.string.zelle_widget_deeplink_path_hub)
        val glassboxKey = context.resources.getString(R.string.zelle_widget_glassbox_key_hub)
        val pendingIntent = createActivityPendingIntent(context, packageIntent, deeplinkPath, glassboxKey)
        remoteViews.setOnClickPendingIntent(R.id.zelle_hub_widget_layout, pendingIntent)
    }

    /**
     * Rebuilds the same views as updateWidget, but reads the width from newOptions with no
     * default, so a missing value reads as 0 and selects the small layout.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle
    ) {
        val widget =
            if (newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) < widgetMinWidthThreshold)
                RemoteViews(context.packageName, R.layout.zelle_hub_widget_small)
            else
                RemoteViews(context.packageName, R.layout.zelle_hub_widget)

        applyWidgetBackground(widget, R.id.zelle_hub_widget_layout)
        setHubClickIntent(context, widget)

        widget.setRemoteAdapter(
            R.id.zelle_hub_widget_grid_view,
            createRemoteViewsServiceIntent(context, appWidgetId)
        )
        widget.setPendingIntentTemplate(
            R.id.zelle_hub_widget_grid_view,
            createItemClickPendingIntent(context, appWidgetId)
        )
        appWidgetManager.updateAppWidget(appWidgetId, widget)
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    /**
     * Here the superclass call sits inside the id check, so while no hub widget is placed, every
     * broadcast, including update broadcasts, goes unhandled.
     */
    override fun onReceive(context: Context, intent: Intent) {

        // Get all ids
        val thisWidget = ComponentName(context, ZelleHubWidget::class.java)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget)

        if (allWidgetIds != null && allWidgetIds.isNotEmpty()) {
            // Jump to activity based on which item was selected
            if (intent.action.equals(listItemSelectAction)) {
                // A missing extra reads as 0 and opens send; any nonzero value opens request.
                val value = intent.getIntExtra(listItemSelectKey, 0)

                val packageIntent = createLaunchIntent(context)

                val deeplinkPath: String
                val glassboxKey: String
                if (value == 0) {
                    deeplinkPath = context.resources.getString(R.string.zelle_widget_deeplink_path_send)
                    glassboxKey = context.resources.getString(R.string.zelle_widget_glassbox_key_send_money)
                } else {
                    deeplinkPath = context.resources.getString(R.string.zelle_widget_deeplink_path_request)
                    glassboxKey = context.resources.getString(R.string.zelle_widget_glassbox_key_request_money)
                }

                // The PendingIntent is sent immediately from the broadcast instead of being
                // attached to a view, which starts the launch activity at the chosen deep link.
                createActivityPendingIntent(
                    context,
                    packageIntent,
                    deeplinkPath,
                    glassboxKey
                ).send()
            }

            super.onReceive(context, intent)
        }
    }

    companion object {
        /**
         * The action routes grid item click broadcasts back into onReceive, and the key carries
         * which item was chosen.
         */
        const val listItemSelectKey = "key_list_item_select"
        const val listItemSelectAction = "action_list_item_select"

        /**
         * Minimum widget width below which the small layout is used.
         */
        const val widgetMinWidthThreshold = 184
    }
}
