package SelvoFen.notification

import SelvoFen.T1.G
import androidx.core.content.ContextCompat
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import androidx.annotation.DrawableRes

data class HarmonyNotificationBuilder(
    var context: Context,
    var notificationId: Int = 0,
    var notificationType: String? = null,
    var title: String? = null,
    var body: String? = null,
    var sound: Uri? = null,
    var icon: Int = 0,
    var color: Int = 0,
    var channelId: String,
    var channelName: String,
    var channelAction: String? = null,
    var subscriptionKey: String? = null,
    var backgroundImage: Any? = null,
    var pendingIntent: PendingIntent? = null,
    var notificationActions: ArrayList<NotificationAction2>? = ArrayList()
) {

    private fun getNotificationBuilder(
        context: Context,
        @DrawableRes icon: Int,
        title: String? = null,
        message: String? = null,
        backgroundImage: Any? = null,
        intent: PendingIntent? = null,
        notificationActions: List<NotificationAction2>? = null
    ): G.n {
        val fallBackColor =
            ContextCompat.getColor(
                context, android.R.color.darker_gray
            )
        val notificationBuilder = G.n(
            context,
            channelId
        ).apply {
            intent?.let { M(it) }
            O(title)
            t0(icon)
            // A color of 0 counts as unset and falls back to darker_gray, so fully transparent
            // black can never be chosen.
            I(if (color != 0) color else fallBackColor)
            G.l().A(message).let { z0(it) }
            N(message)
            C(true)
            k0(1)
            // A null sound falls back to the system default notification sound.
            val uri = sound ?: Settings.System.DEFAULT_NOTIFICATION_URI
            x0(uri)
            // The background image may be a Bitmap, a drawable resource id or a BitmapDrawable
            val bgImage = when (backgroundImage) {
                is Bitmap -> backgroundImage
                is Int -> BitmapFactory.decodeResource(context.resources, backgroundImage)
                is Drawable -> (backgroundImage as? BitmapDrawable)?.bitmap
                else -> null
            }
            // An unrecognized background type, or a resource BitmapFactory cannot decode, leaves
            // this block skipped.
            bgImage?.let {
                b0(it)
                // This z0 call comes after the one at 56, so with an image it is the last z0 made.
                z0(G.k().D(it).B(null))
            }
            notificationActions?.forEach { a(it.icon, it.title, it.intent) }
        }
        return notificationBuilder
    }

    fun addAction(vararg action: NotificationAction2) {
        action.forEach {
            // When notificationActions has been set to null, added actions are dropped without
            // error.
            notificationActions?.add(it)
        }
    }

    fun show() = CancelOption.serializerSupplier.showNotification(context, this)

    /**
     * Each call builds from the current property values, so later changes affect only later calls.
     */
    fun createNotification(): Notification {
        val notificationBuilder = getNotificationBuilder(
            context = context,
            icon = icon,
            title = title,
            message = body,
            backgroundImage = backgroundImage,
            intent = pendingIntent,
            notificationActions = notificationActions
        )
        return notificationBuilder.h()
    }
}
