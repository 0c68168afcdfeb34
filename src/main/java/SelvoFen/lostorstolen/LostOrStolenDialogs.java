/*
 * Static helpers for the lost or stolen card flow: formatting a mailing address, building a
 * clickable phone link span and a tooltip span, building the call-or-close dialog, and recording
 * analytics. showLostStolenDialog keeps the dialog it builds in the static dialog field. Both
 * button handlers dismiss that field instead of the dialog they receive, so showLostStolenDialog
 * has to run before either handler is used.
 */
package SelvoFen.lostorstolen;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.analytics.LostStolen;
import SelvoFen.pncpay12.CardFormatter;
import SelvoFen.pncpay12.PncpayDeviceSecurity;
import SelvoFen.routes.LostStolenRoute;
import SelvoFen.widgets2.IconSpan;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.PncpayAddress;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;

public abstract class LostOrStolenDialogs {
    /**
     * Holds the dialog from the latest showLostStolenDialog call; it is null until that call and
     * is replaced on each one.
     */
    public static GenericDialog dialog;

    /**
     * Only records the credit incorrect-address action; nothing is displayed.
     */
    public static void showCreditCardNotice() {
        logCreditCardEvent();
    }

    public static void showDebitCardNotice() {
        logDebitCardEvent();
    }

    public static String formatAddressWithCountry(PncpayAddress address) {
        // A null or empty line2 yields two lines: line1 "1 A St", city "C", state "S", zip "Z" and
        // country "X" give "1 A St\nC, S Z X". A non-empty line2 adds a middle line.
        if (address.getLine2() == null || address.getLine2().equals("")) {
            return String.format("%s\n%s, %s %s %s", address.getLine1(), address.getCity(), address.getState(), address.getZipCode(), address.getCountry());
        } else {
            return String.format("%s\n%s\n%s, %s %s %s", address.getLine1(), address.getLine2(), address.getCity(), address.getState(), address.getZipCode(), address.getCountry());
        }
    }

    public static String formatAddressWithoutCountry(PncpayAddress address) {
        if (address.getLine2() == null || address.getLine2().equals("")) {
            // Same layout as the with-country form, but it ends at the zip code.
            return String.format("%s\n%s, %s %s", address.getLine1(), address.getCity(), address.getState(), address.getZipCode());
        } else {
            return String.format("%s\n%s\n%s, %s %s", address.getLine1(), address.getLine2(), address.getCity(), address.getState(), address.getZipCode());
        }
    }

    public static Spanned getConfirmationText(@NonNull final Context context) {
        return TextFormatter.fromHtml(context.getString(R.string.pncpay_lost_or_stolen_confirmation_text_debit1));
    }

    public static String formatAddress(PncpayAddress address) {
        // Only the exact string "US" drops the country; null or any other value, lower case
        // included, keeps it.
        if (address.getCountry() != null && address.getCountry().equals("US")) {
            return formatAddressWithoutCountry(address);
        } else {
            return formatAddressWithCountry(address);
        }
    }

    public static Spannable buildCardAddressLink(@NonNull final Activity activity, PncpayPaymentCard paymentCard) {
        final String linkText = activity.getString(R.string.pncpay_lost_or_stolen_credit_confirmation_address2);
        // The three strings are joined with spaces, rendered from HTML and flattened to plain
        // text, so markup styling is dropped before the span is added.
        String text = TextFormatter.fromHtml(String.format("%s %s %s",
                activity.getString(R.string.pncpay_lost_or_stolen_credit_confirmation_address1),
                linkText,
                activity.getString(R.string.pncpay_lost_or_stolen_credit_confirmation_address3))).toString();

        Spannable spannable = new SpannableString(text);
        // The span covers the first occurrence of linkText in the rendered text. linkText must
        // appear there unchanged, or indexOf returns -1 and setSpan throws.
        spannable.setSpan(new ClickableSpan() {
                              @Override
                              public void onClick(View widget) {
                                  // A null card makes the tap do nothing. Otherwise the tap dials
                                  // the card's phone number and logs a credit or debit action
                                  // according to the card type.
                                  if (paymentCard != null) {
                                      PncpayDeviceSecurity.callPhoneNumber(activity, CardFormatter.getPhoneNumber(paymentCard));

                                      if (paymentCard.isCreditCard()) {
                                          showCreditCardNotice();
                                      } else {
                                          showDebitCardNotice();
                                      }
                                  }
                              }

                              @Override
                              public void updateDrawState(TextPaint ds) {
                                  // Draws the link as underlined text in the blue base color.
                                  ds.setColor(ContextCompat.getColor(activity, R.color.pnc_blue_base));
                                  ds.setUnderlineText(true);
                              }
                          }, text.indexOf(linkText), text.indexOf(linkText) + linkText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    public static int getBlueTextColor(@NonNull Context context) {
        return ThemeUtilsKt.getColorAttr(context, R.attr.pncBlueBaseTextViewColor, ThemeColors.BLUE_BASE_TEXT);
    }

    public static String getBoldFormat() {
        // Format string for String.format that wraps one value in black bold font tags, for HTML
        // rendering.
        return "<font color=\"black\"><b>%s</b></font>";
    }

    // Places the tooltip icon over the last character of the text.
    public static Spanned buildTooltipText(@NonNull final Activity activity, final String text) {

        IconSpan span = new IconSpan(activity, R.drawable.wire_transfer_bank_info_tooltip);
        SpannableStringBuilder tooltipBuilder = new SpannableStringBuilder(text);
        // The text must be non-empty, because an empty string gives a start of -1 and setSpan
        // throws.
        tooltipBuilder.setSpan(span, tooltipBuilder.length() - 1, tooltipBuilder.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return tooltipBuilder;
    }

    public static void onCallPncClicked(Activity context, PncpayPaymentCard card, GenericDialog shownDialog) {
        // Dismisses the stored static dialog, not shownDialog, then dials the card's phone number
        // and logs the dismissal action.
        dialog.dismiss();
        PncpayDeviceSecurity.callPhoneNumber(context, CardFormatter.getPhoneNumber(card));
        logDialogDismissal();
    }

    public static void dismissDialog(final GenericDialog shownDialog) {
        // Also acts on the static field, so the argument is not used.
        dialog.dismiss();
    }

    public static void showLostStolenDialog(@NonNull final Activity activity,
                                            final PncpayPaymentCard card) {
        // The dialog cannot be cancelled by the back button or an outside touch, so only its two
        // buttons close it.
        dialog = new GenericDialog.Builder(activity)
                .setTitleRes(R.string.card_lost_stolen_dialog_title)
                .setMessageRes2(R.string.card_lost_stolen_dialog_text)
                .setNegativeButton(R.string.close, LostOrStolenDialogs::dismissDialog)
                .setPositiveButton(R.string.pncpay_call_pnc, shownDialog -> onCallPncClicked(activity, card, shownDialog))
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();

        // Logs the infotip state right after the dialog is built.
        showDialogAnalytics();
    }

    public static void logCallEvent() {
        AdobeAnalytics.trackAction(LostStolen.debitAccountPricingCenter(null));
    }

    public static void showDialogAnalytics() {
        AdobeAnalytics.trackState(LostStolenRoute.creditExpediteInfotip(null));
    }

    public static void logDialogDismissal() {
        AdobeAnalytics.trackAction(LostStolen.expediteTooltipCall(null));
    }

    public static void logCreditCardEvent() {
        AdobeAnalytics.trackAction(LostStolen.creditIncorrectAddressCall(null));
    }

    public static void logDebitCardEvent() {
        AdobeAnalytics.trackAction(LostStolen.debitIncorrectAddressCall(null));
    }
}
