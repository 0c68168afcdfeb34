/*
 * Presenter for the wire-transfer agreement. submitAgreement turns on the view's loading state and
 * sends an accepted-agreement request through WireTransferApi. On success it turns loading off and
 * navigates back to the transfer landing page with the agreement flag set to true. On failure it
 * turns loading off and shows the server message, or a general unavailable message when there is
 * none. The agreed flag and version code are plain state set from outside through their setters.
 */
package SelvoFen.wireagreement;

import SelvoFen.Plugins.PluginRegistry;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.wire.WireTransferApi;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireTransferAgreementRequest;

public final class WireTransferAgreementPresenter implements
        WireTransferAgreementContract.Presenter {

    @NotNull
    public static final Companion companion = new Companion( null );

    /**
     * Bundle keys under which navigateWithAgreement passes its two flags to the landing page.
     */
    @NotNull
    public static final String KEY_IS_WIRE_TAB = "IS_WIRE_TAB";

    @NotNull
    public static final String KEY_WIRE_AGREEMENT = "WIRE_AGREEMENT";

    /**
     * Sent under KEY_IS_WIRE_TAB; it does not record whether the submission succeeded.
     */
    public boolean agreed;

    @Nullable
    public String versionCode;

    @NotNull
    public final WireTransferApi repository;

    @NotNull
    public final WireTransferAgreementContract.View view;


    public WireTransferAgreementPresenter( @NotNull final WireTransferApi wireTransferRepositoryImpl, @NotNull final WireTransferAgreementContract.View view ) {
        this.repository = wireTransferRepositoryImpl;
        this.view = view;
    }

    public static final void onAgreementSuccess( WireTransferAgreementPresenter this$0 ) {
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        // Loading is turned off before navigating, so the spinner does not carry over to the
        // landing page.
        this$0.view.setLoading( false );
        this$0.navigateWithAgreement( true );
    }

    public static final void onAgreementError( WireTransferAgreementPresenter this$0, PncError pncError ) {
        Intrinsics.checkNotNullParameter( this$0, "this$0" );
        this$0.view.setLoading( false );
        // A null message falls back to the general unavailable string resource.
        if ( pncError.getMessage() != null ) {
            String message = pncError.getMessage();
            Intrinsics.checkNotNull( message );
            this$0.view.showError( message );
        } else {
            this$0.view.showErrorResId( R.string.mbl_general_service_unavailable );
        }
    }

    @Override
    @Nullable
    public String getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void setAgreed( boolean z ) {
        this.agreed = z;
    }

    @Override
    public boolean isAgreed() {
        return this.agreed;
    }

    @Override
    public void goToNextScreen() {
        // Navigates backward with only an enter-animation flag, naming no target page and passing
        // no page data.
        NavigationEngine.newAction().asBackward().withEnterAnimationFlag( true ).navigate();
    }

    @Override
    public void submitAgreement( @NotNull String versionCode2 ) {
        Intrinsics.checkNotNullParameter( versionCode2, "versionCode" );
        this.view.setLoading( true );
        // The request always marks the agreement as accepted (true) together with the given
        // version code. The two lambdas route the result to the static success or error handler.
        this.repository.submitTransferAgreement( new WireTransferAgreementRequest( true, versionCode2 ),
                () -> onAgreementSuccess( WireTransferAgreementPresenter.this ),
                ( PncError pncError ) -> onAgreementError( WireTransferAgreementPresenter.this, pncError ) );
    }

    @Override
    public void setVersionCode( @Nullable String str ) {
        this.versionCode = str;
    }

    @Override
    public void navigateWithAgreement( boolean bool ) {
        // The landing page controller is looked up in the plugin registry on each call.
        TransferLandingFragment transferLandingFragment = PluginRegistry.getPlugin(
                TransferLandingFragment.class );
        PageDataBundle pageDataBundle = new PageDataBundle();
        // Example: with agreed false and bool true, the bundle carries IS_WIRE_TAB=false and
        // WIRE_AGREEMENT=true.
        pageDataBundle.putBoolean( KEY_IS_WIRE_TAB, isAgreed() );
        pageDataBundle.putBoolean( KEY_WIRE_AGREEMENT, bool );
        NavigationEngine.NavigationAction newAction = NavigationEngine.newAction();
        newAction.withToPageController( transferLandingFragment );
        newAction.asBackward();
        newAction.withPageData( pageDataBundle );
        newAction.navigate();
    }

    /**
     * Has no members; the constructor that takes the marker argument only delegates to the
     * no-argument one.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion( DefaultConstructorMarker defaultConstructorMarker ) {
            this();
        }
    }
}
