/*
 * Holds one shared AccountDataService, created lazily on the first getInstance call and cleared
 * when a logout event arrives, so the next call builds a new implementation with empty caches.
 */
package SelvoFen.AccountData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import SelvoFen.api3.MassMarketApi;

public class AccountDataServiceProvider {
    public static AccountDataService instance;

    // Registers the listener that drops the shared instance on logout.
    static {
        new LogoutListener();
    }

    public static class LogoutListener {
        public LogoutListener() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(String event) {
            if ("LOGOUT_EVENT".equals(event)) {
                AccountDataServiceProvider.setInstance(null);
            }
        }
    }

    public static void setInstance(AccountDataService accountDataService) {
        instance = accountDataService;
    }

    /**
     * The api argument is only used when no instance exists; later calls return the existing one
     * whatever they pass.
     */
    public static AccountDataService getInstance(MassMarketApi pncMassMarketApi) {
        if (instance == null) {
            instance = new AccountDataServiceImpl(pncMassMarketApi);
        }
        return instance;
    }
}
