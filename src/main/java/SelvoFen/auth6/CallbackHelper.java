/*
 * Groups static hooks that take any AuthCallback, one per stage such as start, retry and finish,
 * plus a cancel hook that AuthCallback itself does not have. None of these bodies calls the
 * callback's own methods.
 */
package SelvoFen.auth6;

// Callback notification hooks; every one of them currently does nothing.
public final class CallbackHelper {

    public static void notifyStart(AuthService.AuthCallback<?> callback) {
    }

    public static void notifyComplete(AuthService.AuthCallback<?> callback) {
    }

    public static void notifyError(AuthService.AuthCallback<?> callback) {
    }

    public static void notifyCancel(AuthService.AuthCallback<?> callback) {
    }

    public static void notifyRetry(AuthService.AuthCallback<?> callback) {
    }

    public static void notifyFinish(AuthService.AuthCallback<?> callback) {
    }

    public static void onBegin(AuthService.AuthCallback<?> callback) {
    }

    public static void onProgress(AuthService.AuthCallback<?> callback) {
    }
}
