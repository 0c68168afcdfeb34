/*
 * Builds the styled text for card replacement notices and tooltips. Each address method joins
 * three string resources, with the middle one wrapped in an anchor tag. It converts that to plain
 * text and attaches its own clickable span over the link text. The span either dials the card's
 * phone number and records an analytics event, or opens the lost-or-stolen page for the card. A
 * tooltip builder bolds one sentence and puts an icon span on the last character.
 */
package SelvoFen.pncpay.address;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.CardDesignEvent;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.widgets2.IconSpan;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.lostorstolen.ui.controller.PncpayLostOrStolenPageController;
import com.sytarix.mbl.pncpay.model.PncpayLostOrStolenPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

public class CardAddressSpans {

    public static CardAddressSpans instance;
    public GenericDialog dialog;

    /**
     * The instance is created on the first call and the same object is returned after that.
     */
    public static CardAddressSpans getInstance() {
        if (instance == null) {
            instance = new CardAddressSpans();
        }
        return instance;
    }

    /**
     * Example: prefix "Call ", link "us" and suffix " now" give "Call us now", and the clickable
     * span covers characters 5 to 7. A null card yields the same text, but tapping it does
     * nothing.
     */
    public Spannable createReplacementAddressSpan(@NonNull Activity activity,
                                                  PncpayPaymentCard card) {
        final String address = activity.getString(R.string.card_replacement_address_botton_text_1);
        String addressString =
                String.format(
                        "%s<a href=\"\">%s</a>%s",
                        activity.getString(R.string.card_replacement_address_bottom_text), address,
                        activity.getString(R.string.card_replacement_address_botton_text_2));

        Spanned spannable = TextFormatter.fromHtml(addressString);
        // Converting the HTML to a plain string drops the anchor's own link span. The fresh
        // SpannableString then carries only the clickable span set below, so taps reach onClick
        // and not a URL handler.
        final String addressSpannable = spannable.toString();
        SpannableString styledSpan = new SpannableString(addressSpannable);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(card != null) {
                    PncpayDeviceSecurity.callPhoneNumber(activity, CardFormatter.getPhoneNumber(card));
                    // The analytics event is tracked only after the dial request, and only when a
                    // card is present.
                    runDefaultAction();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This sets only the colour and does not call the superclass. The link text is
                // therefore drawn in the fixed blue resource, without the default underline.
                ds.setColor(ContextCompat.getColor(activity, R.color.pnc_blue_base));
            }
        };
        // indexOf returns the first occurrence of the link text in the joined string, so the span
        // starts there.
        styledSpan.setSpan(clickableSpan, addressSpannable.indexOf(address),
                addressSpannable.indexOf(address) + address.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledSpan;
    }

    /**
     * This follows the same pattern as the replacement span. The tap navigates to the
     * lost-or-stolen page, with payment details holding this card and a true flag. Its colour
     * comes from the theme and not from a fixed resource.
     */
    public Spannable createMiddleAddressSpan(@NonNull Context context, PncpayPaymentCard card) {
        final String address = context.getString(R.string.card_replacement_address_middle_text_1);
        String addressString = String.format(
                "%s<a href=\"\">%s</a>%s",
                context.getString(R.string.card_replacement_address_middle_text), address,
                context.getString(R.string.card_replacement_address_middle_text_2));
        Spanned spannable = TextFormatter.fromHtml(addressString);
        final String addressSpannable = spannable.toString();
        SpannableString styledSpan = new SpannableString(addressSpannable);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if(card != null) {
                    NavigationEngine.getInstance().newAction()
                            .withToPageControllerClass(PncpayLostOrStolenPageController.class)
                            .withPageData(new PncpayLostOrStolenPageData(
                                    (new PncpayPaymentDetails()).setSelectedPaymentCard(card), true))
                            .navigate();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getBlueTextColor(context));
            }
        };
        styledSpan.setSpan(clickableSpan, addressSpannable.indexOf(address),
                addressSpannable.indexOf(address) + address.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledSpan;
    }

    /**
     * The colour is resolved from the theme attribute first. The blue colour resource is the
     * fallback when the theme does not define that attribute.
     */
    public final int getBlueTextColor(@NonNull Context context) {
        return ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor,
                ContextCompat.getColor(context, R.color.pnc_blue_base));
    }

    /**
     * secondSentence must occur within tooltipText, and tooltipText must not be empty. Otherwise
     * indexOf or length() - 1 gives -1, and setSpan rejects that range.
     */
    public Spanned buildBoldTooltipText(@NonNull Activity activity, String tooltipText,
            String secondSentence) {
        IconSpan questionSpan = new IconSpan(activity, R.drawable.ic_wires_tool_tip_icon_20_dp);
        SpannableStringBuilder ssb = new SpannableStringBuilder(tooltipText);
        ssb.setSpan(new StyleSpan(Typeface.BOLD), tooltipText.indexOf(secondSentence),
                tooltipText.indexOf(secondSentence) + secondSentence.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The icon span covers only the final character of the text. INCLUSIVE_EXCLUSIVE lets text
        // inserted at its start join the span.
        ssb.setSpan(questionSpan, ssb.length() - 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * This is static, so the click handler can call it without the instance. It always records the
     * same review-call event.
     */
    public static void runDefaultAction() {
        AdobeAnalytics.trackAction(CardDesignEvent.reviewCallPncEvent(null));
    }
}
