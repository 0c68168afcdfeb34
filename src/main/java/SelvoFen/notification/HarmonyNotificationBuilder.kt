/*
 * Collects the settings for one notification and turns them into an Android Notification through
 * NotificationCompat.Builder. Callers fill the fields, may append actions with addAction, then
 * call createNotification to get a built Notification, or call show to pass this object to
 * CancelOption.serializerSupplier. The private builder reads color, sound and channelId straight
 * from the fields, while the other values come in as arguments.
 */
package SelvoFen.notification

import androidx.core.app.NotificationCompat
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

/**
 * As a data class, equality and copy cover every constructor field, and copy shares the same
 * actions list instead of duplicating it.
 */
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

    /**
     * Builds a high-priority notification on channelId that cancels itself when tapped, and uses
     * the message both as the collapsed text and as the expanded big text.
     */
    private fun getNotificationBuilder(
        context: Context,
        @DrawableRes icon: Int,
        title: String? = null,
        message: String? = null,
        backgroundImage: Any? = null,
        intent: PendingIntent? = null,
        notificationActions: List<NotificationAction2>? = null
    ): NotificationCompat.Builder {
        val fallBackColor =
            ContextCompat.getColor(
                context, android.R.color.darker_gray
            )
        val notificationBuilder = NotificationCompat.Builder(
            context,
            channelId
        ).apply {
            intent?.let { setContentIntent(it) }
            setContentTitle(title)
            setSmallIcon(icon)
            // A color of 0 counts as unset, so the notification uses the system darker_gray
            // instead.
            setColor(if (color != 0) color else fallBackColor)
            NotificationCompat.BigTextStyle().bigText(message).let { setStyle(it) }
            setContentText(message)
            setAutoCancel(true)
            setPriority(NotificationCompat.PRIORITY_HIGH)
            // A null sound falls back to the system default notification sound.
            val uri = sound ?: Settings.System.DEFAULT_NOTIFICATION_URI
            setSound(uri)
            // The background image may be a Bitmap, a drawable resource id or a BitmapDrawable
            val bgImage = when (backgroundImage) {
                is Bitmap -> backgroundImage
                is Int -> BitmapFactory.decodeResource(context.resources, backgroundImage)
                is Drawable -> (backgroundImage as? BitmapDrawable)?.bitmap
                else -> null
            }
            // A decoded image becomes the large icon and the big picture, and passing null to
            // bigLargeIcon hides the large icon while the notification is expanded.
            bgImage?.let {
                setLargeIcon(it)
                // This setStyle call comes after the one at 56, so with an image it is the last setStyle made.
                setStyle(NotificationCompat.BigPictureStyle().bigPicture(it).bigLargeIcon(null as Bitmap?))
            }
            // Actions are added in list order.
            notificationActions?.forEach { addAction(it.icon, it.title, it.intent) }
        }
        return notificationBuilder
    }

    fun addAction(vararg action: NotificationAction2) {
        action.forEach {
            // When notificationActions is null, the safe call skips the add, so the given actions
            // are not kept.
            notificationActions?.add(it)
        }
    }

    fun show() = CancelOption.serializerSupplier.showNotification(context, this)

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
        return notificationBuilder.build()
    }
}
