// Stand-in for the vendor messaging SDK's internals: each brand's account (AmsAccount) with the
// messaging service, kept in memory for the app's run. A brand's account is closed until the
// conversation screen sets the brand up, and again once the screen ends its conversation. The
// pusher reads a brand's token, linked conversation ids and service domains here.
package SelvoFen.Conversation;

import SelvoFen.authentication3.AuthenticationParams;
import SelvoFen.registry.ServiceRegistry;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountStore {

    public final Map<String, AmsAccount> accounts = new ConcurrentHashMap<>();
    public final Set<String> closed = ConcurrentHashMap.newKeySet();
    public final Map<String, String> serviceDomains = new ConcurrentHashMap<>();

    public AmsAccount getAccount(String brandId) {
        return accounts.get(brandId);
    }

    /** The pusher's name for getAccount. */
    public AmsAccount getAmsAccount(String brandId) {
        return getAccount(brandId);
    }

    public String getToken(String brandId) {
        AmsAccount account = accounts.get(brandId);
        return account == null ? null : account.getToken();
    }

    /** The brand's linked conversation ids (the account's). */
    public List<String> getCertificatePinKeys(String brandId) {
        AmsAccount account = accounts.get(brandId);
        return account == null ? null : account.getLinkedAccountIds();
    }

    /** The brand's domain of a service (such as "pusher"), when the app has configured one. */
    public String getServiceDomain(String brandId, String service) {
        return serviceDomains.get(brandId + "/" + service);
    }

    /** The address of the brand's socket to the messaging service. */
    public String getConnectionUrl(String brandId) {
        return ServiceRegistry.socketAddress(brandId);
    }

    /** The sign-in values that the brand's account was set up with, or null. */
    public AuthenticationParams getAuthenticationParams(String brandId) {
        AmsAccount account = accounts.get(brandId);
        return account == null ? null : account.getAccount();
    }

    public AmsAccount open(String brandId) {
        closed.remove(brandId);
        return accounts.computeIfAbsent(brandId, AmsAccount::new);
    }

    public void close(String brandId) {
        closed.add(brandId);
    }

    public boolean isAccountClosed(String brandId) {
        return !accounts.containsKey(brandId) || closed.contains(brandId);
    }

    /** The key the brand's account is kept under: the brand's id. */
    public String getAccountKey(String brandId) {
        return brandId;
    }
}
