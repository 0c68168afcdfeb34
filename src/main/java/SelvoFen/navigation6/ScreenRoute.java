/*
 * Deep link for a screen key that starts navigation to the PazeFragment page when executed. It
 * ignores the activity argument, which may be null, and carries an empty payload.
 */
package SelvoFen.navigation6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.EmptyPayload;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.paze12.PazeFragment;

import com.sytarix.mbl.ui.MainActivity;

/**
 * Deep link that opens the {@link PazeFragment} screen.
 */
public final class ScreenRoute extends DeepLink<ScreenKey, EmptyPayload> {

    public ScreenRoute( @NotNull ScreenKey key ) {
        super( key );
    }

    @Override
    public void execute( @Nullable MainActivity activity ) {
        // Navigation goes through NavigationEngine, not through the activity that was passed in.
        NavigationEngine.newAction()
                .builder()
                .pageClass( PazeFragment.class )
                .start();
    }
}
