/*
 * Builds open and close drawer analytics events for five vw tools. Every event uses the generic
 * TOOL action and is told apart by a fresh two-entry data map holding the tool name and an
 * OPEN_DRAWER or CLOSE_DRAWER step. Ten factories cover every pairing of tool and step, and none
 * of them takes arguments.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class VwDrawerEvent extends TrackableAction {

    /**
     * These are the same key and step strings found in SpendingBudgetsEvent, repeated here rather
     * than shared, so changing one copy leaves the other as it was.
     */
    public static final String TOOL = "tool";
    public static final String TOOL_NAME = "tool_name";
    public static final String TOOL_STEP = "tool_step";
    public static final String OPEN_DRAWER = "open-drawer";
    public static final String CLOSE_DRAWER = "close-drawer";

    /**
     * Tool names join vw and the tool with an underscore, then use hyphens inside the tool part,
     * as in "vw_savings-rules".
     */
    public static final String VW_CALENDAR = "vw_calendar";
    public static final String VW_SAVINGS_RULES = "vw_savings-rules";
    public static final String VW_SAVINGS_GOALS = "vw_savings-goals";
    public static final String VW_SAVE_NOW = "vw_save-now";
    public static final String VW_MONEY_BAR = "vw_money-bar";

    /*
    Constructor
     */
    public VwDrawerEvent(String action, Map<String, Object> data) {
        super(action, data);
    }

    public static VwDrawerEvent closeCalendarDrawerEvent() {
        // Double-brace initialization builds a new anonymous HashMap subclass on each call; this
        // one yields {tool_name=vw_calendar, tool_step=close-drawer} under the action "tool".
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_CALENDAR);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    public static VwDrawerEvent closeMoneyBarDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_MONEY_BAR);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    public static VwDrawerEvent closeSaveNowDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVE_NOW);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    public static VwDrawerEvent closeSavingsGoalsDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVINGS_GOALS);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    public static VwDrawerEvent closeSavingsRulesDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVINGS_RULES);
            put(TOOL_STEP, CLOSE_DRAWER);
        }});
    }

    /**
     * Each open factory matches a close factory for the same tool, with OPEN_DRAWER as the step.
     * Unlike the spending drawers, none of them adds a tool_data entry.
     */
    public static VwDrawerEvent openCalendarDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_CALENDAR);
            put(TOOL_STEP, OPEN_DRAWER);
        }});
    }

    public static VwDrawerEvent openMoneyBarDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_MONEY_BAR);
            put(TOOL_STEP, OPEN_DRAWER);
        }});
    }

    public static VwDrawerEvent openSaveNowDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVE_NOW);
            put(TOOL_STEP, OPEN_DRAWER);
        }});
    }

    public static VwDrawerEvent openSavingsGoalsDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVINGS_GOALS);
            put(TOOL_STEP, OPEN_DRAWER);
        }});
    }

    public static VwDrawerEvent openSavingsRulesDrawerEvent() {
        return new VwDrawerEvent(TOOL, new HashMap<String, Object>() {{
            put(TOOL_NAME, VW_SAVINGS_RULES);
            put(TOOL_STEP, OPEN_DRAWER);
        }});
    }
}
