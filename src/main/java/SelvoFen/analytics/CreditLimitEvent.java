/*
 * Builds credit-limit analytics events. The constants form a tree of pipe-delimited names rooted
 * at CREDIT_LIMIT_ACTION, with opt-in/out names, a cld-request branch and a cli-request branch.
 * Each static factory wraps one name with the caller's data map in the TrackableAction base.
 * Sub-branches reuse their parent constant: CLD_SYSTEM_INELIGIBLE_CALL_BANK is built from
 * CLD_SYSTEM_INELIGIBLE, which is built from CLD_REQUEST. Declaration order matters, because each
 * constant reads the ones above it during static initialisation.
 */
package SelvoFen.analytics;

import java.util.Map;

public class CreditLimitEvent extends TrackableAction {
    /**
     * Unprefixed form of the section path. CREDIT_LIMIT_ACTION repeats it after the
     * app|mm|android|action prefix and is the root that every event name here is built from.
     */
    public static final String CREDIT_LIMIT = "cards|manage-credit-limit";

    // CLD tracking
    public static final String CREDIT_LIMIT_ACTION = "app|mm|android|action|cards|manage-credit-limit";
    /**
     * Opt-in confirmation nests under opt-in: OPT_IN_CONFIRM ends in "|opt-in|confirm" while
     * OPT_IN ends at "|opt-in". OPT_OUT and OPT_OUT_CONFIRM follow the same pattern.
     */
    public static final String OPT_IN_CONFIRM = CREDIT_LIMIT_ACTION + "|opt-in|confirm";
    public static final String OPT_IN = CREDIT_LIMIT_ACTION + "|opt-in";
    /**
     * One shared error name covers failures of both opt-in and opt-out, so only the caller's data
     * can tell which one failed.
     */
    public static final String OPT_IN_OUT_ERROR = CREDIT_LIMIT_ACTION + "|opt-in-out-error";
    public static final String OPT_INFOTIP = CREDIT_LIMIT_ACTION + "|opt-infotip";
    public static final String OPT_OUT = CREDIT_LIMIT_ACTION + "|opt-out";
    public static final String OPT_OUT_CONFIRM = CREDIT_LIMIT_ACTION + "|opt-out|confirm";

    // CLD Flow tracking
    public static final String CLD_REQUEST = CREDIT_LIMIT_ACTION + "|cld-request";
    /**
     * Each validation error of the cld request form gets its own name, made of CLD_REQUEST
     * followed by an error segment.
     */
    public static final String CLD_ERROR_100_INCREMENT = CLD_REQUEST + "|error|100-incremnet";
    public static final String CLD_ERROR_REQUEST_LESS_THAN_500 = CLD_REQUEST + "|error|request-less-than-500";
    public static final String CLD_ERROR_MUST_BE_BELOW_CREDIT_LIMIT = CLD_REQUEST + "|error|must-be-below-credit-limit";
    public static final String CLD_ERROR_MUST_BE_ABOVE_CURRENT_BALANCE = CLD_REQUEST + "|error|must-be-above-current-balance";
    /**
     * Entered-data-lost and its confirm variant form a pair; the confirm name is the base name
     * plus "|confirm", matching the opt-in pattern.
     */
    public static final String CLD_ENTERED_DATA_LOST = CLD_REQUEST + "|entered-data-lost";
    public static final String CLD_ENTERED_DATA_LOST_CONFIRM = CLD_REQUEST + "|entered-data-lost|confirm";
    public static final String CLD_UNABLE_TO_SUBMIT_CALL_BANK = CLD_REQUEST + "|unable-to-submit|call-examplebank";
    /**
     * This must stay declared above its call-bank variant, which is built from it.
     */
    public static final String CLD_SYSTEM_INELIGIBLE = CLD_REQUEST + "|system-ineligible";
    public static final String CLD_SYSTEM_INELIGIBLE_CALL_BANK = CLD_SYSTEM_INELIGIBLE + "|call-examplebank";


