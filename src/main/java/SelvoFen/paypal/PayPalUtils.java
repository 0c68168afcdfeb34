/*
 * Static helpers for the enrollment screens: a theme text colour, copying cards as not enrolled,
 * building the terms sentence with a clickable link, and opening a URL in a custom tab. openUrl
 * checks whether one named browser package is installed and enabled. If it is, it binds to that
 * package's custom tabs service and, once connected, warms it and opens the URL in a new session.
 * Otherwise it launches the tab with no session. launchCustomTab is the shared end point of both
 * paths and absorbs a missing handler activity.
 */
package SelvoFen.paypal;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.paypal2.PayPalTermsFragment;
import SelvoFen.Helpers.TextFormatter;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;
import androidx.annotation.NonNull;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalCardEnrollments;

import java.util.HashMap;
import java.util.Map;

public class PayPalUtils {

    public static int getAccentColor(Context context) {
        // The accent colour is the primary text colour, so links match the body text colour.
        return PayPalUtils.getPrimaryTextColor(context);
    }

    public static void openCustomTab(Context context, String url, CustomTabsSession customTabsSession) {
        launchCustomTab(context, url,customTabsSession);
    }

    /**
     * Builds a new map with the same keys, each card rebuilt with status "NOT_ENROLLED"; the input
     * map is left unchanged, and empty input gives an empty map.
     */
    public static Map<String, PncpayPayPalCardEnrollments> markNotEnrolled(Map<String, PncpayPayPalCardEnrollments> enrolledCards) {

        Map<String, PncpayPayPalCardEnrollments>  notEnrolledCards = new HashMap<>();
        for (Map.Entry<String, PncpayPayPalCardEnrollments> card : enrolledCards.entrySet()) {
            PncpayPayPalCardEnrollments returnCard = new PncpayPayPalCardEnrollments(
                    card.getValue().getAccountName(),
                    card.getValue().getLastFourDigits(),
                    card.getValue().getCardType(),
                    "NOT_ENROLLED"
            );
            notEnrolledCards.put(card.getKey(), returnCard);
        }
        return notEnrolledCards;
    }

    public static int getPrimaryTextColor(@NonNull Context context) {
        return ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2);
    }

    public static Spannable buildTermsSpannable(@NonNull Activity activity) {
        String termsText = activity.getString(R.string.pncpay_paypal_terms_and_conditions);
        CharSequence header = TextFormatter.fromHtml(String.format("%s %s",
                activity.getString(R.string.pncpay_paypal_add_cards_terms_heading_text), termsText));
        // toString drops any styling spans from the rendered HTML, so the result carries only the
        // link span added below.
        String fullText = header.toString();
        SpannableString headerWithLink = new SpannableString(fullText);
        headerWithLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A tap navigates forward to the terms screen.
                NavigationEngine.newAction().forward().destination(PayPalTermsFragment.class).navigate();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(PayPalUtils.getAccentColor(activity));
                ds.setUnderlineText(true);
            }
        }, fullText.indexOf(termsText), fullText.indexOf(termsText) + termsText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return headerWithLink;
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package; a package that
            // exists but is disabled also counts as not installed.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = pm.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    public static void openUrl(Context context, String url) {
            if(isPackageInstalled(context, "com.android.chrome")) {
                // The URL opens asynchronously, from the connection callback, and not before this
                // call returns.
                CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", new CustomTabsServiceConnection() {
                    @Override
                    public void onServiceDisconnected(ComponentName componentName) {
                    }

                    @Override
                    public void onCustomTabsServiceConnected(ComponentName componentNameFinal,
                                  CustomTabsClient client) {
                        // warmup and newSession run before the tab is built, so the session passed
                        // on is already created; the null callback means no navigation events come
                        // back.
                        client.warmup(0L);
                        CustomTabsSession customTabsSession = client.newSession(null);
                        PayPalUtils.openCustomTab(context, url, customTabsSession);
                    }
                });
            } else {
                // With no session the builder still works, so the tab opens without the warm-up.
                launchCustomTab(context, url, null);
            }
        }

    public static void launchCustomTab(Context context, String url, CustomTabsSession customTabsSession) {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabsSession);
            builder.setToolbarColor(context.getResources().getColor(R.color.pnc_blue_base));
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // The tab is started with FLAG_ACTIVITY_CLEAR_TOP.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (ActivityNotFoundException e) {
            //Nothing to do
        }
    }
}
