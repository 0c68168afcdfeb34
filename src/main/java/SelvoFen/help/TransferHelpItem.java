/*
 * Adds the transfer help action: it formats the help text with two fee links, shows it in a dialog
 * with a close button, an analytics listener and a link listener, and keeps the dialog in a field.
 * onLinkClicked routes clicks on the two links: the fixed fee document opens in an in-app web page
 * and closes the dialog, while the checking fee schedule for the current language opens in a
 * custom browser tab.
 */
package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payments3.SubNavActionBase;
import SelvoFen.urls.BankUrls;
import SelvoFen.webview2.WebViewPageFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public class TransferHelpItem extends SubNavActionBase {

    public GenericDialog dialog;

    @Override
    @Nullable
    public Drawable getIcon( final Context context ) {
        return AppCompatResources.getDrawable(context, R.drawable.ic_subtask_help);
    }

    @Override
    @NonNull
    public CharSequence getLabel( final Context context ) {
        return context.getResources().getString(R.string.help);
    }

    @NonNull
    @Override
    public View.OnClickListener getClickListener() {
        // The text is formatted once, when the listener is created, so a language change
        // afterwards only shows up after getClickListener is called again.
        final String lcmAtAGlanceDisclaimer = getContext().getString(R.string.transfer_help_text, "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()));
        return view -> showDialog(lcmAtAGlanceDisclaimer, view);
    }

    private void dismissDialog( final GenericDialog dialog ) {
        // Closes the stored dialog, which showDialog must have set beforehand.
        this.dialog.dismiss();
    }

    /**
     * Public and static, it needs no instance; it runs as the dialog's show listener and sends the
     * transfer help deeplink action.
     */
    public static void trackDismiss( final GenericDialog dialog ) {
        AdobeAnalytics.trackAction(HelpDeeplink.transfer(null));
    }

    public final void showDialog( final String disclaimer, final View view ) {
        // The preformatted disclaimer becomes the message, and each link click is passed to
        // onLinkClicked.
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.transfer_help)
                .setMessage(disclaimer)
                .setContentType(1)
                .setWebViewListener(this::onLinkClicked)
                .setPositiveButton(R.string.close, this::dismissDialog)
                .setShowListener(TransferHelpItem::trackDismiss)
                .show();
    }

    /**
     * Handles exactly two links by string equality, and any other URL is ignored here.
     */
    public final void onLinkClicked( final GenericDialog dialog,
                                     final WebView webView,
                                     final String url ) {

        final String lcmIncomingDepositsFooterPageUrl = "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf";
        if (lcmIncomingDepositsFooterPageUrl.equals(url)) {
            final String pageTitle = getContext().getString(R.string.consumer_fee_title);
            final PncWebViewPageData pageData = PncWebViewPageData.create(pageTitle, "https://www.bank.example/content/dam/bank-com/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", true, true, false, null, false);
            NavigationEngine.newAction().asForward().withToPageControllerClass(WebViewPageFragment.class).withPageData(pageData).navigate();
            // Closes the dialog handed in by the listener, not the stored field, after starting
            // navigation.
            dialog.dismiss();
        } else if (BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()).equals(url)) {
            CustomBrowserTabs.openUrl(getContext(), BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()));
        }
    }
}
