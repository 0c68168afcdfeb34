/*
 * Decides whether the Paze wallet is available, keeping only the Context needed to read the Paze
 * settings.
 */
package SelvoFen.paze10;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.paze4.PazeSettings;

import android.content.Context;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public final class PazeWalletChecker {

    @NotNull
    public final Context context;

    public PazeWalletChecker(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    public final boolean hasPazeWallet() {
        // True only when both checks pass; && short-circuits, so the feature flag is read only if
        // the hub intro popup setting is on. A new PazeSettings is built on each call.
        return new PazeSettings(this.context).isHubIntroPopupEnabled() && Feature.MBL_PAZE_BANK_WALLET.isEnabled();
    }
}
