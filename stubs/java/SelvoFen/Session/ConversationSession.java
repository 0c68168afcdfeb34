// Stand-in for the vendor messaging SDK's session holder (SelvoFen.Session.ConversationSession)
// with the one member that SdkManager calls: it keeps the log tag that the app sets, with the
// flag passed beside it.
package SelvoFen.Session;

public class ConversationSession {

    public static final ConversationSession instance = new ConversationSession();

    public String logTag;
    public boolean logTagFlag;

    public void setLogTag(String logTag, boolean flag) {
        this.logTag = logTag;
        this.logTagFlag = flag;
    }
}
