package SelvoFen.wallet;

import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;

import java.util.EnumMap;
import java.util.Map;

/**
 * The names the user sees for the virtual wallet's account types (Spend, Reserve, Growth,
 * Credit), read from their string resources by load() before account labels are built.
 */
public final class VirtualWalletConfig {

    private static final VirtualWalletConfig INSTANCE = new VirtualWalletConfig();

    public final Map<VirtualWalletAccount.Type, String> typeNames = new EnumMap<>(VirtualWalletAccount.Type.class);

    private VirtualWalletConfig() {
    }

    public static VirtualWalletConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the type names again, so a changed locale is picked up. */
    public void load() {
        for (VirtualWalletAccount.Type type : VirtualWalletAccount.Type.values()) {
            typeNames.put(type, VirtualWalletUtil.getVirtualWalletAccountTypeUserString(type.getValue()));
        }
    }
}
