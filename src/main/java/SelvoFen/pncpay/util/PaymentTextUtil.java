/*
 * Turns HTML and plain strings into styled text for views. HTML is parsed in compact mode where
 * the platform supports it. Other helpers build a clickable phone link inside the card address
 * message, superscript ® signs, strip dollar signs and commas, and remove substrings. Clicking the
 * link dials the card's phone number and then, through returnToHome and navigateToHome, tracks an
 * analytics action. ListTagHandler adds bullets and line breaks for list tags while
 * setTitleAndBodyHtml parses its HTML.
 */
package SelvoFen.pncpay.util;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardDesignEvent;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

import org.xml.sax.XMLReader;

public class PaymentTextUtil {

    /**
     * Delegates to navigateToHome, whose shown code only records an analytics event.
     */
    public static void returnToHome() {
        PaymentTextUtil.navigateToHome();
    }

    public static Spanned toSpannedHtml(String html) {
        // FROM_HTML_MODE_COMPACT exists from API 24; older versions use the legacy single-argument
        // parser.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            // noinspection deprecation
            return Html.fromHtml(html);
        }
    }

    /** A title written in HTML as read out and shown (the FAQ dialogs' titles). */
    public static Spanned buildHtmlTextForAccessibility(String html) {
        return toSpannedHtml(html);
    }

    /** Styled text from the server's HTML message (none for none). */
    public static Spanned toStyledText(String html) {
        // Null input yields null instead of being parsed.
        return html == null ? null : toSpannedHtml(html);
    }

    public static int getPrimaryBlueColor(@NonNull Context context) {
        return ContextCompat.getColor(context, R.color.pnc_blue_base);
    }

    /**
     * Builds prefix + link text + suffix as HTML and converts it back to a plain String so only
     * its text remains. It then makes the first occurrence of the link text clickable. A click
     * does nothing when the card is null; otherwise it calls the card's phone number and tracks
     * the analytics event.
     */
    public static Spannable createCardAddressLink(@NonNull Activity activity, PncpayPaymentCard pncpayPaymentCard) {
        String linkTextOne = activity.getString(R.string.pncpay_card_design_review_address_botton_text_1);
        String text = String.format("%s<a href=\"\">%s</a>%s",
                activity.getString(R.string.pncpay_card_design_review_address_bottom_text),
                linkTextOne,
                activity.getString(R.string.pncpay_card_design_review_address_botton_text_2));

        String htmlText = TextFormatter.fromHtml(text).toString();

        SpannableString spannableString = new SpannableString(htmlText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(@NonNull View textView) {
                if (pncpayPaymentCard != null) {
                    String phoneNumber = CardFormatter.phoneNumberOf(pncpayPaymentCard);
                    PncpayDeviceSecurity.callPhoneNumber(activity, phoneNumber);
                    returnToHome();
                }
            }

            public void updateDrawState(TextPaint ds) {
                // Only the color is set and super is not called, so the link gets the brand blue
                // and no default underline.
                ds.setColor(getPrimaryBlueColor(activity));
            }
        };

        // The range comes from searching the converted text, so the link text must survive HTML
        // conversion unchanged; setSpan rejects the -1 that indexOf returns otherwise.
        spannableString.setSpan(clickableSpan, htmlText.indexOf(linkTextOne), htmlText.indexOf(linkTextOne) + linkTextOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Each ® gets a superscript span and a 0.6 relative-size span; each search starts just after
     * the previous match. Example: "Brand® Pay®" marks indices 5 and 10. Null or empty input
     * returns null.
     */
    public static SpannableStringBuilder superscriptTrademark(CharSequence charSequence) {
        if (TextUtils.isEmpty(charSequence)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(charSequence);
        String stringSource = charSequence.toString();
        int start = stringSource.indexOf("®");
        int end;
        while (start >= 0) {
            SuperscriptSpan supSpan = new SuperscriptSpan();
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.6f);
            end = start + 1;
            builder.setSpan(supSpan, start, end, 0);
            builder.setSpan(sizeSpan, start, end, 0);
            start = stringSource.indexOf("®", end);
        }
        return builder;
    }

    public static String stripCurrencySymbols(@NonNull String string) {
        // Removes every $ and comma, so "$1,234.50" becomes "1234.50"; other symbols stay.
        return string.replace("$", "")
                .replace(",", "");
    }

    /**
     * Technically not regex because it doesn't take subPattern as a regex.
     * Removes subPattern from original string if it is present within the original
     */
    public static String removeSubstring(String subPattern, String original) {
        // Every occurrence is removed. A null original is returned as null, and a string without
        // the pattern is returned as is.
        if (original != null && original.contains(subPattern)) {
            return original.replace(subPattern, "");
        }
        return original;
    }

    /**
     * Removes subPattern from original string if it is present within the original
     */
    public static String removeSubstringIfPresent(String subPattern, String original) {
        // Same checks as removeSubstring: all occurrences are removed and null stays null.
        if (original != null && original.contains(subPattern)) {
            return original.replace(subPattern, "");
        }
        return original;
    }

    public static void setTitleAndBodyHtml(TextView label, String title, String body) {
        // The title is bolded on a line above the body. trim runs on the whole markup, and every
        // backslash is removed before parsing.
        String htmlText = ("<b>" + title + "</b><br>" + body).trim().replace("\\", "");
        Spanned htmlSpan;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlSpan = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT, null, new ListTagHandler());
        } else {
            htmlSpan = Html.fromHtml(htmlText, null, new ListTagHandler());
        }
        label.setText(htmlSpan);
    }

    /**
     * No custom tag handler is passed here, unlike setTitleAndBodyHtml.
     */
    public static void setHtmlText(TextView textView, String htmlText) {
        Spanned htmlSpan;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlSpan = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT);
        } else {
            htmlSpan = Html.fromHtml(htmlText);
        }
        textView.setText(htmlSpan);
    }

    public static void navigateToHome() {
        AdobeAnalytics.trackAction(CardDesignEvent.reviewCallPncEvent(null));
    }

    /**
     * When the parser hands it these tags, an opening li adds a newline, a tab and a bullet, and a
     * closing ul adds a newline; all other tags are left alone.
     */
    public static class ListTagHandler implements Html.TagHandler {
        @Override
        public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
            if (tag.equals("ul") && !opening) output.append("\n");
            if (tag.equals("li") && opening) output.append("\n\t• ");
        }
    }
}
