/*
 * Deep link action that, when executed, opens ControlHubFragment and carries a
 * NavigateToDigitalCardManagement action along with the navigation.
 */
package SelvoFen.cardmanagement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.controlhub.ControlHubFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.ScreenKey;

import com.sytarix.mbl.functionality.model.controlhub.NavigateToDigitalCardManagement;
import com.sytarix.mbl.ui.MainActivity;

public final class DigitalCardManagementAction extends DeepLink<ScreenKey, DeepLink.Payload> {

    /**
     * The screen key is only passed on to the DeepLink superclass.
     */
    public DigitalCardManagementAction(@NotNull ScreenKey key) {
        super(key);
    }

    @Override
    public void execute(@Nullable MainActivity activity) {
        // The activity argument is never read; navigation goes through the NavigationEngine
        // singleton with request code 10, so a null activity does not change what happens.
        NavigationEngine.getInstance().newAction()
                .withAction(new NavigateToDigitalCardManagement())
                .toPage(ControlHubFragment.class)
                .withRequestCode(10)
                .navigate();
    }
}
