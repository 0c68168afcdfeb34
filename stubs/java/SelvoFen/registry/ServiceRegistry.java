// Stand-in for the vendor messaging SDK's internals: each brand's messaging service, the socket's
// provider id (the brand's) and its address, when the app has configured one.
package SelvoFen.registry;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {

    public final Map<String, String> connectionUrls = new HashMap<>();

    public String getProviderId(String brandId) {
        return brandId;
    }

    public String getConnectionUrl(String brandId) {
        return connectionUrls.get(brandId);
    }
}
