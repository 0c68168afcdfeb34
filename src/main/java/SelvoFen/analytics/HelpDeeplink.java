/*
 * Provides analytics actions for the help topics and the social links. Each key is written out in
 * full rather than derived from a shared root, so a change to the common app|mm|android|action
 * prefix has to be made in all nine literals. Each static factory pairs one key with the caller's
 * context map and passes both to the TrackableAction constructor.
 */
package SelvoFen.analytics;

import java.util.Map;

public class HelpDeeplink extends TrackableAction {

    public static final String helpAccounts = "app|mm|android|action|help|accounts";
    public static final String helpTransfer = "app|mm|android|action|help|transfer";
    public static final String helpDeposit = "app|mm|android|action|help|deposit";
    public static final String helpBillPay = "app|mm|android|action|help|bill-pay";
    public static final String helpZelle = "app|mm|android|action|help|zelle";
    public static final String helpRewards = "app|mm|android|action|help|rewards";
    public static final String helpCards = "app|mm|android|action|help|cards";
    public static final String helpTweetHelp = "app|mm|android|action|help|tweet-acme-help";
    public static final String helpFacebook = "app|mm|android|action|help|facebook";

    /**
     * Public, so a caller can build an action from any string, not only the nine keys. Each
     * factory below is this constructor with a fixed key.
     */
    public HelpDeeplink(String actionText, Map<String, Object> context) {
        super(actionText, context);
    }

    /**
     * The factories are listed alphabetically, not in the order the keys are declared.
     */
    public static HelpDeeplink accounts(Map<String, Object> context) {
        return new HelpDeeplink(helpAccounts, context);
    }

    public static HelpDeeplink billPay(Map<String, Object> context) {
        return new HelpDeeplink(helpBillPay, context);
    }

    public static HelpDeeplink cards(Map<String, Object> context) {
        return new HelpDeeplink(helpCards, context);
    }

    public static HelpDeeplink deposit(Map<String, Object> context) {
        return new HelpDeeplink(helpDeposit, context);
    }

    public static HelpDeeplink facebook(Map<String, Object> context) {
        return new HelpDeeplink(helpFacebook, context);
    }

    public static HelpDeeplink rewards(Map<String, Object> context) {
        return new HelpDeeplink(helpRewards, context);
    }

    public static HelpDeeplink transfer(Map<String, Object> context) {
        return new HelpDeeplink(helpTransfer, context);
    }

    public static HelpDeeplink tweetHelp(Map<String, Object> context) {
        return new HelpDeeplink(helpTweetHelp, context);
    }

    public static HelpDeeplink zelle(Map<String, Object> context) {
        return new HelpDeeplink(helpZelle, context);
    }

}
