/*
 * No-op helpers: both methods take a callback and never invoke it.
 */
package SelvoFen.network6;

public final class CallbackHelpers {
    public static <T> void emptyCallback(ResultCallback<T> callback) {
    }

    public static <T> void emptyCallbackWith(ResultCallback<T> callback, T t) {
    }
}
