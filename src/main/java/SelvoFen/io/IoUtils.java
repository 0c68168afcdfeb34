package SelvoFen.io;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing of streams and files after use, as the file and HTTP helpers do it in their finally
 * blocks.
 */
public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the given stream or file if there is one. A failure to close is logged under the
     * caller's class name and not thrown, so it does not hide the outcome of the work before it.
     */
    public static void closeQuietly(Class<?> caller, Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(caller.getSimpleName(), "close failed", e);
        }
    }
}
