/*
 * Shows Spanish-language dialogs. One asks whether to keep Spanish after the device language is
 * detected; the other is a per-feature dialog shown when the language code is "es" and that
 * feature's key has not been marked dismissed. Dismissed flags are kept as a key-to-Boolean map in
 * AppPreferences. The dialog on screen is held in the static currentDialog. The close and continue
 * handlers dismiss it, and the locator link both dismisses and clears it.
 */
package SelvoFen.customtabs;

import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.TextFormatter;
import SelvoFen.analytics.AppLanguageAction;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.locator.LocatorPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.settings.LanguagePreferencesPageController;
import com.sytarix.mbl.ui.MainActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

public class SpanishDialogHelper {
    public static final String SPANISH_KEYWORD = "herramienta";
    public static final String SPANISH_PHONE_NUMBER = "1-800-555-0100";
    /**
     * This static field is set each time showSpanishDialog runs. Only the locator link sets it
     * back to null. The close and continue handlers dismiss it but leave the field pointing at the
     * old dialog.
     */
    public static GenericDialog currentDialog;

    @Retention(RetentionPolicy.SOURCE)
    public @interface SpanishDialogKeys {
        public static final String ALERTS_NOTIFICATION = "ALERTS_NOTIFICATION";
        public static final String FICO = "FICO";
        public static final String LIVE_PERSON = "LIVE_PERSON";
        public static final String MY_OFFERS = "MY_OFFERS";
        public static final String OVERDRAFT_ALERTS = "OVERDRAFT_ALERTS";
        public static final String REWARDS = "REWARDS";
    }

    public interface SpanishDialogListener {
        void onClose();

        void onContinue();
    }

    public static GenericDialog getCurrentDialog() {
        return currentDialog;
    }

    public static void setCurrentDialog(GenericDialog genericDialog) {
        currentDialog = genericDialog;
    }

    /**
     * For example, a language code of "ES" with no saved map returns true, while any other
     * language returns false before preferences are read.
     */
    public static boolean shouldShowSpanishDialog(@Nonnull String str) {
        return "es".equalsIgnoreCase(LocaleUtils.getLanguageCode()) && !isSpanishDialogDismissed(str);
    }

    // Only LIVE_PERSON has its own text; every other key uses the common one.
    @StringRes
    public static int getSpanishStringResId(String str) {
        char keyIndex;
        // Each hash match is confirmed with equals, so a different string with the same hash falls
        // to the common text. Unknown keys also fall through to it.
        switch (str.hashCode()) {
            case -647282168:
                if (str.equals(SpanishDialogKeys.LIVE_PERSON)) {
                    keyIndex = 0;
                    break;
                }
                keyIndex = 65535;
                break;
            case -501735542:
                if (str.equals("MY_OFFERS")) {
                    keyIndex = 3;
                    break;
                }
                keyIndex = 65535;
                break;
            case 2157679:
                if (str.equals(SpanishDialogKeys.FICO)) {
                    keyIndex = 2;
                    break;
                }
                keyIndex = 65535;
                break;
            case 1818632964:
                if (str.equals(SpanishDialogKeys.REWARDS)) {
                    keyIndex = 1;
                    break;
                }
                keyIndex = 65535;
                break;
            default:
                keyIndex = 65535;
                break;
        }
        if (keyIndex == 0) {
            return R.string.spanish_spannable_string_message_pnc;
        }
        if (keyIndex != 1) {
            return keyIndex != 2 ? R.string.spanish_spannable_string : R.string.spanish_spannable_string;
        }
        return R.string.spanish_spannable_string;
    }

    public static boolean isSpanishDialogDismissed(String str) {
        // A missing map, a missing key or a stored false all count as not dismissed. The map is
        // fetched again for each check.
        return AppPreferences.getSpanishDialog() != null && AppPreferences.getSpanishDialog().get(str) != null && AppPreferences.getSpanishDialog().get(str).booleanValue();
    }

    public static void showAutoDetectionDialog(Context context) {
        // The analytics action is tracked before the dialog is built.
        showLanguageSwitchPrompt();
        new GenericDialog.Builder(context).setMessage2(R.string.auto_detection_msg)
                .setPositiveButton(R.string.continuar_continue, genericDialog -> onAutoDetectionContinue(context, genericDialog))
                .setNegativeButton(R.string.english, genericDialog -> onAutoDetectionEnglish(genericDialog))
                .setButtonMode(1).build();
    }

    public static void onAutoDetectionContinue(Context context, GenericDialog genericDialog) {
        AppPreferences.setSpanishAutoDetection(true);
        ((MainActivity) context).restartActivity();
    }

    public static void onAutoDetectionEnglish(GenericDialog genericDialog) {
        // Choosing English sends the user to the language preferences page.
        NavigationEngine.newAction().getPreviousPageControllerClass().toPage(LanguagePreferencesPageController.class).animated(true).execute();
    }

