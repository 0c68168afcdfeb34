/*
 * Immutable value holding one wallet-switch flag, which both isWalletSwitchEnabled and
 * getWalletSwitch return. Equality and hashCode depend only on that flag, so any two instances
 * with the same value are equal. copy makes a new instance, and the no-argument and masked
 * constructors default the flag to false.
 */
package SelvoFen.walletswitch;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final /* data */ class WalletSwitchFlowImpl implements WalletSwitch {
    public final boolean walletSwitch;

    public WalletSwitchFlowImpl() {
        this(false, 1, null);
    }

    /**
     * With bit 1 of i set, z is replaced by the current flag, so copy$default(x, anything, 1,
     * null) yields a copy equal to x.
     */
    public static /* synthetic */ WalletSwitchFlowImpl copy$default(WalletSwitchFlowImpl walletSwitchFlowImpl, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = walletSwitchFlowImpl.walletSwitch;
        }
        return walletSwitchFlowImpl.copy(z);
    }

    @Override
    public boolean isWalletSwitchEnabled() {
        return this.walletSwitch;
    }

    public final boolean getWalletSwitch() {
        return this.walletSwitch;
    }

    @NotNull
    public final WalletSwitchFlowImpl copy(boolean z) {
        return new WalletSwitchFlowImpl(z);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletSwitchFlowImpl)) {
            return false;
        }
        return this.walletSwitch == ((WalletSwitchFlowImpl) obj).walletSwitch;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.walletSwitch);
    }

    @Override
    @NotNull
    public String toString() {
        return "PazeWalletSwitchFlowImpl(walletSwitch=" + this.walletSwitch + ")";
    }

    public WalletSwitchFlowImpl(boolean z) {
        this.walletSwitch = z;
    }

    /**
     * When bit 1 of i is set, no flag was given and false is used; the no-argument constructor
     * passes 1 here.
     */
    public /* synthetic */ WalletSwitchFlowImpl(boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z);
    }
}
