/*
 * Builds punch-the-pig analytics events. Six of the seven factories create an event named TOOL, so
 * events from those six differ only by the caller's data map. Only punchToolCustomizeConfirmation
 * uses a full pipe-delimited action name. The tool-name and step strings here are not passed as an
 * event name by any factory.
 */
package SelvoFen.analytics;

import java.util.Map;

/**
 * Tracks actions of the punch-the-pig tool
 */
public class PunchThePigEvent extends TrackableAction {

    // Tool
    public static final String TOOL = "tool";
    /**
     * PUNCH_THE_PIG is the action path. The customize-confirmation name spells that path out in
     * full rather than concatenating it, so changing one does not change the other.
     */
    public static final String PUNCH_THE_PIG = "app|mm|android|action|vw|punch-the-pig";
    public static final String PUNCH_THE_PIG_CUSTOMIZE_CONFIRMATION = "app|mm|android|action|vw|punch-the-pig|customize-confirmation";

    public static final String TOOL_NAME = "tool_name";
    public static final String PUNCH_THE_PIG_TOOL = "vw-punch-the-pig";
    public static final String TOOL_STEP = "tool_step";
    public static final String OPEN_DRAWER = "open-drawer";
    public static final String PUNCH = "punch";

    public static final String START_OVER = "start-over";
    public static final String TRANSFER_COMPLETE = "transfer-complete";
    public static final String ERROR_MORE_THAN_AVAILABLE = "error-more-than-available";
    public static final String CANCEL = "cancel";

    public PunchThePigEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    public static PunchThePigEvent punchTool(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

    public static PunchThePigEvent punchToolStart(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

    public static PunchThePigEvent punchToolCustomizeConfirmation(Map<String, Object> data) {
        return new PunchThePigEvent(PUNCH_THE_PIG_CUSTOMIZE_CONFIRMATION, data);
    }

    public static PunchThePigEvent punchToolDone(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

    public static PunchThePigEvent punchToolCancel(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

    public static PunchThePigEvent punchToolError(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

    public static PunchThePigEvent punchToolTransfer(Map<String, Object> data) {
        return new PunchThePigEvent(TOOL, data);
    }

}
