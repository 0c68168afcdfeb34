package com.sytarix.mbl.android.lib.akamaibotman

import SelvoFen.akamai.AkamaiBotManImpl
import android.content.Context
import okhttp3.Interceptor

/**
 * The bot manager: an interceptor the API client adds, which sends the requests to the listed hosts through the
 * bot-detection chain (AkamaiBotManImpl). One instance is made for the application context at start
 * (LibAkamaiBotManInitializer) and handed out by getBotManager().
 */
interface AkamaiBotMan : Interceptor {

    /** Holds the one instance. */
    object Holder {
        @Volatile
        private var instance: AkamaiBotMan? = null

        @JvmStatic
        fun create(context: Context): AkamaiBotMan =
            instance ?: synchronized(this) {
                instance ?: AkamaiBotManImpl(context.applicationContext).also { instance = it }
            }

        @JvmStatic
        fun get(): AkamaiBotMan =
            checkNotNull(instance) { "AkamaiBotMan.getInstance(context) has not run yet" }
    }

    companion object {
        /** The companion under the name the Java callers read it by. */
        @JvmField
        val COMPANION: Companion = this

        @JvmStatic
        fun getInstance(context: Context): AkamaiBotMan = Holder.create(context)

        fun getBotManager(): AkamaiBotMan = Holder.get()
    }
}
