/*
 * Success callback for the alerts profile load: it closes the loading dialog opened by
 * EmailTextAlertsDeepLink and pushes AlertsFragment forward with the loaded profile as its page
 * data.
 */
package SelvoFen.deeplink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.alerts3.AlertsFragment;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.widgets.DialogManager;

import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;
import com.sytarix.mbl.functionality.model.alerts.AlertsPageData;
import com.sytarix.mbl.ui.MainActivity;

public final class EmailAlertsSuccessHandler extends Lambda implements Function1 {

    public final MainActivity activity;

    public EmailAlertsSuccessHandler( MainActivity activity ) {
        super( 1 );
        this.activity = activity;
    }

    public final void onProfileLoaded( @org.jetbrains.annotations.NotNull EmailTextAlertsProfile emailAlertsProfile ) {
        Intrinsics.checkNotNullParameter( emailAlertsProfile, "data" );
        DialogManager.showDialog( activity, false );
        // Only the profile is filled in AlertsPageData; the other arguments are null or empty
        // strings.
        NavigationEngine.newAction()
                .withToPageControllerClass( AlertsFragment.class )
                .withPageData( new AlertsPageData( null, emailAlertsProfile, "", "", null ) )
                .asForward()
                .navigate();
    }

    @Override
    public Object invoke( Object p0 ) {
        // Casts to EmailTextAlertsProfile; Function1.invoke is how the Kotlin caller delivers the
        // loaded result.
        onProfileLoaded( ( EmailTextAlertsProfile ) p0 );
        return Unit.INSTANCE;
    }
}
