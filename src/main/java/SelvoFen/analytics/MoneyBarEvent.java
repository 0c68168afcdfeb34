/*
 * Builds money-bar analytics events. One unavailable event is named under the money-bar action
 * path. The three tool factories all use the bare name TOOL, so events from them differ only by
 * the caller's data map. The other strings, such as TOOL_NAME, TOOL_STEP, WORKSHEET, REVIEW and
 * CONFIRMED, are not used as an event name by any factory here.
 */
package SelvoFen.analytics;

import java.util.Map;

public class MoneyBarEvent extends TrackableAction {
    public static final String MONEY_BAR = "app|mm|android|action|money-bar";
    public static final String MONEY_BAR_UNAVAILABLE = MONEY_BAR + "|unavailable";

    /* Tool actions */
    public static final String TOOL = "tool";
    public static final String TOOL_NAME = "tool_name";
    public static final String MONEY_BAR_TRANSFER_TOOL = "vw-money-bar-transfer";
    public static final String TOOL_STEP = "tool_step";


    public static final String WORKSHEET = "worksheet";
    public static final String REVIEW = "review";
    public static final String CONFIRMED = "confirmed";

    public MoneyBarEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    /**
     * Resolves to "app|mm|android|action|money-bar|unavailable".
     */
    public static MoneyBarEvent moneyBarUnavailable(Map<String, Object> data) {
        return new MoneyBarEvent(MONEY_BAR_UNAVAILABLE, data);
    }

    /*
    Money bar specific tool actions
     */

    public static MoneyBarEvent moneyBarTool(Map<String, Object> data) {
        return new MoneyBarEvent(TOOL, data);
    }

    public static MoneyBarEvent moneyBarToolStep(Map<String, Object> data) {
        return new MoneyBarEvent(TOOL, data);
    }

    public static MoneyBarEvent moneyBarToolReview(Map<String, Object> data) {
        return new MoneyBarEvent(TOOL, data);
    }


}
