// Stand-in for the vendor messaging SDK's internals: its performance traces of the connection's
// steps; here each step is logged.
package SelvoFen.Conversation;

import SelvoFen.logging.Logger2;

public final class ConversationTrace {

    private ConversationTrace() {
    }

    public static void traceOpenSocket() {
        Logger2.INSTANCE.debug("ConversationTrace", "open socket");
    }
}
