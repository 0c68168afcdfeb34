/*
 * Handles Continue in the Twitter leaving-app dialog. It dismisses the help center's shared dialog
 * field, opens the support profile with an ACTION_VIEW intent and tracks the tweet-help analytics
 * action. Unlike the Facebook listener, it has no fallback if the activity fails to start.
 */
package SelvoFen.helpcenter;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.widgets.GenericDialog;

import android.content.Intent;
import android.net.Uri;

public class TwitterLinkListener implements GenericDialog.PositiveButtonListener
{
    private final HelpCenterView helpCenterView;

    public TwitterLinkListener(final HelpCenterView helpCenterView)
    {
        this.helpCenterView = helpCenterView;
    }
    @Override
    public void onClick(@NonNull GenericDialog dialog)
    {
        helpCenterView.dialog.dismiss();
        helpCenterView.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/ExampleLenderSupport")));
        AdobeAnalytics.trackAction(HelpDeeplink.tweetHelp(null));
    }
}
