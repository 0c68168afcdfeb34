package SelvoFen.walletswitch;

import SelvoFen.FI.j;
import SelvoFen.FI.n;
import SelvoFen.gM.l;

import java.util.function.Supplier;

public final class WalletSwitchFlows {

    static {
        // Reading Companion makes WalletSwitch initialize before either factory method runs.
        WalletSwitch.WalletSwitchFactory factory = WalletSwitch.Companion;
    }

    @n
    @j
    @l
    public static WalletSwitch create() {
        return WalletSwitch.Companion.createDefault();
    }

    /**
     * The supplier is read once, during this call.
     */
    @n
    @j
    @l
    public static WalletSwitch create(@l Supplier<Boolean> supplier) {
        return WalletSwitch.Companion.createFromSupplier(supplier);
    }
}
