// Stand-in for the vendor messaging SDK's internals: the AuthSession of one brand, its values kept
// in memory for the app's run (shared by every AmsAccount of the brand). It is initialized once
// values are stored, and valid while it holds a token.
package SelvoFen.connection;

import java.util.HashMap;
import java.util.Map;

public class BrandAuthSession implements AuthSession {

    public static final String TOKEN_KEY = "token";
    public static final Map<String, HashMap<String, String>> SESSIONS = new HashMap<>();

    public final String brandId;

    public BrandAuthSession(String brandId) {
        this.brandId = brandId;
    }

    @Override
    public boolean isInitialized() {
        synchronized (SESSIONS) {
            return SESSIONS.containsKey(brandId);
        }
    }

    @Override
    public boolean isValid() {
        String token = getAuthValue(TOKEN_KEY);
        return token != null && !token.isEmpty();
    }

    @Override
    public String getAuthValue(String key) {
        synchronized (SESSIONS) {
            HashMap<String, String> values = SESSIONS.get(brandId);
            return values == null ? null : values.get(key);
        }
    }

    @Override
    public boolean storeAuthValues(HashMap<String, String> authValues) {
        if (authValues == null) {
            return false;
        }
        synchronized (SESSIONS) {
            SESSIONS.put(brandId, new HashMap<>(authValues));
        }
        return true;
    }
}