    /**
     * The listener runs first, then the dialog is dismissed, then any pending navigation action
     * runs. No dismissed flag is saved here, so the same dialog can appear again.
     */
    public static void onSpanishDialogClose(SpanishDialogListener spanishDialogListener, boolean resumePendingAction, GenericDialog genericDialog) {
        if (spanishDialogListener != null) {
            spanishDialogListener.onClose();
        }
        GenericDialog dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (resumePendingAction) {
            NavigationEngine.newAction().getPendingAction().execute();
        }
    }

    public static void onSpanishDialogContinue(SpanishDialogListener spanishDialogListener, String str, CheckBox checkBox, GenericDialog genericDialog) {
        if (spanishDialogListener != null) {
            spanishDialogListener.onContinue();
        }
        GenericDialog dialog = currentDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The flag saved is the checkbox's state at click time. An unchecked box stores false, so
        // the dialog keeps showing for this key.
        saveSpanishDismissed(str, checkBox.isChecked());
    }

    public static void showSpanishDialogIfNeeded(@Nonnull Context context, @Nonnull String str, @Nullable SpanishDialogListener spanishDialogListener, boolean resumePendingAction) {
        if (shouldShowSpanishDialog(str)) {
            showSpanishDialog(context, str, spanishDialogListener, resumePendingAction);
        }
    }

    public static void saveSpanishDismissed(String str, boolean dismissed) {
        // This is a read-modify-write on the stored map. A new map is created when none exists. A
        // repeated key overwrites its earlier flag, and the whole map is saved back.
        HashMap<String, Boolean> spanishDialog = AppPreferences.getSpanishDialog();
        if (spanishDialog == null) {
            spanishDialog = new HashMap<>();
        }
        spanishDialog.put(str, Boolean.valueOf(dismissed));
        AppPreferences.setSpanishDialog(spanishDialog);
    }

    public static void showSpanishDialog(@Nonnull final Context context, @Nonnull String str, @Nullable final SpanishDialogListener spanishDialogListener, final boolean resumePendingAction) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.spanish_dialog, null);
        ((TextView) inflate.findViewById(R.id.spanish_text_main)).setText(TextFormatter.fromHtml(context.getString(R.string.spanish_dialog_content_text)));
        TextView textView = (TextView) inflate.findViewById(R.id.spanish_text);
        // The key passed in decides which body text gets the clickable phone and locator links.
        textView.setText(buildSpanishLinkText(context, getSpanishStringResId(str)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setSelected(true);
        ((TextView) inflate.findViewById(R.id.spanish_sub_text)).setText(R.string.spanish_sub_text);
        final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkboxImg);
        // The dialog is built with outside touches disabled, and it is kept in currentDialog so
        // the button handlers and the locator link can reach it.
        currentDialog = new GenericDialog.Builder(context).setTitleRes(R.string.spanish_dialog_title).setCustomView(inflate).setButtonOrientation(0)
                .setNegativeButton(R.string.spanish_close, genericDialog -> onSpanishDialogClose(spanishDialogListener, resumePendingAction, genericDialog))
                .setPositiveButton(R.string.spanish_continue, genericDialog -> onSpanishDialogContinue(spanishDialogListener, str, checkBox, genericDialog))
                .setCanceledOnTouchOutside(false).setCancelable2(false).build();
    }

    public static Spannable buildSpanishLinkText(Context context, @StringRes int i) {
        SpannableString spannableString = new SpannableString(context.getString(i));
        // Both positions are found in the resolved text. The phone number constant has 14
        // characters, which matches the first span's length.
        int phoneIndex = spannableString.toString().indexOf(SPANISH_PHONE_NUMBER);
        int keywordIndex = spannableString.toString().indexOf(SPANISH_KEYWORD);
        ClickableSpan phoneSpan = new ClickableSpan() {
            @Override
            public void onClick(@Nonnull View view) {
                // The number dialed comes from the spanish_number resource, not from the text
                // shown. The context must be an Activity, or the cast throws.
                PhoneUtils.dialNumber((Activity) context, context.getResources().getString(R.string.spanish_number));
            }
        };
        ClickableSpan locatorSpan = new ClickableSpan() {
            @Override
            public void onClick(@Nonnull View view) {
                // Navigation starts first, and the open dialog is then dismissed and cleared so it
                // is not left over the locator page.
                NavigationEngine.newAction().hubRoot().getPreviousPageControllerClass().toPage(LocatorPage.class).animated(true).execute();
                if (SpanishDialogHelper.getCurrentDialog() != null) {
                    SpanishDialogHelper.getCurrentDialog().dismiss();
                    SpanishDialogHelper.setCurrentDialog(null);
                }
            }
        };
        // Fixed span lengths: the phone number and the link text that starts at the keyword.
        spannableString.setSpan(phoneSpan, phoneIndex, phoneIndex + 14, 0);
        spannableString.setSpan(locatorSpan, keywordIndex, keywordIndex + 41, 0);
        return spannableString;
    }

    public static void showLanguageSwitchPrompt() {
        // This only records the analytics event for a detected device language; it shows nothing.
        AdobeAnalytics.trackAction(AppLanguageAction.deviceLanguageDetected(null));
    }
}
