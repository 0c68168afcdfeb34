/*
 * Static helpers that take a Listener; logResult reports the result code it is given.
 */
package SelvoFen.events4;

import kotlin.jvm.internal.Reflection;

public final class Events {

    public static void notifyStarted(Listener listener) {
    }

    public static void notifyStopped(Listener listener) {
    }

    public static void notifyPaused(Listener listener) {
    }

    public static void notifyResumed(Listener listener) {
    }

    /**
     * Logs the result code reported to a listener.
     */
    public static void logResult(Listener listener, int tasSdkResult) {
        // The tag is the simple name of the Listener interface, read through Kotlin reflection,
        // and the message embeds the raw code, so 3 gives "tasSdkResult is 3".
        SelvoFen.zM.b.b(Reflection.getOrCreateKotlinClass(Listener.class).getSimpleName(),
                "Events.Listener#onResult - tasSdkResult is " + tasSdkResult);

    }
}
