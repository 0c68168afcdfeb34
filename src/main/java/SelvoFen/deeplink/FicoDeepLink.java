/*
 * Starts one of two flows depending on which key the link was built with. The enrollment key opens
 * the tutorial presenter. The review key opens the score-loading presenter with an eligibility
 * status as flow data. Any other key shows the unavailable dialog instead.
 */
package SelvoFen.deeplink;

import androidx.annotation.NonNull;
import SelvoFen.ficoscore.FicoScoreLoadingController;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;
import com.sytarix.mbl.ui.MainActivity;

/**
 * The FicoDeeplink opens the FICO enrollment or FICO review flow so they can be
 * invoked from the Deeplink infrastructure
 */
public class FicoDeepLink extends DeepLink<ScreenKey, EmptyPayload> {

    public FicoDeepLink( @NonNull ScreenKey key ) {
        super( key );
    }

    @Override
    public void execute( MainActivity activity ) {
        // Stays null for keys not handled in the switch, which is why the default branch returns
        // before show().
        PncpayFlowNavigator.FlowBuilder flowBuilder = null;
        switch( this.getKey() ) {
            case FICO_ENROLLMENT:
                flowBuilder = PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .setPresenterClass( PncPayFicoTutorialPageController.class );
                break;
            case FICO_REVIEW:
                // The review flow always starts with an opted-in status.
                PncpayFicoEligibilityStatus status = new PncpayFicoEligibilityStatus( "OPTED_IN" );
                flowBuilder = PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .setPresenterClass( FicoScoreLoadingController.class )
                        .setFlowData( status );
                break;
            default:
                // Reached only for keys other than the two handled above; the registry builds this
                // class for those two keys only.
                showErrorDialog( activity );
                return;
        }
        flowBuilder.show();
    }

    public final void showErrorDialog( MainActivity activity ) {
        // Same non-cancelable dialog as the other deep links' unavailable message.
        new GenericDialog.Builder( activity )
                .setMessageRes( R.string.offers_feature_unavailable_error )
                .setPositiveButton( R.string.offers_ok, null )
                .setButtonMode( 1 )
                .setCancelable( false )
                .setCanceledOnTouchOutside( false )
                .show();
    }
}
