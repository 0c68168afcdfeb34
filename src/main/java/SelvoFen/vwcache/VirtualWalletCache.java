/*
 * Static helpers that read the virtual wallet session data held by a VWRepositoryCore, returning
 * its session id and the ids of its growth, reserve and spend accounts. Each account helper
 * returns null when that account is absent. The remaining helpers return the getInstance() results
 * of AccountState, AppSessionState and AppConfigManager, and the state of the virtual wallet cache
 * feature flag.
 */
package SelvoFen.vwcache;

import SelvoFen.vwallet.AccountState;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.widgets.AppConfigManager;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.vwallet.dao.repository.VWRepositoryCore;

/**
 * Extension method used to provide simple access to virtual wallet cache
 * information (i.e. session id).
 */
public final class VirtualWalletCache
{
    @Nullable
    public static String getSessionId( final VWRepositoryCore manager )
    {
        return manager.getVirtualWalletSessionData().getSessionId();
    }

    @Nullable
    public static String getGrowthAccountId( final VWRepositoryCore manager )
    {
        VirtualWalletAccount vwGrowth = manager.getVirtualWalletSessionData().getAccounts()
                                               .growth();
        // Yields null when the session has no growth account instead of failing on the missing
        // account.
        return vwGrowth != null ? vwGrowth.id() : null;
    }

    @Nullable
    public static String getReserveAccountId( final VWRepositoryCore manager )
    {
        VirtualWalletAccount vwReserve = manager.getVirtualWalletSessionData().getAccounts()
                                                .reserve();
        return vwReserve != null ? vwReserve.id() : null;
    }

    @Nullable
    public static String getSpendAccountId( final VWRepositoryCore manager )
    {
        VirtualWalletAccount vwSpend = manager.getVirtualWalletSessionData().getAccounts()
                                              .spend();
        return vwSpend != null ? vwSpend.id() : null;
    }

    @NotNull
    public static AccountState getSyncManager( final VWRepositoryCore manager )
    {
        return AccountState.getInstance();
    }

    @NotNull
    public static AppSessionState getWalletStore( final VWRepositoryCore manager )
    {
        return AppSessionState.getInstance();
    }

    @NotNull
    public static AppConfigManager getWalletManager( final VWRepositoryCore manager )
    {
        return AppConfigManager.getInstance();
    }

    @NonNull
    public static boolean isCacheEnabled( @SuppressWarnings( "unused" ) final VWRepositoryCore vwRepositoryCore )
    {
        // The result comes from the VIRTUAL_WALLET_CACHE feature's isEnabled and is read fresh on
        // each call.
        return Feature.VIRTUAL_WALLET_CACHE.isEnabled();
    }
}
