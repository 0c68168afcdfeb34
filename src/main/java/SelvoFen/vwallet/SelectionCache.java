/*
 * Keeps a primary and a secondary id string in one lazily created shared instance, each null until
 * its setter runs.
 */
package SelvoFen.vwallet;

public class SelectionCache {
    public static SelectionCache instance;
    public String primaryId;
    public String secondaryId;
    
    public static SelectionCache getInstance() {
        if (instance == null) {
            instance = new SelectionCache();
        }
        return instance;
    }
    
    /**
     * Resets both ids together, returning the cache to the state it has before either setter runs.
     */
    public void clear() {
        this.primaryId = null;
        this.secondaryId = null;
    }
    
    public String getPrimaryId() {
        return this.primaryId;
    }
    
    public String getSecondaryId() {
        return this.secondaryId;
    }
    
    public void setPrimaryId(String str) {
        this.primaryId = str;
    }
    
    public void setSecondaryId(String str) {
        this.secondaryId = str;
    }
}
