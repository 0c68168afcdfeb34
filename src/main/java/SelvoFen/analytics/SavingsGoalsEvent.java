/*
 * Builds analytics events for the savings-goals manage, fund and transfer tools, plus one
 * transfer-limits event. Most factory methods use the generic tool path and put the tool name and
 * step, and sometimes a tool_data string, into a fresh map. transferLimits instead uses a full
 * savings path with no map. The two data formats are filled in with String.format, and each call
 * makes a new event and, where used, a new map.
 */
package SelvoFen.analytics;

import java.util.HashMap;
import java.util.Map;

public class SavingsGoalsEvent extends TrackableAction {

    /**
     * Constructor used by the factory methods below
     *
     * @param path The path string
     * @param data The metadata stored
     */
    public SavingsGoalsEvent(String path, Map<String, Object> data) {
        super(path, data);
    }

    /**
     * Base savings-goals path; SAVINGS_TRANSFER_LIMITS_PATH below extends it by one segment.
     */
    public static final String SAVINGS_GOALS_PATH =
            "app|mm|android|action|vw|savings|goals";

    public static final String SAVINGS_TRANSFER_LIMITS_PATH =
            SAVINGS_GOALS_PATH + "|savings-transfer-limits";
    /*
        Tool keys/values
     */
    public static final String TOOL_TYPE = "tool";
    /**
     * Map keys for the tool events. Each tool event fills name and step, and only the two fund
     * confirmation methods add TOOL_DATA_KEY.
     */
    public static final String TOOL_NAME_KEY = "tool_name";
    public static final String TOOL_STEP_KEY = "tool_step";
    public static final String TOOL_DATA_KEY = "tool_data";
    public static final String MANAGE_GOALS_TOOL = "vw-savings-goals-manage";
    public static final String FUND_GOALS_TOOL = "vw-savings-goals-fund";
    public static final String TRANSFER_GOALS_TOOL = "vw-savings-goals-transfer";

    /*
        Specific tool step names
     */
    public static final String ADD_WORKSHEET = "add-worksheet";
    /**
     * Manage steps pair an action with a stage (add, edit or delete, then worksheet, review or
     * confirmed); fund and transfer use the plain WORKSHEET, REVIEW and CONFIRMED steps.
     */
    public static final String ADD_CONFIRMED = "add-confirmed";
    public static final String EDIT_WORKSHEET = "edit-worksheet";
    public static final String EDIT_CONFIRMED = "edit-confirmed";
    public static final String DELETE_REVIEW = "delete-review";
    public static final String DELETE_CONFIRMED = "delete-confirmed";
    public static final String WORKSHEET = "worksheet";
    public static final String REVIEW = "review";
    public static final String CONFIRMED = "confirmed";

    /*
        Specific data attached to various events
     */
    public static final String GOAL_STATE_COMPLETE_DATA = "goal-state=complete||";
    /**
     * Fixed tool_data values for fundConfirmedGoalState; in these strings each key=value pair is
     * followed by a double pipe.
     */
    public static final String GOAL_STATE_INCOMPLETE_DATA = "goal-state=incomplete||";
    /**
     * Formats with one %s for the goal type. Example: goalType car gives from=origin||type=car||
     * or from=other||type=car||; a null goalType is formatted as the text null.
     */
    public static final String FROM_ORIGIN_DATA_FORMAT = "from=origin||type=%s||";
    public static final String FROM_OTHER_DATA_FORMAT = "from=other||type=%s||";

    /**
     * isOrigin only picks which format is used. The step is CONFIRMED either way, the same step
     * fundConfirmedGoalState sends, so tool_data alone tells those events apart.
     */
    public static SavingsGoalsEvent fundConfirmed(boolean isOrigin, String goalType) {
        // Double-brace init: an anonymous HashMap subclass whose initializer runs the puts, so
        // each call builds a new map; in this static method it captures only isOrigin and
        // goalType.
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, FUND_GOALS_TOOL);
                put(TOOL_STEP_KEY, CONFIRMED);
                put(TOOL_DATA_KEY, isOrigin ?
                        String.format(FROM_ORIGIN_DATA_FORMAT, goalType) :
                        String.format(FROM_OTHER_DATA_FORMAT, goalType));
            }
        });
    }

    /**
     * Fund worksheet and review steps carry name and step only, with no tool_data.
     */
    public static SavingsGoalsEvent fundWorksheet() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, FUND_GOALS_TOOL);
                put(TOOL_STEP_KEY, WORKSHEET);
            }
        });
    }

    public static SavingsGoalsEvent fundReview() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, FUND_GOALS_TOOL);
                put(TOOL_STEP_KEY, REVIEW);
            }
        });
    }

    public static SavingsGoalsEvent manageAddWorksheet() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, ADD_WORKSHEET);
            }
        });
    }

    public static SavingsGoalsEvent manageAddConfirmed() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, ADD_CONFIRMED);
            }
        });
    }

    public static SavingsGoalsEvent manageDeleteConfirmed() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, DELETE_CONFIRMED);
            }
        });
    }

    public static SavingsGoalsEvent manageDeleteReview() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, DELETE_REVIEW);
            }
        });
    }

    public static SavingsGoalsEvent manageEditWorksheet() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, EDIT_WORKSHEET);
            }
        });
    }

    public static SavingsGoalsEvent manageEditConfirmed() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, MANAGE_GOALS_TOOL);
                put(TOOL_STEP_KEY, EDIT_CONFIRMED);
            }
        });
    }

    /**
     * Example: true puts goal-state=complete|| as tool_data, and false puts
     * goal-state=incomplete||.
     */
    public static SavingsGoalsEvent fundConfirmedGoalState(boolean isComplete) {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, FUND_GOALS_TOOL);
                put(TOOL_STEP_KEY, CONFIRMED);
                put(TOOL_DATA_KEY, isComplete ?
                        GOAL_STATE_COMPLETE_DATA :
                        GOAL_STATE_INCOMPLETE_DATA);
            }
        });
    }

    /**
     * Transfer tool worksheet step; transferReview below sends the review step under the same tool
     * name.
     */
    public static SavingsGoalsEvent transferWorksheet() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, TRANSFER_GOALS_TOOL);
                put(TOOL_STEP_KEY, WORKSHEET);
            }
        });
    }

    /**
     * Unlike its neighbours, this event uses a full path instead of the tool path and passes null
     * in place of a map.
     */
    public static SavingsGoalsEvent transferLimits() {
        return new SavingsGoalsEvent(SAVINGS_TRANSFER_LIMITS_PATH, null);
    }

    public static SavingsGoalsEvent transferReview() {
        return new SavingsGoalsEvent(TOOL_TYPE, new HashMap<String, Object>() {
            {
                put(TOOL_NAME_KEY, TRANSFER_GOALS_TOOL);
                put(TOOL_STEP_KEY, REVIEW);
            }
        });
    }

}
