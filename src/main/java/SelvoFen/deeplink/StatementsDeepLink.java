/*
 * Opens online statements only for users with eligible accounts. execute asks the API for the
 * statement-eligible accounts and observes the answer on the Android main thread. A non-empty list
 * navigates forward to the account selection plugin page; an empty list or a failed call shows a
 * generic error dialog. The static helpers forward the observer's outcome to the instance methods.
 */
package SelvoFen.deeplink;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.api2.ApiClient;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.account.model.StatementsEligibleAccountsPair;
import com.sytarix.mbl.functionality.ux.settings.accountselection.AccountStatementsFragment;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.util.List;

public final class StatementsDeepLink extends DeepLink<ScreenKey, EmptyPayload> {

    public StatementsDeepLink( @org.jetbrains.annotations.NotNull ScreenKey key ) {
        super( key );
        Intrinsics.checkNotNullParameter( key, "key" );
    }

    @Override
    public void execute( @org.jetbrains.annotations.Nullable MainActivity activity ) {

        // Observed on the main thread because both outcomes lead to navigation or a dialog.
        final SingleObserver observer = ApiClient.getInstance().apiExtended()
                .getStatementsEligibleAccounts()
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribeWith( new DisposableSingleObserver<List<? extends StatementsEligibleAccountsPair>>() {

                    @Override
                    public void onError( @org.jetbrains.annotations.NotNull Throwable throwable ) {
                        Intrinsics.checkNotNullParameter( throwable, "throwable" );
                        // A failure is logged before the dialog; an empty list shows the same
                        // dialog without logging.
                        UndeliverableErrorLogger.logUndeliverable( throwable );
                        // The dialog needs an activity, so a null one throws NullPointerException
                        // here; the path for a non-empty list never touches it.
                        Intrinsics.checkNotNull( activity );
                        onEligibilityError( StatementsDeepLink.this, activity );
                    }

                    @Override
                    public void onSuccess( @org.jetbrains.annotations.NotNull List<? extends StatementsEligibleAccountsPair> list ) {
                        Intrinsics.checkNotNullParameter( list, "eligibleAccountList" );
                        // Eligibility means at least one account: a one-element list opens account
                        // selection, and an empty one reports the error.
                        if( !list.isEmpty() ) {
                            onEligibleAccounts( StatementsDeepLink.this );
                        } else {
                            Intrinsics.checkNotNull( activity );
                            onEligibilityError( StatementsDeepLink.this, activity );
                        }
                    }
                } );
        // Throws NullPointerException if subscribeWith returned null.
        Intrinsics.checkNotNullExpressionValue( observer, "subscribeWith(...)" );
        DisposableSingleObserver disposable = ( DisposableSingleObserver ) observer;
    }

    public final void openAccountSelection() {
        // The page comes from PluginRegistry as an instance; withEnterAnimationFlag is not called
        // here, unlike ScreenDeepLink.
        NavigationEngine.newAction().asForward()
                .withToPageController( PluginRegistry.getPlugin( AccountStatementsFragment.class ) )
                .navigate();
    }

    public final void showErrorDialog( MainActivity activity ) {
        new GenericDialog.Builder( activity )
                .setMessageRes( R.string.statements_documents_generic_error )
                .setPositiveButton( R.string.offers_ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }

    public static final void onEligibilityError( StatementsDeepLink deepLink, MainActivity activity ) {
        deepLink.showErrorDialog( activity );
    }

    public static final void onEligibleAccounts( StatementsDeepLink deepLink ) {
        deepLink.openAccountSelection();
    }
}
