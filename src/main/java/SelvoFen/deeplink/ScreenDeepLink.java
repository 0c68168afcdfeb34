/*
 * Pushes a fixed page class forward with the enter animation, selecting a hub module first when a
 * position is given.
 */
package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.ui.MainActivity;

public class ScreenDeepLink extends DeepLink<ScreenKey, EmptyPayload> {

    public final Class<? extends BasePage> screenClass;
    public final Integer position;

    public ScreenDeepLink( @NonNull ScreenKey key, @NonNull Class<? extends BasePage> screenClass, @Nullable Integer position ) {
        super( key );
        this.screenClass = screenClass;
        this.position = position;
    }

    @Override
    public void execute( MainActivity activity ) {
        NavigationEngine.NavigationAction navigationAction = NavigationEngine.newAction()
                .asForward()
                .withEnterAnimationFlag( true )
                .withToPageControllerClass( screenClass );
        // Null leaves the hub module unset; e.g. position 3 calls withHubModule(3) before
        // navigate().
        if( this.position != null ) {
            navigationAction.withHubModule( this.position );
        }
        navigationAction.navigate();
    }
}
