/*
 * Single-method source of the context-data map attached to analytics events.
 */
package SelvoFen.adobeanalytics;

import java.util.Map;

public interface ContextDataProvider {

    Map<String, Object> getContextData();
}
