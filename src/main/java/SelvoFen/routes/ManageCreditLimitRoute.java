/*
 * Builds analytics page routes for managing a card's credit limit, with one flow under
 * "cli-request" and another under "cld-request". Each static factory pairs one path constant with
 * the caller's params and passes both to AbstractAnalyticsPage. The feature name spans two path
 * segments, and requiresLogin returns false for every route this class builds.
 */
package SelvoFen.routes;

import java.util.Map;

public class ManageCreditLimitRoute extends AbstractAnalyticsPage {

    /**
     * This root holds a pipe, so it equals the last two segments of BASE_PATH rather than a single
     * one.
     */
    public static final String ROUTE_ROOT = "cards|manage-credit-limit";
    public static final String BASE_PATH = "app|mm|android|cards|manage-credit-limit";
    public static final String CARD_NOT_ELIGIBLE_PATH = "app|mm|android|cards|manage-credit-limit|card-not-eligible";
    /**
     * The CLI step paths nest one level below this, for example CLI_REVIEW_PATH is this path plus
     * "|review".
     */
    public static final String CLI_REQUEST_PATH = "app|mm|android|cards|manage-credit-limit|cli-request";
    public static final String CLI_INCREASE_LIMIT_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|increase-limit";
    public static final String CLI_REVIEW_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|review";
    public static final String CLI_SUCCESS_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|success";
    public static final String CLI_REJECTED_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|rejected";
    public static final String CLI_PENDING_LIMIT_UPDATE_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|pending-limit-update";
    public static final String CLI_UNABLE_TO_SUBMIT_PATH = "app|mm|android|cards|manage-credit-limit|cli-request|unable-to-submit";
    /**
     * The CLD steps mirror the CLI ones, with decrease-limit and confirm in place of
     * increase-limit and success. The step names review, rejected, pending-limit-update and
     * unable-to-submit appear in both flows, so only the cli-request or cld-request segment tells
     * them apart.
     */
    public static final String CLD_REQUEST_PATH = "app|mm|android|cards|manage-credit-limit|cld-request";
    public static final String CLD_DECREASE_LIMIT_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|decrease-limit";
    public static final String CLD_REVIEW_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|review";
    public static final String CLD_CONFIRM_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|confirm";
    public static final String CLD_PENDING_LIMIT_UPDATE_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|pending-limit-update";
    public static final String CLD_REJECTED_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|rejected";
    public static final String CLD_UNABLE_TO_SUBMIT_PATH = "app|mm|android|cards|manage-credit-limit|cld-request|unable-to-submit";

    public ManageCreditLimitRoute(String path, Map<String, Object> params) {
        super(path, params);
    }

    //region Base Methods


    @Override
    public String getFeatureName() {
        return ROUTE_ROOT;
    }

    @Override
    public boolean requiresLogin() {
        // False regardless of path, including every review and confirm step.
        return false;
    }

    //endregion

    //region Specific Screen Methods

    public static ManageCreditLimitRoute cldDecreaseLimit(Map<String, Object> params) {
        // Each factory below differs only in the path constant it uses; the params go to the
        // superclass unchanged.
        return new ManageCreditLimitRoute(CLD_DECREASE_LIMIT_PATH, params);
    }

    public static ManageCreditLimitRoute cldConfirm(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLD_CONFIRM_PATH, params);
    }

    public static ManageCreditLimitRoute cldPendingLimitUpdate(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLD_PENDING_LIMIT_UPDATE_PATH, params);
    }

    public static ManageCreditLimitRoute cldRejected(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLD_REJECTED_PATH, params);
    }

    public static ManageCreditLimitRoute cldReview(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLD_REVIEW_PATH, params);
    }

    public static ManageCreditLimitRoute cldUnableToSubmit(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLD_UNABLE_TO_SUBMIT_PATH, params);
    }

    public static ManageCreditLimitRoute cliIncreaseLimit(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_INCREASE_LIMIT_PATH, params);
    }

    public static ManageCreditLimitRoute cliPendingLimitUpdate(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_PENDING_LIMIT_UPDATE_PATH, params);
    }

    public static ManageCreditLimitRoute cliRejected(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_REJECTED_PATH, params);
    }

    public static ManageCreditLimitRoute cliReview(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_REVIEW_PATH, params);
    }

    public static ManageCreditLimitRoute cliSuccess(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_SUCCESS_PATH, params);
    }

    public static ManageCreditLimitRoute cliUnableToSubmit(Map<String, Object> params) {
        return new ManageCreditLimitRoute(CLI_UNABLE_TO_SUBMIT_PATH, params);
    }

    public static ManageCreditLimitRoute manageCreditLimit(Map<String, Object> params) {
        // Uses BASE_PATH itself, with no step segment.
        return new ManageCreditLimitRoute(BASE_PATH, params);
    }


    //endregion

}
