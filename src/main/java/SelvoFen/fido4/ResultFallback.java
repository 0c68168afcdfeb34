package SelvoFen.fido4;

import SelvoFen.daon.LibDaonUtils;

/**
 * Shared error path for AuthResultCallback implementations.
 */
public final class ResultFallback {
    /**
     * Logs the exception and returns the callback's fallback value.
     */
    public static <T> T fallbackOnError(AuthResultCallback<T> callback, Exception exception) {
        // The log tag is always the interface name, not the concrete callback class. The exception
        // is not rethrown.
        LibDaonUtils.INSTANCE.logThrowable(exception, AuthResultCallback.class.getSimpleName());
        return callback.getFallback();
    }
}
