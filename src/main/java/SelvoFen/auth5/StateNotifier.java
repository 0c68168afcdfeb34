/*
 * Holds one static method per callback stage (started, failed, success, cancelled, finished);
 * every body is empty, so no call reaches the callback.
 */
package SelvoFen.auth5;

public final class StateNotifier {
    public static void notifyStarted(ResultCallback2 callback) {
    }

    public static void notifyFailed(ResultCallback2 callback) {
    }

    public static void notifySuccess(ResultCallback2 callback) {
    }

    public static void notifyCancelled(ResultCallback2 callback) {
    }

    public static void notifyFinished(ResultCallback2 callback) {
    }
}
