/*
 * Resolves endpoint strings from a supplied map. Keys are built from a service name and an
 * instance name and carry a "DEFAULT." prefix.
 */
package SelvoFen.crypto2;

import java.util.Map;

public class ServiceRegistry {
    public Map<String, String> services;
    public ServiceRegistry(Map<String, String> services)
    {
        this.services = services;
        System.out.println(services);
    }

    /**
     * Splits at the last '-': "pay-url" with instance "A" finds pos 3 and builds
     * "DEFAULT.payA.url". Only lookupEndpoint calls this, and only for names containing '-'.
     */
    public final String buildServiceKey(String serviceNme, String instanceName)
    {
        int pos = 0;
        StringBuilder sb = new StringBuilder(serviceNme);
        for (int i = 0;i < sb.length();i++) {
            if(sb.charAt(i) == '-')
            {
                pos = i;
            }
        }
        String servicePropertyName = "." + serviceNme.substring(pos+1);

        String serviceKey = "DEFAULT." + serviceNme.substring(0, pos) + instanceName + servicePropertyName;
        return serviceKey;
    }
    /**
     * A null serviceName throws. A name without '-' gives "DEFAULT." plus serviceName plus
     * instanceName, and a key absent from the map returns null.
     */
    public String lookupEndpoint(String serviceName, String instanceName) throws Exception {
        String endpoint = null;
        if(serviceName != null)
        {
            String key = null;
            if(serviceName.contains("-"))
            {
                key = buildServiceKey(serviceName, instanceName);
            }
            else
            {
                key = "DEFAULT." + serviceName + instanceName;
            }
            endpoint = this.services.get(key);
        }
        else
        {
            throw new Exception("Service Name is empty or a wrong service name");
        }
        return endpoint;
    }
}
