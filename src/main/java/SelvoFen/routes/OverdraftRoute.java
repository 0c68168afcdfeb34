/*
 * Defines the analytics routes for the overdraft feature. There is the base overdraft page plus
 * learn-more, enrollment and resources-faqs below it. Each factory passes the caller's context
 * through unchanged. All routes report "overdraft" and require login.
 */
package SelvoFen.routes;

import java.util.Map;

public class OverdraftRoute extends AbstractAnalyticsPage
{
    public static final String OVERDRAFT         = "overdraft";
    /**
     * This class declares its own SEPARATOR, which is not linked to the one in AclsPaymentRoute.
     */
    public static final String SEPARATOR         = "|";
    public static final String OVERDRAFT_PATH   = ROOT_PATH + SEPARATOR + OVERDRAFT;
    public static final String LEARN_MORE_PATH  = OVERDRAFT_PATH + SEPARATOR + "learn-more";
    public static final String ENROLLMENT_PATH  = OVERDRAFT_PATH + SEPARATOR + "enrollment";
    /**
     * Each subpage appends one segment to OVERDRAFT_PATH, for example
     * "<root>|overdraft|resources-faqs".
     */
    public static final String RESOURCES_FAQS_PATH = OVERDRAFT_PATH + SEPARATOR
            + "resources-faqs";

    public OverdraftRoute(String path,
            Map<String, Object> contextData)
    {
        super(path, contextData);
    }

    public static OverdraftRoute enrollment(Map<String, Object> contextData)
    {
        return new OverdraftRoute(ENROLLMENT_PATH, contextData);
    }

    public static OverdraftRoute learnMore(Map<String, Object> contextData)
    {
        return new OverdraftRoute(LEARN_MORE_PATH, contextData);
    }

    /**
     * Uses the base path with no subpage segment.
     */
    public static OverdraftRoute overdraft(Map<String, Object> contextData)
    {
        return new OverdraftRoute(OVERDRAFT_PATH, contextData);
    }

    public static OverdraftRoute resourcesFaqs(Map<String, Object> contextData)
    {
        return new OverdraftRoute(RESOURCES_FAQS_PATH, contextData);
    }

    /**
     * The base page and all three subpages share this name.
     */
    @Override
    public String getFeatureName()
    {
        return OVERDRAFT;
    }

    @Override
    public boolean requiresLogin()
    {
        return true;
    }

}
