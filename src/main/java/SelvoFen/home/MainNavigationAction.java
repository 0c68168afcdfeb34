/*
 * Deep link action that ignores the activity it is given and navigates forward to the rewards
 * page.
 */
package SelvoFen.home;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.ScreenKey;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.rewards7.RewardsFragment;

import com.sytarix.mbl.ui.MainActivity;

public final class MainNavigationAction extends DeepLink<ScreenKey, DeepLink.Payload> {
    public MainNavigationAction(@NotNull ScreenKey screenKey) {
        super(screenKey);
        // Checks the key only after the super call has already received it.
        Intrinsics.checkNotNullParameter(screenKey, "key");
    }

    @Override
    public void execute(@Nullable MainActivity mainActivity) {
        NavigationEngine
                .newAction()
                .asForward()
                .withToPageControllerClass(RewardsFragment.class)
                .navigate();
    }
}
