/*
 * Extends or ends the wallet session through the session interactor, using the shared AccountState
 * login flag to decide whether a server call is made. Extending is attempted only while logged in,
 * and a failed extension marks the user logged out and clears the SessionHolder. Logging out
 * clears the SessionHolder in every case. When logged in, it also marks the state logged out, asks
 * the server to log out and wipes the wallet caches, saved rules and cookies.
 */
package SelvoFen.vwallet;

import SelvoFen.virtualwallet.VirtualWalletCacheManager;
import SelvoFen.virtualwallet5.SessionHolder;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

public class SessionManager {
    
    public static String tag = "d";
    
    public static SessionManager instance;
    
    public static String getTag() {
        return tag;
    }
    
    public static SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        
        return instance;
    }
    
    public void extendSession(){
        if(AccountState.getInstance().isLoggedIn()) {
            VWNetworkModule.getNetworkModule().getSessionInteractor().extend(new VWBaseSubscriber<VWBaseResponse<Boolean>>() {
                @Override
                public void onSuccess(VWBaseResponse<Boolean> response) {
                }
    
                @Override
                public void onError(Throwable e) {
                    SessionManager.getTag();
                    AccountState.getInstance().setLoggedIn(false);
                    SessionHolder.clearSession();
                }
            });
        }
    }
    
    public void logout2(){
        // Clear the SessionHolder in both cases
        SessionHolder.clearSession();
        if(AccountState.getInstance().isLoggedIn()) {
            // The flag is cleared before the request, so the state reads logged out whether or not
            // the server call succeeds.
            AccountState.getInstance().setLoggedIn(false);

            VWNetworkModule.getNetworkModule().getSessionInteractor().logout(new VWBaseSubscriber<VWBaseResponse<Boolean>>() {
                @Override
                public void onSuccess(VWBaseResponse<Boolean> response) {
                    AccountState.getInstance().setLoggedIn(false);
                }
                @Override
                public void onError(Throwable e) {
                    SessionManager.getTag();
                }
            });

            // The caches are wiped in this same call right after the logout request is issued, not
            // inside its callbacks.
            VirtualWalletCacheManager.cleanAll();
            VirtualWalletCacheManager.resetSavingsRules();
            VirtualWalletCacheManager.clearCookies();
        }
    }
}
