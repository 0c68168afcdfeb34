/*
 * Defines the savings-rules analytics paths and a no-argument factory method for each, every one
 * building a new event with its path and null data.
 */
package SelvoFen.analytics;

import java.util.Map;

public class SavingsRulesEvent extends TrackableAction {

    /**
     * Constructor used by the factory methods below
     *
     * @param path The path string
     * @param data The metadata stored
     */
    public SavingsRulesEvent(String path, Map<String, Object> data) {
        super(path, data);
    }

    /**
     * Each path below adds segments to this base, an action and then an outcome; for example,
     * PAUSE_RULE_UNPAUSED is the base plus |pause-rule|unpaused.
     */
    public static final String SAVINGS_RULES_PATH = "app|mm|android|action|vw|savings|rules";

    public static final String BILL_PAY_PROMPT = SAVINGS_RULES_PATH + "|bill-pay-prompt";

    /**
     * Built on BILL_PAY_PROMPT rather than the base, so it sits one level deeper: the base, then
     * |bill-pay-prompt, then |transferred.
     */
    public static final String BILL_PAY_PROMPT_TRANSFERRED = BILL_PAY_PROMPT + "|transferred";

    public static final String CREATE_RULE_SAVED = SAVINGS_RULES_PATH + "|create-rule|saved";

    public static final String DELETE_RULE_SAVED = SAVINGS_RULES_PATH + "|delete-rule|saved";

    public static final String EDIT_RULE_SAVED = SAVINGS_RULES_PATH + "|edit-rule|saved";

    public static final String PAUSE_RULE_SAVED = SAVINGS_RULES_PATH + "|pause-rule|saved";

    public static final String PAUSE_RULE_UNPAUSED = SAVINGS_RULES_PATH + "|pause-rule|unpaused";

    /**
     * Null data: all the information is in the path, unlike the map-based tool events of the goals
     * class.
     */
    public static SavingsRulesEvent billPayPrompt() {
        return new SavingsRulesEvent(BILL_PAY_PROMPT, null);
    }

    public static SavingsRulesEvent billPayPromptTransferred() {
        return new SavingsRulesEvent(BILL_PAY_PROMPT_TRANSFERRED, null);
    }

    public static SavingsRulesEvent createRuleSaved() {
        return new SavingsRulesEvent(CREATE_RULE_SAVED, null);
    }

    public static SavingsRulesEvent deleteRuleSaved() {
        return new SavingsRulesEvent(DELETE_RULE_SAVED, null);
    }

    public static SavingsRulesEvent editRuleSaved() {
        return new SavingsRulesEvent(EDIT_RULE_SAVED, null);
    }

    /**
     * Pause has two outcomes, saved and unpaused, which share the pause-rule segment.
     */
    public static SavingsRulesEvent pauseRuleSaved() {
        return new SavingsRulesEvent(PAUSE_RULE_SAVED, null);
    }

    public static SavingsRulesEvent pauseRuleUnpaused() {
        return new SavingsRulesEvent(PAUSE_RULE_UNPAUSED, null);
    }
}
