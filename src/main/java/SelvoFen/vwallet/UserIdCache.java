/*
 * Keeps the wallet user's id string in one lazily created shared instance, read by
 * AccountState.getUserId; clear sets it back to null.
 */
package SelvoFen.vwallet;

public class UserIdCache {
    public static UserIdCache instance;
    public String mUserId;
    
    public static UserIdCache getInstance() {
        if (instance == null) {
            instance = new UserIdCache();
        }
        return instance;
    }
    
    public void clear() {
        this.mUserId = null;
    }
    
    public String getUserId() {
        return this.mUserId;
    }
    
    public void setUserId(String str) {
        this.mUserId = str;
    }
}
