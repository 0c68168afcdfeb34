// Stand-in for the vendor messaging SDK's internals: the trace of a connection's steps (connecting,
// socket open, connected, updates received, stopped), each logged with its time and the last one
// kept.
package SelvoFen.Conversation;

import SelvoFen.logging.Logger2;

public final class ConnectionEvents {

    public static volatile String lastEvent;
    public static volatile long lastEventTime;

    public static void connectingStarted() {
        trace("connecting");
    }

    public static void socketOpened() {
        trace("socket open");
    }

    public static void connected() {
        trace("connected");
    }

    public static void updatesReceived() {
        trace("updates received");
    }

    public static void stopped() {
        trace("stopped");
    }

    public static void trace(String event) {
        lastEvent = event;
        lastEventTime = System.currentTimeMillis();
        Logger2.instance.debug("ConnectionEvents", event + " at " + lastEventTime);
    }
}
