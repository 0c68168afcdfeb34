/*
 * Builds analytics actions for the funding options, each a fixed key under
 * app|mm|android|action|funding passed to the TrackableAction constructor. Unlike the sibling key
 * classes, these factories take no context and always pass null in its place.
 */
package SelvoFen.analytics;

import java.util.Map;

public class FundingDeeplink extends TrackableAction {

    /**
     * Joins the root to funding and to each option segment. For example, fundingDepositCheck
     * becomes app|mm|android|action|funding|deposit-check. The literal prefix already contains its
     * own pipes, so changing this value alters only the joins added here.
     */
    public static final String separator = "|";
    public static final String funding = "funding";
    public static final String fundingRoot = "app|mm|android|action" + separator + funding;
    public static final String fundingDepositCheck = fundingRoot + separator + "deposit-check";
    public static final String fundingExternal = fundingRoot + separator + "external";
    public static final String fundingAccountNumbers = fundingRoot + separator + "account-numbers";
    public static final String fundingInternal = fundingRoot + separator + "internal";
    public static final String fundingContinueToMyAccount = fundingRoot + separator + "continue-to-my-account";

    public FundingDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    public static FundingDeeplink accountNumbers() {
        return new FundingDeeplink(fundingAccountNumbers, null);
    }

    public static FundingDeeplink continueToMyAccount() {
        return new FundingDeeplink(fundingContinueToMyAccount, null);
    }

    public static FundingDeeplink depositCheck() {
        return new FundingDeeplink(fundingDepositCheck, null);
    }

    public static FundingDeeplink external() {
        return new FundingDeeplink(fundingExternal, null);
    }

    public static FundingDeeplink internal() {
        return new FundingDeeplink(fundingInternal, null);
    }

}
