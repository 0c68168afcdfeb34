/*
 * Keeps one authentication token string in a lazily created shared instance; clear sets it back to
 * null, the same value getToken returns before any setToken call.
 */
package SelvoFen.vwallet;

public class AuthTokenCache {
    public static AuthTokenCache instance;
    public String mAuthToken;
    
    public static AuthTokenCache getInstance() {
        if (instance == null) {
            instance = new AuthTokenCache();
        }
        return instance;
    }
    
    public void clear() {
        this.mAuthToken = null;
    }
    
    public String getToken() {
        return this.mAuthToken;
    }
    
    public void setToken(String str) {
        this.mAuthToken = str;
    }
}
