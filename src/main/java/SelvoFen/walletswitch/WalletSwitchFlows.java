/*
 * Static entry points that forward to the WalletSwitch factory: create() gives a switch that is
 * off, and create(supplier) reads the supplier once to fix the flag.
 */
package SelvoFen.walletswitch;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

import java.util.function.Supplier;

public final class WalletSwitchFlows {

    static {
        WalletSwitch.WalletSwitchFactory factory = WalletSwitch.Companion;
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static WalletSwitch create() {
        return WalletSwitch.Companion.createDefault();
    }

    @JvmStatic
    @JvmOverloads
    @NotNull
    public static WalletSwitch create(@NotNull Supplier<Boolean> supplier) {
        return WalletSwitch.Companion.createFromSupplier(supplier);
    }
}
