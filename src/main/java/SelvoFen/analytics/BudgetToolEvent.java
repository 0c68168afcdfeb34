/*
 * Builds the one budget event: the generic tool path with a fresh map naming the budgets tool and
 * the recat-start step.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class BudgetToolEvent extends TrackableAction {

    public BudgetToolEvent(String path, Map<String, Object> data) {
        super(path, data);
    }

    public static final String TOOL_TYPE = "tool";
    public static final String TOOL_NAME_KEY = "tool_name";
    public static final String VW_BUDGETS = "vw_budgets";
    public static final String TOOL_STEP_KEY = "tool_step";
    public static final String RECAT_START = "recat-start";

    public static BudgetToolEvent budgetRecatStart() {
        // Double-brace map: an anonymous HashMap subclass filled in its initializer, created new
        // on each call.
        return new BudgetToolEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, VW_BUDGETS);
                put(TOOL_STEP_KEY, RECAT_START);
            }
        });
    }
}
