/*
 * Concrete TrackableAction that accepts any id and parameter map from the caller.
 */
package SelvoFen.analytics;

import java.util.Map;

public class DefaultActionEvent extends TrackableAction {

    public DefaultActionEvent(String omniPageId, Map<String, Object> params)
    {
        super(omniPageId, params);
    }
}
