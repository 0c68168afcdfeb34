package SelvoFen.routes;

import SelvoFen.adobeanalytics.AdobeAnalytics;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class contains functionality that is common to all analytics pages.
 */
public abstract class AbstractAnalyticsPage implements RouteContract {

    public final String pageName;

    public final Map<String, Object> extraData;

    /**
     * The map is stored as given, so changes the caller makes to it later show up in the next
     * getContextData call.
     */
    public AbstractAnalyticsPage(String pageName, Map<String, Object> extraData) {
        this.pageName = pageName;
        this.extraData = extraData;
    }

    /** The state name the page is tracked under; the page name unless a page names its state. */
    public String getStateName() {
        return pageName;
    }

    /** Whether the page belongs to mobile accept (its pages say so). */
    public boolean isMobileAccept() {
        return false;
    }

    /**
     * Builds a new map on every call, and prevpage is read at call time, not at construction.
     */
    @Override
    public Map<String, Object> getContextData() {
        final Map<String, Object> analytics = new HashMap<>();

        analytics.put("prop1", "app");
        analytics.put("prop2", "app|mm");
        analytics.put("prop3", "app|mm|android");
        // Only a Spanish default locale reports "es"; every other language reports "en".
        if("es".equalsIgnoreCase(Locale.getDefault().getLanguage())) {
            analytics.put("language", "es");
        }else{
            analytics.put("language", "en");
        }
        analytics.put("prop4", "app|mm|android|" + getFeatureName());
        analytics.put("prop35", requiresLogin() ? "customer/olb" : "prospects/non-olb");
        analytics.put("prevpage", AdobeAnalytics.lastStateName);
        // The default applies both when there is no extraData and when it lacks this key.
        if (extraData == null || !extraData.containsKey("internal_link_type")) {
            analytics.put("internal_link_type","no source found");
        }
        // Copied last, so any extraData key overrides the fixed props, language, prevpage and the
        // default above.
        if (extraData != null) {
            analytics.putAll(extraData);
        }

        return analytics;
    }

    @Override
    public String getPath() {
        return pageName;
    }
}
