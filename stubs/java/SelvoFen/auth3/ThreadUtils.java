// Stand-in for the vendor messaging SDK's internals: runs a task on the app's main thread.
package SelvoFen.auth3;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {

    public static void runOnMainThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
