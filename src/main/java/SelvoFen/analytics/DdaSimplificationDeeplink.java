/*
 * Supplies analytics actions for the dda-simplification interrupt, reminder and account-info
 * screens. Every key extends the ddaSimplification root with pipe-separated segments. Each static
 * factory wraps one key and the caller's context map in a new instance through the TrackableAction
 * constructor, so every call returns a fresh object.
 */
package SelvoFen.analytics;

import java.util.Map;

public class DdaSimplificationDeeplink extends TrackableAction {

    /**
     * Root of every key in this class. Each derived key is a concatenation of constants, so it is
     * a compile-time constant. Other classes that read these fields get the text inlined and must
     * be recompiled if it changes.
     */
    public static final String ddaSimplification = "app|mm|android|action|dda-simplification";
    public static final String ddaInterrupt = ddaSimplification + "|interrupt";
    public static final String ddaReminder = ddaSimplification + "|reminder";
    /**
     * Example: ddaInterruptSingle is app|mm|android|action|dda-simplification|interrupt|single. It
     * writes the interrupt segment out again rather than building on ddaInterrupt, and the text
     * comes out the same.
     */
    public static final String ddaInterruptSingle = ddaSimplification + "|interrupt|single";
    public static final String ddaAccountInfoSingle = ddaSimplification + "|account-info|single";
    public static final String ddaInterruptSameDate = ddaSimplification + "|interrupt|same-date";
    public static final String ddaInterruptDifferentDates = ddaSimplification + "|interrupt|different-dates";
    public static final String ddaReminderSingle = ddaSimplification + "|reminder|single";
    public static final String ddaReminderSameDate = ddaSimplification + "|reminder|same-date";

    public DdaSimplificationDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    public static DdaSimplificationDeeplink interruptSameDate(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaInterruptSameDate, context);
    }

    public static DdaSimplificationDeeplink reminderSameDate(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaReminderSameDate, context);
    }

    public static DdaSimplificationDeeplink interruptDifferentDates(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaInterruptDifferentDates, context);
    }

    public static DdaSimplificationDeeplink interruptSingle(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaInterruptSingle, context);
    }

    public static DdaSimplificationDeeplink accountInfoSingle(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaAccountInfoSingle, context);
    }

    public static DdaSimplificationDeeplink reminderSingle(Map<String, Object> context) {
        return new DdaSimplificationDeeplink(ddaReminderSingle, context);
    }

}
