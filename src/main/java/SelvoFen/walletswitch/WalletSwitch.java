/*
 * Exposes whether the wallet switch is on, plus a factory that builds that answer.
 * createFromSupplier reads the supplier once, at creation, and fixes the result in a
 * WalletSwitchFlowImpl, so later changes behind the supplier are not seen. createDefault goes
 * through the default path, whose supplier returns false. The factory also serves as a
 * CreationExtras key for WalletSwitch values.
 */
package SelvoFen.walletswitch;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.util.function.Supplier;

public interface WalletSwitch {

    @NotNull
    public static final WalletSwitchFactory Companion = WalletSwitchFactory.INSTANCE;

    boolean isWalletSwitchEnabled();

    public final class WalletSwitchFactory implements androidx.lifecycle.viewmodel.CreationExtras.Key<WalletSwitch> {
        public static final WalletSwitchFactory INSTANCE = new WalletSwitchFactory();

        /**
         * When bit 1 of the mask is set, no supplier was given and the always-false one is used;
         * createDefault passes 1 and null, for example.
         */
        public static /* synthetic */ WalletSwitch createFromSupplier$default(WalletSwitchFactory walletSwitchFactory, Supplier supplier, int i, Object obj) {
            if ((i & 1) != 0) {
                supplier = WalletSwitchFactory::createFromSupplier$lambda$0;
            }
            return walletSwitchFactory.createFromSupplier(supplier);
        }

        // Default supplier: the wallet switch is off.
        private static final Boolean createFromSupplier$lambda$0() {
            return Boolean.FALSE;
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final WalletSwitch createDefault() {
            return createFromSupplier$default(this, null, 1, null);
        }

        @JvmStatic
        @JvmOverloads
        @NotNull
        public final WalletSwitch createFromSupplier(@NotNull Supplier<Boolean> walletSwitchSupplier) {
            boolean booleanValue;
            Intrinsics.checkNotNullParameter(walletSwitchSupplier, "walletSwitchSupplier");
            // get() is called exactly once here, and a null Boolean from the supplier throws on
            // unboxing.
            booleanValue = walletSwitchSupplier.get().booleanValue();
            return new WalletSwitchFlowImpl(booleanValue);
        }
    }
}
