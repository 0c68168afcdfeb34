/*
 * Defines the analytics route for the accounts page. accounts() builds a route at the root path
 * plus "|accounts" and carries the caller's context map. notFoundContext() builds a context map to
 * send when no account data can be reported. The route reports "accounts" as its feature name and
 * always requires login.
 */
package SelvoFen.routes;

import java.util.HashMap;
import java.util.Map;

public class AccountsRoute extends AbstractAnalyticsPage
{
    public static final String ACCOUNTS        = "accounts";
    /**
     * The path is pipe-delimited: the feature name follows the root path after one '|'.
     */
    public static final String ACCOUNTS_PATH   = ROOT_PATH + "|" + ACCOUNTS;
    public static final String NOT_FOUND       = "not found";
    public static final String CPK_NOT_FOUND   = "cpk not found";

    public AccountsRoute(String path, Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    /**
     * Passes the caller's map through unchanged, so the caller decides what context goes with the
     * page.
     */
    public static AccountsRoute accounts(Map<String, Object> contextData)
    {
        return new AccountsRoute(ACCOUNTS_PATH, contextData);
    }

    /**
     * Builds context data for when an account is not found, with each tracked key set to a not-found value.
     */
    public static Map<String, Object> notFoundContext()
    {
        // A new map is built on each call, so a caller can add to it or change it without
        // affecting later calls. Only "cnuk" gets CPK_NOT_FOUND; the other 13 keys all get
        // NOT_FOUND.
        HashMap<String, Object> notFoundContextData = new HashMap<>();
        notFoundContextData.put("cnuk", CPK_NOT_FOUND);
        notFoundContextData.put("v28", NOT_FOUND);
        notFoundContextData.put("v60", NOT_FOUND);
        notFoundContextData.put("v80", NOT_FOUND);
        notFoundContextData.put("v81", NOT_FOUND);
        notFoundContextData.put("v82", NOT_FOUND);
        notFoundContextData.put("v83", NOT_FOUND);
        notFoundContextData.put("v84", NOT_FOUND);
        notFoundContextData.put("v85", NOT_FOUND);
        notFoundContextData.put("v86", NOT_FOUND);
        notFoundContextData.put("v87", NOT_FOUND);
        notFoundContextData.put("v88", NOT_FOUND);
        notFoundContextData.put("v89", NOT_FOUND);
        notFoundContextData.put("wyl1", NOT_FOUND);
        return notFoundContextData;
    }

    @Override
    public String getFeatureName()
    {
        return ACCOUNTS;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
