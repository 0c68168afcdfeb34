package SelvoFen.walletswitch;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import SelvoFen.gM.l;

import java.util.function.Supplier;

public final class WalletSwitchFlows {

    static {
        // Reading Companion makes WalletSwitch initialize before either factory method runs.
        WalletSwitch.WalletSwitchFactory factory = WalletSwitch.Companion;
    }

    @JvmStatic
    @JvmOverloads
    @l
    public static WalletSwitch create() {
        return WalletSwitch.Companion.createDefault();
    }

    /**
     * The supplier is read once, during this call.
     */
    @JvmStatic
    @JvmOverloads
    @l
    public static WalletSwitch create(@l Supplier<Boolean> supplier) {
        return WalletSwitch.Companion.createFromSupplier(supplier);
    }
}
