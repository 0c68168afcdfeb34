package com.sytarix.mbl.android.lib.glassbox

import SelvoFen.Pj.GlassboxImpl
import SelvoFen.tracking3.TrackingIdentity
import android.content.Context
import android.view.View
import java.util.function.Supplier
import okhttp3.Interceptor

/**
 * The app's session recording: screens, custom events, the signed-in user's id and the views to track or
 * mask. GlassboxImpl does the work on the recording SDK; one instance is made for the application context
 * (getInstance(context), run by LibGlassboxInitializer at start) and handed out by getInstance(). It is
 * also the API client's interceptor that hands the requests to the recording.
 */
interface GlassboxComponent : Interceptor {
    fun getVersion(): String

    fun isStarted(): Boolean

    fun markViewAsSensitive(view: View)

    fun endScreen()

    fun reportCustomEvent(trackingCategoryName: String, map: Map<String, *>)

    fun reportUserId(userTrackingId: TrackingIdentity.UserTrackingId)

    fun startRecording()

    fun startScreen(screenName: String)

    fun stopRecording()

    fun trackView(view: View)

    /* The same calls under the names the app's screens use. */
    fun logEvent(name: String, attributes: Map<String, *>) = reportCustomEvent(name, attributes)

    fun trackEvent(name: String, attributes: Map<String, *>) = reportCustomEvent(name, attributes)

    fun setScreenName(screenName: String) = startScreen(screenName)

    fun trackScreen(screenName: String) = startScreen(screenName)

    fun reset() = endScreen()

    fun identify(userTrackingId: TrackingIdentity.UserTrackingId) = reportUserId(userTrackingId)

    fun setUserIdentity(userTrackingId: TrackingIdentity.UserTrackingId) = reportUserId(userTrackingId)

    fun trackIdentity(userTrackingId: TrackingIdentity.UserTrackingId) = reportUserId(userTrackingId)

    /** After the sign-out the recording of the signed-in session ends. */
    fun onSignedOut() = stopRecording()

    fun clearSession() = stopRecording()

    fun registerWebView(webView: View) = trackView(webView)

    fun attachTo(view: View) = trackView(view)

    fun trackWebView(view: View) = trackView(view)

    /** The recording started, as the app's config manager calls it once the Glassbox switch is on. */
    fun start() = startRecording()

    /** A value kept with the recorded session under a name (the feature switches in force): reported as a custom event of that name. */
    fun setSessionAttribute(name: String, value: Map<String, *>) = reportCustomEvent(name, value)

    /** A text view whose text the recording must not show. */
    fun register(view: View) = markViewAsSensitive(view)

    /** Holds the one instance. */
    object GlassboxFactory {
        @Volatile
        private var instance: GlassboxComponent? = null

        @JvmStatic
        fun create(context: Context): GlassboxComponent =
            instance ?: synchronized(this) {
                instance ?: GlassboxImpl(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun get(): GlassboxComponent =
            checkNotNull(instance) { "GlassboxComponent.getInstance(context) has not run yet" }
    }

    companion object {
        /** The companion under the other names the callers reach it by. */
        @JvmField
        val SHARED: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val provider: Supplier<GlassboxComponent> = Supplier { GlassboxFactory.get() }

        @JvmStatic
        fun getInstance(context: Context): GlassboxComponent = GlassboxFactory.create(context)

        @JvmStatic
        fun getInstance(): GlassboxComponent = GlassboxFactory.get()

        @JvmStatic
        fun get(): GlassboxComponent = GlassboxFactory.get()

        /** The instance, as the navigation tracker reads it. */
        @JvmStatic
        fun getTracker(): GlassboxComponent = GlassboxFactory.get()
    }
}
