// Stand-in for the vendor messaging SDK's internals: the ids of the requests that the SDK's
// commands make (a pending conversation's request id), one after another for the app's run.
package SelvoFen.dispatch;

import java.util.concurrent.atomic.AtomicLong;

public class HandlerCallback {

    public static final AtomicLong NEXT_REQUEST_ID = new AtomicLong(System.currentTimeMillis());

    public static long nextRequestId() {
        return NEXT_REQUEST_ID.getAndIncrement();
    }
}
