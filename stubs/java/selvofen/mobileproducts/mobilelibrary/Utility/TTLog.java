package selvofen.mobileproducts.mobilelibrary.Utility;

/**
 * Stand-in for the card-reader SDK's log event (the SDK itself can't be had): a name, its data and a
 * severity (0 info, 1 warning, 2 critical, 5 performance, 98 status, 99 debug).
 */
public class TTLog {

    public static final int INFO = 0;
    public static final int WARN = 1;
    public static final int CRITICAL = 2;
    public static final int PERFORMANCE = 5;
    public static final int STATUS = 98;
    public static final int DEBUG = 99;

    public String eventName;
    public String eventData;
    public int logSeverity;

    public TTLog() {
    }

    public TTLog(String eventName, String eventData, int logSeverity) {
        this.eventName = eventName;
        this.eventData = eventData;
        this.logSeverity = logSeverity;
    }
}
