/*
 * Defines the analytics routes for linking accounts, all nested under the root plus
 * "|cards|link-accounts". They cover the main screen, link and unlink success, three unlink
 * refusal cases, the max-accounts warning, and two failure screens. Each factory passes the
 * caller's context through unchanged. Every route reports "link-accounts" and requires login.
 */
package SelvoFen.routes;

import java.util.Map;

public class LinkAccountsRoute extends AbstractAnalyticsPage
{
    public static final String LINK_ACCOUNTS        = "link-accounts";
    /**
     * This segment already starts with its own '|', so it is appended straight after ROOT_PATH
     * with no extra delimiter.
     */
    public static final String CARDS_SUFFIX         = "|cards";
    /**
     * The result is "<root>|cards|link-accounts". The feature name leaves out the "cards" level
     * that the path includes.
     */
    public static final String LINK_ACCOUNTS_PATH   = ROOT_PATH + CARDS_SUFFIX + "|" + LINK_ACCOUNTS;
    /**
     * Each screen constant appends a literal that already has its leading '|', for example
     * "<root>|cards|link-accounts|main-screen".
     */
    public static final String MAIN_SCREEN_PATH     = LINK_ACCOUNTS_PATH + "|main-screen";
    public static final String LINK_SUCCESS_PATH    = LINK_ACCOUNTS_PATH + "|link-success";
    public static final String UNLINK_SUCCESS_PATH  = LINK_ACCOUNTS_PATH + "|unlink-success";
    public static final String UNLINK_ONLY_CHECKING_PATH = LINK_ACCOUNTS_PATH + "|unlink-only-checking";
    public static final String UNLINK_LAST_ACCOUNT_PATH = LINK_ACCOUNTS_PATH + "|unlink-last-account";
    /**
     * This is a separate screen from UNLINK_LAST_ACCOUNT_PATH. It differs only by the "vw" part of
     * its final segment.
     */
    public static final String UNLINK_LAST_VW_ACCOUNT_PATH =
            LINK_ACCOUNTS_PATH + "|unlink-last-vw-account";
    public static final String MAX_ACCOUNTS_WARNING_PATH =
            LINK_ACCOUNTS_PATH + "|max-accounts-warning";
    public static final String UNABLE_TO_SAVE_PATH =
            LINK_ACCOUNTS_PATH + "|unable-to-save";
    public static final String SERVICE_UNAVAILABLE_PATH =
            LINK_ACCOUNTS_PATH + "|service-unavailable";

    /**
     * No factory builds LINK_ACCOUNTS_PATH alone. Every route created through this class's
     * factories points at a screen below it.
     */
    public LinkAccountsRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static LinkAccountsRoute mainScreen(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(MAIN_SCREEN_PATH, contextData);
    }

    public static LinkAccountsRoute linkSuccess(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(LINK_SUCCESS_PATH, contextData);
    }

    public static LinkAccountsRoute maxAccountsWarning(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(MAX_ACCOUNTS_WARNING_PATH, contextData);
    }

    public static LinkAccountsRoute serviceUnavailable(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(SERVICE_UNAVAILABLE_PATH, contextData);
    }

    public static LinkAccountsRoute unableToSave(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(UNABLE_TO_SAVE_PATH, contextData);
    }

    /**
     * The three unlink refusal factories, for the last account, the last vw account and the only
     * checking account, each pick a different path and otherwise behave the same.
     */
    public static LinkAccountsRoute unlinkLastAccount(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(UNLINK_LAST_ACCOUNT_PATH, contextData);
    }

    public static LinkAccountsRoute unlinkLastVwAccount(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(UNLINK_LAST_VW_ACCOUNT_PATH, contextData);
    }

    public static LinkAccountsRoute unlinkOnlyChecking(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(UNLINK_ONLY_CHECKING_PATH, contextData);
    }

    public static LinkAccountsRoute unlinkSuccess(Map<String, Object> contextData)
    {
        return new LinkAccountsRoute(UNLINK_SUCCESS_PATH, contextData);
    }

    /**
     * Every screen in this class returns this one feature name.
     */
    @Override
    public String getFeatureName()
    {
        return LINK_ACCOUNTS;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }
}
