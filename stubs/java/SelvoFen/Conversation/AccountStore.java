// Stand-in for the vendor messaging SDK's internals: each brand's account (AmsAccount) with the
// messaging service, kept in memory for the app's run. A brand's account is closed until the
// conversation screen sets the brand up, and again once the screen ends its conversation.
package SelvoFen.Conversation;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AccountStore {

    public final Map<String, AmsAccount> accounts = new ConcurrentHashMap<>();
    public final Set<String> closed = ConcurrentHashMap.newKeySet();

    public AmsAccount getAccount(String brandId) {
        return accounts.get(brandId);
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
}
