/*
 * Handles the Continue button of the Facebook leaving-app dialog. It closes the help center's
 * shared dialog, then tries the Facebook app's page link, opens the web page instead if starting
 * that activity throws, and finally tracks the Facebook analytics action.
 */
package SelvoFen.helpcenter;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.widgets.GenericDialog;

import android.content.Intent;
import android.net.Uri;

public class FacebookLinkListener implements GenericDialog.PositiveButtonListener
{
    private final HelpCenterView helpCenterView;

    public FacebookLinkListener(final HelpCenterView helpCenterView)
    {
        this.helpCenterView = helpCenterView;
    }
    @Override
    public void onClick(@NonNull GenericDialog dialog)
    {
        // This dismisses the view's shared dialog field, not the passed dialog.
        helpCenterView.dialog.dismiss();
        try
        {
            helpCenterView.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/FACEBOOK_PAGE_ID")));
        }
        catch (Exception e)
        {
            // Open the web page when the Facebook app cannot handle the link
            helpCenterView.getContext().startActivity(
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/examplelender")));
        }
        AdobeAnalytics.trackAction(HelpDeeplink.facebook(null));
    }
}
