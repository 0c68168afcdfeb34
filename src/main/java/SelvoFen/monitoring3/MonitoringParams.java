/*
 * Contract for a monitoring configuration source: readiness, service URL lookup, domain updates.
 */
package SelvoFen.monitoring3;

import java.util.HashMap;

public interface MonitoringParams {
    boolean isReady();

    String getServiceUrl(String serviceName);

    boolean updateCsdsDomains(HashMap<String, String> csdsDomains);
}
