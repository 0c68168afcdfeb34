/*
 * One-argument Kotlin callback given to AlertsProfileHandler.loadProfile as its failure path: it
 * ends the loading dialog and shows the unavailable error through its deep link.
 */
package SelvoFen.deeplink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import SelvoFen.widgets.DialogManager;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.ui.MainActivity;

public final class EmailAlertsErrorHandler extends Lambda implements Function1 {

    public final  MainActivity activity;
    public final EmailTextAlertsDeepLink deepLink;

    public EmailAlertsErrorHandler( MainActivity activity,EmailTextAlertsDeepLink deepLink ) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super( 1 );
        this.activity = activity;
        this.deepLink = deepLink;
    }

    public final void onProfileError( @org.jetbrains.annotations.NotNull PncError it  ) {
        Intrinsics.checkNotNullParameter( it, "it" );
        DialogManager.showDialog( activity, false );
        EmailTextAlertsDeepLink.onEmailAlertsFailed(deepLink, activity );
    }

    @Override
    public Object invoke( Object p0 ) {
        // The argument is cast to PncError, so any other type throws ClassCastException; Unit is
        // returned because the callback has no result.
        onProfileError( ( PncError ) p0 );
        return Unit.INSTANCE;
    }
}