    // CLI Request tracking
    public static final String CLI_REQUEST = CREDIT_LIMIT_ACTION + "|cli-request";
    /**
     * CLI names mirror the CLD branch (entered-data-lost, system-ineligible, unable-to-submit) but
     * are rooted at CLI_REQUEST. They add an infotip name and have no per-field error names.
     */
    public static final String CLI_REQUEST_INFOTIP = CLI_REQUEST + "|infotip";
    public static final String CLI_SYSTEM_INELIGIBLE = CLI_REQUEST + "|system-ineligible";
    public static final String CLI_SYSTEM_INELIGIBLE_CALL_BANK = CLI_SYSTEM_INELIGIBLE + "|call-examplebank";
    public static final String CLI_ENTERED_DATA_LOST = CLI_REQUEST + "|entered-data-lost";
    public static final String CLI_ENTERED_DATA_LOST_CONFIRM = CLI_REQUEST + "|entered-data-lost|confirm";
    public static final String CLI_UNABLE_TO_SUBMIT_CALL_BANK = CLI_REQUEST + "|unable-to-submit|call-examplebank";

    /**
     * The constructor accepts any name, so events can also be built outside the factory set.
     */
    public CreditLimitEvent(String name, Map<String, Object> data) {
        super(name, data);
    }

    /**
     * Every factory passes the caller's data map through with a fixed name; none checks the map
     * for null.
     */
    public static CreditLimitEvent optInConfirm(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_IN_CONFIRM, data);
    }

    public static CreditLimitEvent optIn(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_IN, data);
    }

    public static CreditLimitEvent optInOutError(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_IN_OUT_ERROR, data);
    }

    public static CreditLimitEvent optInfotip(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_INFOTIP, data);
    }

    public static CreditLimitEvent optOut(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_OUT, data);
    }

    public static CreditLimitEvent optOutConfirm(Map<String, Object> data) {
        return new CreditLimitEvent(OPT_OUT_CONFIRM, data);
    }

    public static CreditLimitEvent cldEnteredDataLostConfirm(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ENTERED_DATA_LOST_CONFIRM, data);
    }

    public static CreditLimitEvent cldEnteredDataLost(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ENTERED_DATA_LOST, data);
    }

    public static CreditLimitEvent cldError100Increment(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ERROR_100_INCREMENT, data);
    }

    public static CreditLimitEvent cldErrorMustBeAboveCurrentBalance(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ERROR_MUST_BE_ABOVE_CURRENT_BALANCE, data);
    }

    public static CreditLimitEvent cldErrorMustBeBelowCreditLimit(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ERROR_MUST_BE_BELOW_CREDIT_LIMIT, data);
    }

    public static CreditLimitEvent cldErrorRequestLessThan500(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_ERROR_REQUEST_LESS_THAN_500, data);
    }

    public static CreditLimitEvent cldSystemIneligibleCallBank(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_SYSTEM_INELIGIBLE_CALL_BANK, data);
    }

    public static CreditLimitEvent cldSystemIneligible(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_SYSTEM_INELIGIBLE, data);
    }

    public static CreditLimitEvent cldUnableToSubmitCallBank(Map<String, Object> data) {
        return new CreditLimitEvent(CLD_UNABLE_TO_SUBMIT_CALL_BANK, data);
    }

    /**
     * cliInfotip maps to CLI_REQUEST_INFOTIP, the one factory whose name leaves out a word of its
     * constant's name.
     */
    public static CreditLimitEvent cliInfotip(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_REQUEST_INFOTIP, data);
    }

    public static CreditLimitEvent cliEnteredDataLost(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_ENTERED_DATA_LOST, data);
    }

    public static CreditLimitEvent cliEnteredDataLostConfirm(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_ENTERED_DATA_LOST_CONFIRM, data);
    }

    public static CreditLimitEvent cliSystemIneligibleCallBank(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_SYSTEM_INELIGIBLE_CALL_BANK, data);
    }

    public static CreditLimitEvent cliSystemIneligible(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_SYSTEM_INELIGIBLE, data);
    }

    public static CreditLimitEvent cliUnableToSubmitCallBank(Map<String, Object> data) {
        return new CreditLimitEvent(CLI_UNABLE_TO_SUBMIT_CALL_BANK, data);
    }
}
