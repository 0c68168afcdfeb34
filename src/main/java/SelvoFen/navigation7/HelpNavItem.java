/*
 * Sub-navigation item that, when tapped, shows a rewards help dialog with a Close button. The
 * analytics action is sent from the dialog's show listener, so it fires each time the dialog
 * appears, not when it closes. The icon and label come from app resources, and the context data
 * comes from SubNavItem.
 */
package SelvoFen.navigation7;

import androidx.core.content.ContextCompat;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.analytics.HelpDeeplink;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;

public class HelpNavItem extends SubNavItem {

    private static void trackHelpDismiss(GenericDialog dialog) {
        AdobeAnalytics.trackAction(HelpDeeplink.rewards(null));
    }

    private void showHelpDialog(View view) {
        new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.rewards_help)
                .setMessageRes2(R.string.rewards_help_text)
                .setPositiveButton(R.string.close, GenericDialog::dismiss)
                .setShowListener(dialog -> trackHelpDismiss(dialog))
                .show();
    }

    @Nullable
    @Override
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.ic_subtask_help);
    }

    @Nonnull
    @Override
    public View.OnClickListener getClickListener() {
        return view -> showHelpDialog(view);
    }

    @Nonnull
    @Override
    public CharSequence getLabel(Context context) {
        return context.getResources().getString(R.string.help);
    }

}
