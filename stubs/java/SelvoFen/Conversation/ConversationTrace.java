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

    public static void traceIdpStart() {
        Logger2.INSTANCE.debug("ConversationTrace", "idp start");
    }

    public static void traceIdpEnd() {
        Logger2.INSTANCE.debug("ConversationTrace", "idp end");
    }

    public static void traceLptagStart() {
        Logger2.INSTANCE.debug("ConversationTrace", "lptag start");
    }

    public static void traceLptagEnd() {
        Logger2.INSTANCE.debug("ConversationTrace", "lptag end");
    }

    public static void traceRemoveImagesStart() {
        Logger2.INSTANCE.debug("ConversationTrace", "remove images start");
    }

    public static void traceRemoveImagesEnd() {
        Logger2.INSTANCE.debug("ConversationTrace", "remove images end");
    }
}
