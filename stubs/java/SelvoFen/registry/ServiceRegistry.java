// Stand-in for the vendor messaging SDK's internals: each brand's messaging service, the socket's
// provider id (the brand's) and its address: the one the app has configured, else the messaging
// service's consumer socket, which the API setting (bank.api.baseUrl) points at this machine; and
// what opens the socket (OpenSocketTask): the brand's account's token and linked ids, the client's
// properties.
package SelvoFen.registry;

import SelvoFen.Conversation.AccountStore;
import SelvoFen.Conversation.AmsAccount;
import SelvoFen.Infra.BuildInfo;
import SelvoFen.network6.ApiEnvironment;

import java.util.Collections;
import java.util.List;

import java.util.HashMap;
import java.util.Map;

public class ServiceRegistry {

    public final Map<String, String> connectionUrls = new HashMap<>();
    public final DeviceInfo deviceInfo = new DeviceInfo();
    public AccountStore accounts;

    public String getProviderId(String brandId) {
        return brandId;
    }

    public String getConnectionUrl(String brandId) {
        String url = connectionUrls.get(brandId);
        return url != null ? url : socketAddress(brandId);
    }

    public String getUrl(String brandId) {
        return getConnectionUrl(brandId);
    }

    public List<String> getLinkedAccountIds(String brandId) {
        AmsAccount account = accounts == null ? null : accounts.getAccount(brandId);
        return account == null || account.getLinkedAccountIds() == null ? Collections.emptyList() : account.getLinkedAccountIds();
    }

    public String getJwt(String brandId) {
        return accounts == null ? null : accounts.getToken(brandId);
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public Map<String, String> getClientProperties(String brandId) {
        Map<String, String> properties = new HashMap<>();
        properties.put("os", "ANDROID");
        properties.put("integrationVersion", BuildInfo.VERSION_NAME);
        properties.put("brandId", brandId);
        return properties;
    }

    public static String socketAddress(String brandId) {
        return ApiEnvironment.resolve("wss://messaging.invalid/ws_api/account/" + brandId + "/messaging/consumer");
    }
}
