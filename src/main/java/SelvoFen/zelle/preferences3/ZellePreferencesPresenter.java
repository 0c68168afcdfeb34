/*
 * Chooses which confirmation the view shows from the selected type and, on the first selection,
 * raises the stored active-token count. onConfirmationTypeSelected first updates the view's text
 * and title. It then reads the shared customer status and writes back a rebuilt copy with the
 * count increased. onContinue removes the preferred-token page from the stack before moving
 * forward to the preferences page.
 */
package SelvoFen.zelle.preferences3;

import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.features.FeatureFlag;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.tracking.TrackingStates;
import SelvoFen.zellePreferredToken.ZellePreferredTokenFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle25.ZelleHolder;

import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;

public class ZellePreferencesPresenter implements ZellePreferencesContract.Presenter
{
    public ZellePreferencesContract.View view;

    /**
     * Belongs to one presenter instance. The fragment creates a new presenter in onCreateView, so
     * a new page can count again.
     */
    private boolean tokenCounted;

    public ZellePreferencesPresenter( final ZellePreferencesContract.View view )
    {
        this.view = view;
        // Registering with the view here is what lets the view's done button reach onContinue.
        this.view.setPresenter( this );
    }

    @Override
    public void onConfirmationTypeSelected( final @Nullable String selectedConfirmationType )
    {
        // The view is updated before the status is read, so the title is ready even if the count
        // is not raised.
        updateConfirmationInstructions( selectedConfirmationType );

        AppSessionState appSessionState = AppSessionState.getInstance();
        // Counts the newly confirmed token while fewer than two are active
        ZelleCustomerStatus status = ZelleHolder.getStatusStore().getZelleCustomerStatus();
        // A missing count (null) counts as 0.
        int activeTokenCount = status.activeTokenCount() == null ? 0 : status.activeTokenCount();
        // The count rises by one and is capped at two: 0→1, 1→2, and 2 stays 2. It rises at most
        // once per page, and only when a confirmation type is selected.
        if ( selectedConfirmationType != null && !tokenCounted && activeTokenCount < 2 )
        {
            // Set before the status is rewritten, so a second call on the same page does not add
            // another token.
            tokenCounted = true;
            // The rebuilt status copies the other five fields unchanged from the current one.
            ZelleHolder.getStatusStore().setZelleCustomerStatus( ZelleCustomerStatus.builder()
                    .enrollmentStatus( status.enrollmentStatus() )
                    .accountIds( status.accountIds() )
                    .activeTokenCount( activeTokenCount + 1 )
                    .termsAccepted( status.termsAccepted() )
                    .tokensMatch( status.tokensMatch() )
                    .nonActiveUser( status.nonActiveUser() )
                    .build() );
        }
    }

    @Override
    public void onContinue()
    {
        //Delete the ZellePreferredTokenFragment page from the stack
        if ( NavigationEngine.getInstance().hasPageInStack( ZellePreferredTokenFragment.class ) )
        {
            // Removed first, so the stack no longer holds that page when the preferences page is
            // pushed.
            NavigationEngine.getInstance().clearEntryOfClass( ZellePreferredTokenFragment.class );
        }
        NavigationEngine.newAction()
                .target( ZellePreferenceFragment.class )
                .forward()
                .start();
    }

    public final void updateConfirmationInstructions( final @Nullable String selectedConfirmationType )
    {
        // A null type shows the account confirmation, and no tracking call is made.
        if ( selectedConfirmationType == null )
        {
            view.showAccountConfirmation();
        }
        else if ( TextUtils.equals( selectedConfirmationType, "Mobile" ) )
        {
            // The QR feature flag chooses between the two instruction strings for the same page.
            int qrEnabledResponse = FeatureFlag.QR_CODE.isEnabled() ? R.string.zelle_preferences_confirmation_instructions_phone : R.string.zelle_preferences_confirmation_instructions_phone_without_qr;
            view.setContentToPhoneConfirmation( qrEnabledResponse );
            sendPhoneCode();
        }
        else if ( TextUtils.equals( selectedConfirmationType, "Email" ) )
        {
            int qrEnabledResponse = FeatureFlag.QR_CODE.isEnabled() ? R.string.zelle_preferences_confirmation_instructions_email : R.string.zelle_preferences_confirmation_instructions_email_without_qr;
            view.setContentToEmailConfirmation( qrEnabledResponse );
            sendEmailCode();
        }
    }

    /**
     * Its only effect is tracking the edit-email analytics state with a null argument.
     */
    public final void sendEmailCode()
    {
        AdobeAnalytics.trackState( TrackingStates.editEmail( null ) );
    }

    /**
     * Its only effect is tracking the edit-number analytics state with a null argument.
     */
    public final void sendPhoneCode()
    {
        AdobeAnalytics.trackState( TrackingStates.editNumber( null ) );
    }
}
