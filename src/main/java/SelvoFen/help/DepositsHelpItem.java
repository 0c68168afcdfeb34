/*
 * Provides the deposits help action: on click it reads a help page for the current language from
 * app assets and shows it in a dialog with side margins, a close button, an analytics listener and
 * a link listener. Clicked links go to onLinkClicked, which handles one fixed document by opening
 * it in an in-app web page and closing the dialog. The shown dialog is held in the dialog field,
 * which both the close handler and the link handler use.
 */
package SelvoFen.help;

import androidx.appcompat.content.res.AppCompatResources;
import SelvoFen.Helpers.LocaleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.payments3.SubNavActionBase;
import SelvoFen.webview2.WebViewPageFragment;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.webkit.WebView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;

public class DepositsHelpItem extends SubNavActionBase {

    /**
     * Prefix for Android asset URLs; getDepositsHelpUrl adds it and then strips it again to get
     * the relative path the asset reader takes.
     */
    public static final String ASSET_BASE_PATH = "file:///android_asset/";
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
        return view -> showDialog(view);
    }

    private void dismissDialog( final GenericDialog dialog ) {
        // Closes the stored dialog, so showDialog must already have assigned the field.
        this.dialog.dismiss();
    }

    private static void trackDismiss( final GenericDialog dialog ) {
        AdobeAnalytics.trackAction(HelpDeeplink.deposit(null));
    }

    public final void showDialog( final View view ) {
        // getDepositsHelpUrl runs on every click, so the text shown follows whichever language is
        // default at that moment.
        dialog = new GenericDialog.Builder(getContext())
                .setTitleRes(R.string.deposit_help)
                .setContentType(1)
                .setContentMarginStartRes(R.dimen.page_horizontal_margin)
                .setContentMarginEndRes(R.dimen.page_horizontal_margin)
                .setMessage(getDepositsHelpUrl())
                .setPositiveButton(R.string.close, this::dismissDialog)
                .setShowListener(DepositsHelpItem::trackDismiss)
                .setWebViewListener(this::onLinkClicked)
                .show();
    }

    /**
     * Retrieves the html text for the deposits help dialog depending on locale.
     *
     * @return The html help text.
     */
    public String getDepositsHelpUrl() {
        // Spanish default selects the Spanish file, anything else the English one; e.g. a
        // non-Spanish default gives the prefix followed by depositshelp/deposits_help_en.html.
        String url = LocaleUtils.isSpanishDefault() ? ASSET_BASE_PATH + "depositshelp/deposits_help_es.html" : ASSET_BASE_PATH + "depositshelp/deposits_help_en.html";
        // Removing the prefix leaves depositshelp/deposits_help_en.html, a path relative to the
        // assets root, to be read with the AssetManager.
        String fileLocation = url.replace(ASSET_BASE_PATH, "");
        // Returns the file's contents rather than a location, and showDialog sets that text as the
        // dialog message.
        return PhoneUtils.readAssetText(fileLocation, getContext().getAssets());
    }

    /**
     * Receives each link URL from the dialog's web view listener; only an exact string match with
     * the fixed document link is acted on, and any other URL does nothing here.
     */
    public final void onLinkClicked( final GenericDialog dialog,
                                     final WebView webView,
                                     final String url ) {

        final String lcmIncomingDepositsFooterPageUrl = "https://www.bank.example/content/dam/bank-com/pdf/personal/Services/Funds-Availability-Policy-Consumer.pdf";
        if (lcmIncomingDepositsFooterPageUrl.equals(url)) {
            final String pageTitle = getContext().getString(R.string.lcm_incoming_deposits_footer_link_text);
            final PncWebViewPageData pageData = PncWebViewPageData.create(pageTitle, lcmIncomingDepositsFooterPageUrl, true, true, false, null, false);
            // Navigates forward to an in-app WebViewPageFragment with a localized title, then
            // closes the stored help dialog so it is not left open over the new page.
            NavigationEngine.newAction().asForward().withToPageControllerClass(WebViewPageFragment.class).withPageData(pageData).navigate();
            this.dialog.dismiss();
        }
    }
}
