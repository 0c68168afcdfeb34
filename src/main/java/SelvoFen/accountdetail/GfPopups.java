/*
 * Builds HTML-formatted messages about account changes from GFPopupData entries and wraps them in
 * a GenericDialog with a close button, with cancelling turned off. showAccountsPopup and
 * showReminderPopup count the distinct target accounts (and, for the first, the distinct dates) to
 * choose a message builder and an analytics action, then pass the message to createPopup.
 * createPopup decides whether links sit inline in the message or behind a separate read-more view,
 * which opens the page from getReadMoreUrl in a browser tab. The last dialog built is kept in the
 * static currentDialog, which dismissPopup falls back on before it runs the caller's
 * DismissCallback.
 */
package SelvoFen.accountdetail;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.DdaSimplificationDeeplink;
import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.account.GFPopupData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds and shows the popups that inform about account changes, based on {@link GFPopupData} entries.
 */
public class GfPopups {

    /**
     * Holds the dialog most recently built by createPopup; dismissPopup closes this one when it is
     * given no dialog.
     */
    public static GenericDialog currentDialog;
    /**
     * Joins message blocks: the builders place it after the preamble and the disclosure and
     * between entries, never after the last entry.
     */
    public static final String BR_TAGS = "<br/><br/>";

    /**
     * The read-more view and the inline links never appear together. When isNonHyperlinkMessage is
     * true, the read-more view is hidden and the link movement method makes the message's own
     * anchors tappable. When it is false, the message is shown as given and the read-more view
     * opens the page for accountTo.
     */
    @NonNull
    public static GenericDialog createPopup(@NonNull final Context context,
                                            @NonNull String title,
                                            @NonNull Spanned message,
                                            @StringRes int closeButtonLabel,
                                            @Nullable DismissCallback dismissCallback,
                                            @NonNull String accountTo,
                                            boolean isNonHyperlinkMessage) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.gf_pop_up_message_view, null);

        TextView gfPopUpMessage = view.findViewById(R.id.gf_pop_up_message);
        TextView gfPopUpReadMoreHyperlink = view.findViewById(R.id.gf_pop_up_read_more_hyperlink);

        if (isNonHyperlinkMessage) {
            gfPopUpReadMoreHyperlink.setVisibility(View.GONE);
            // Copies the message into a SpannableString so that removeUnderline can lay its span
            // over the whole text.
            SpannableString message2 = new SpannableString(message);
            gfPopUpMessage.setText(removeUnderline(message2));
            gfPopUpMessage.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            gfPopUpMessage.setText(message);
            gfPopUpReadMoreHyperlink.setOnClickListener(v -> openReadMore(context, accountTo, v));
        }
        // Replaces any previous currentDialog, so after two calls dismissPopup(callback, null)
        // closes only the second dialog. The close button passes its own dialog to dismissPopup,
        // and both cancelling and cancelling on an outside touch are turned off.
        currentDialog = new GenericDialog.Builder(context).setTitle(title)
                                                          .setCustomView(view)
                                                          .setPositiveButton(closeButtonLabel,
                                                                  dialog -> dismissPopup(
                                                                          dismissCallback,
                                                                          dialog))
                                                          .setCancelable2(false)
                                                          .setCanceledOnTouchOutside(false)
                                                          .build();
        return currentDialog;
    }

    /**
     * Generates a popup for  accounts with given account and date information.
     *
     * @param context         context fragment/Activity
     * @param accountsData    (mandatory) List of accounts with account and data information
     * @param popupMessageKey popup message key to be used for popup messages, supports both default and alternative messages
     * @param dismissCallback (optional) dismiss callback
     * @return the popup dialog instance that was created
     */
    public static GenericDialog showAccountsPopup(@NonNull final Context context,
                                                  @NonNull List<GFPopupData> accountsData,
                                                  final @PopupKind int popupMessageKey,
                                                  @Nullable DismissCallback dismissCallback) {
        Spanned message = null;
        String title = context.getString(R.string.gf_popup_title);
        boolean isNonHyperlinkMessage = true;
        if (accountsData.size() > 1) {
            List<String> accountsToDate = new ArrayList<>();
            List<String> accountsToAlpha = new ArrayList<>();
            for (GFPopupData accountData : accountsData) {
                if (!accountsToDate.contains(accountData.getDate())) {
                    accountsToDate.add(accountData.getDate());
                }
                if (!accountsToAlpha.contains(accountData.getAccountTo())) {
                    accountsToAlpha.add(accountData.getAccountTo());
                }
            }
            // Example: entries (A, d1) and (A, d2) give one account and two dates, so this branch
            // builds per-entry lines without links and keeps the read-more view for A. Entries (A,
            // d1) and (B, d1) reach the next branch, whose per-entry inline links leave
            // isNonHyperlinkMessage true. Entries (A, d1) and (A, d1) fall through to the grouped
            // message.
            if (accountsToAlpha.size() == 1 && accountsToDate.size() > 1) {
                // very same accounts but more than one date
                isNonHyperlinkMessage = false;
                message = buildMultiAccountMessagePlain(context, accountsData);
                trackMultiAccountEvent();
            } else if (accountsToAlpha.size() > 1 || accountsToDate.size() > 1) {
                // different accounts with the same date or different
                message = buildMultiAccountMessageWithLinks(context, accountsData);
                trackMultiAccountEvent();
            } else {
                // many accounts with the same date
                message = buildMultiAccountMessage(context, accountsData, accountsToDate.get(0));
                // The grouped same-date case is tracked with the same-date interrupt action, not
                // with the multi-account one.
                trackSingleAccountEvent();
                isNonHyperlinkMessage = false;
            }
        } else {
            isNonHyperlinkMessage = false;
            // An empty list also reaches this branch, and get(0) then throws
            // IndexOutOfBoundsException, so callers must pass at least one entry.
            message = buildSingleAccountMessage(context, accountsData.get(0));

            // The key only selects the analytics action; the message is the same for both values,
            // and any other value tracks nothing.
            switch (popupMessageKey) {
                case PopupKind.DEFAULT_ACTION:
                    trackSingleEvent();
                    break;
                case PopupKind.ALT_ACTION:
                    trackSingleAltEvent();
                    break;
                default:
            }
        }
        // Null is returned only if the chosen builder produced no message; the read-more target is
        // always the first entry's account.
        if (message != null) {
            return createPopup(context, title, message, R.string.close, dismissCallback,
                    accountsData.get(0).getAccountTo(), isNonHyperlinkMessage);
        }
        return null;
    }

    /**
     * Shows a default single account popup.
     *
     * @param context         context fragment/activity
     * @param accountData     (mandatory) instance of GFPopupData
     * @param popupMessageKey message key to be used for popup messages, supports both default and alternative messages
     */
    public static void showSingleAccountPopup(@NonNull final Context context,
                                              @NonNull GFPopupData accountData,
                                              final @PopupKind int popupMessageKey) {
        // Wraps the entry in a one-element list, which takes the single-entry branch. The dialog
        // returned here is dropped, although createPopup still stores it in currentDialog, and no
        // dismiss callback is given.
        List<GFPopupData> accountsData = Collections.singletonList(accountData);
        showAccountsPopup(context, accountsData, popupMessageKey, null);
    }

    /**
     * Generates a Reminder popup for multiple accounts
     *
     * @param context         context fragment/Activity
     * @param accountsData    (mandatory) List of accounts with account and data information
     * @param dismissCallback (optional) dismiss callback
     * @return the popup dialog instance that was created
     */
    public static GenericDialog showReminderPopup(@NonNull final Context context,
                                                  @NonNull final List<GFPopupData> accountsData,
                                                  @Nullable DismissCallback dismissCallback) {
        Spanned message = null;
        String title = context.getString(R.string.gf_popup_reminder_title);
        boolean isNonHyperlinkMessage = true;
        // Unlike showAccountsPopup, dates play no part here: only the number of distinct target
        // accounts picks the message, and reminder lines carry no date.
        if (accountsData.size() > 1) {
            List<String> accountsToAlpha = new ArrayList<>();
            for (GFPopupData accountData : accountsData) {
                if (!accountsToAlpha.contains(accountData.getAccountTo())) {
                    accountsToAlpha.add(accountData.getAccountTo());
                }
            }
            // Entries (A) and (B) get inline links per entry, so the read-more view stays hidden.
            // Entries (A) and (A) get the grouped message, with the read-more view pointing at A.
            if (accountsToAlpha.size() > 1) {
                // different accounts
                trackReminderMultiEvent();
                message = buildReminderMultiWithLinks(context, accountsData);
            } else {
                // all accounts share the same target account
                isNonHyperlinkMessage = false;
                message = buildReminderMultiMessage(context, accountsData);
                trackReminderMultiEvent();
            }
        } else {
            // A single entry; as in showAccountsPopup, an empty list fails at get(0).
            isNonHyperlinkMessage = false;
            message = buildSingleReminderMessage(context, accountsData.get(0));
            trackReminderSingleEvent();
        }
        if (message != null) {
            return createPopup(context, title, message, R.string.close, dismissCallback,
                    accountsData.get(0).getAccountTo(), isNonHyperlinkMessage);
        }
        return null;
    }

    /**
     * Shows a reminder popup for a single account
     *
     * @param context         a context fragment/activity
     * @param accountData     presumes a single account of instance GFPopupData
     */
    public static void showSingleReminderPopup(@NonNull final Context context,
                                               @NonNull final GFPopupData accountData) {
        // A one-element list takes the single reminder branch; no dismiss callback is given, and
        // the created dialog is left in currentDialog.
        List<GFPopupData> accountsData = Collections.singletonList(accountData);
        showReminderPopup(context, accountsData, null);
    }

    /**
     * Builds a clickable hyperlink messages
     *
     * @param context   the context to get resources
     * @param msg       the hyperlink message
     * @param accountTo the account name to show the hyperlink for
     */
    public static String buildHyperlinkHtml(final Context context,
                                            final String msg,
                                            String accountTo) {
        // Wraps msg in an anchor to the account's read-more page, inside a font tag whose color is
        // the int returned by ContextCompat.getColor, with a space placed before the anchor.
        String hyperlink = getReadMoreUrl(accountTo);
        return "<html>"
                + "<font color=\"" + ContextCompat.getColor(context, R.color.pnc_blue_base) + "\">"
                + " "
                + "<a href=\""
                + hyperlink
                + "\" >"
                + msg
                + "</a></font></html>";
    }

    /**
     * Gets the url to navigate
     *
     * @param accountTo the accountTo key
     */
    public static String getReadMoreUrl(final String accountTo) {
        String hyperlink;
        // The trimmed key is compared ignoring case, so " performance select " picks the first
        // page. Four product names have their own pages, and any other key gets the default page.
        // A null key throws NullPointerException at trim.
        if ("PERFORMANCE SELECT".equalsIgnoreCase(accountTo.trim())) {
            hyperlink =
                    "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-perfs.html?lnksrc=moba";
        } else if ("PERFORMANCE".equalsIgnoreCase(accountTo.trim())) {
            hyperlink =
                    "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-perf.html?lnksrc=moba";
        } else if ("STANDARD SAVINGS".equalsIgnoreCase(accountTo.trim())) {
            hyperlink =
                    "https://www.bank.example/en/personal-banking/banking/savings/campaigns/savings-updates-standard.html";
        } else if ("PREMIERE MONEY MARKET".equalsIgnoreCase(accountTo.trim())) {
            hyperlink =
                    "https://www.bank.example/en/personal-banking/banking/savings/campaigns/savings-updates-premiere.html";
        } else {
            hyperlink =
                    "https://www.bank.example/en/personal-banking/banking/checking/campaigns/checking-updates-standardoct.html?lnksrc=moba";
        }
        return hyperlink;
    }
    public static void openReadMore(final Context context, String accountTo, View view) {
        // Called from the read-more view's click listener in createPopup; it resolves the same
        // page the inline links point to and opens it in a custom browser tab.
        String url = getReadMoreUrl(accountTo);
        CustomBrowserTabs.openUrl(context, url);
    }
    /**
     * Closes the given dialog, or currentDialog when it is null. Dismissing before the callback
     * means a popup the callback builds is not closed by this call.
     */
    public static void dismissPopup(DismissCallback dismissCallback,
                                    GenericDialog dialog) {
        GenericDialog toDismiss = dialog != null ? dialog : currentDialog;
        if (toDismiss != null) {
            toDismiss.dismiss();
        }
        // The callback runs even when there was no dialog to dismiss.
        if (dismissCallback != null) {
            dismissCallback.onDismiss();
        }
    }

    /**
     * Assumes that every entry shares one target account and one date: the disclosure names only
     * the first entry's account together with the given date, followed by one bullet per nickname.
     * With three entries the result is preamble, break, disclosure, break, bullet, break, bullet,
     * break, bullet.
     */
    public static Spanned buildMultiAccountMessage(@NonNull final Context context,
                                                   @NonNull final List<GFPopupData> accountsData,
                                                   @NonNull String date) {
        String preamble = context.getString(R.string.gf_popup_message_for_multiple_accounts);
        // The date string is parsed as an ISO local date and then formatted with the long
        // month-day-year formatter.
        String disclosure = String.format(
                context.getString(R.string.gf_popup_message_with_date_for_multiple_accounts),
                accountsData.get(0).getAccountTo(),
                DateUtils2.parseIsoLocalDate(date)
                          .format(DateUtils2.getLongMonthDayYearFormatter()));
        StringBuilder accountMessages = new StringBuilder();
        String singleAccountMessage = context.getString(R.string.gf_popup_bullet_with_account_number);
        for (int i = 0; i < accountsData.size(); i++) {
            accountMessages.append(
                    String.format(singleAccountMessage, accountsData.get(i).getAccountNickName()));
            if (i < accountsData.size() - 1) {
                accountMessages.append(BR_TAGS);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(preamble).append(BR_TAGS);
        sb.append(disclosure).append(BR_TAGS);
        sb.append(accountMessages);
        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Builds multi-account "Interrupt" message with hyperlinks
     *
     * @param context      the context to get resources
     * @param messageInfos multi-account holder
     */
    public static Spanned buildMultiAccountMessageWithLinks(@NonNull final Context context,
                                                            @NonNull final List<GFPopupData> messageInfos) {
        // Each entry yields its line (nickname, target account, formatted date), a break, and a
        // link to that entry's own read-more page. Entry blocks are separated by breaks, and the
        // whole HTML is parsed once at the end.
        String preamble = context.getString(R.string.gf_popup_message_for_multiple_accounts);
        final String formatter =
                context.getString(R.string.gf_popup_message_with_account_number_for_one_account);

        SpannableStringBuilder accountMessages = new SpannableStringBuilder();
        for (int i = 0; i < messageInfos.size(); i++) {
            accountMessages.append(String.format(formatter, messageInfos.get(i).getAccountNickName(),
                    messageInfos.get(i).getAccountTo(),
                    DateUtils2.parseIsoLocalDate(messageInfos.get(i).getDate())
                              .format(DateUtils2.getLongMonthDayYearFormatter())));
            accountMessages.append(BR_TAGS);

            String moreDetails = buildHyperlinkHtml(context,
                    context.getResources().getString(R.string.gf_popup_message_for_hyperlink),
                    messageInfos.get(i).getAccountTo());
            accountMessages.append(moreDetails);

            if (i < messageInfos.size() - 1) {
                accountMessages.append(BR_TAGS);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(preamble).append(BR_TAGS);
        sb.append(accountMessages);
        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Produces the same lines as buildMultiAccountMessageWithLinks but without the per-entry
     * links; it is used when one account has several dates, where the read-more view serves that
     * single account.
     */
    public static Spanned buildMultiAccountMessagePlain(@NonNull final Context context,
                                                        @NonNull final List<GFPopupData> messageInfos) {
        String preamble = context.getString(R.string.gf_popup_message_for_multiple_accounts);
        final String formatter =
                context.getString(R.string.gf_popup_message_with_account_number_for_one_account);
        SpannableStringBuilder accountMessages = new SpannableStringBuilder();
        for (int i = 0; i < messageInfos.size(); i++) {
            accountMessages.append(String.format(formatter, messageInfos.get(i).getAccountNickName(),
                    messageInfos.get(i).getAccountTo(),
                    DateUtils2.parseIsoLocalDate(messageInfos.get(i).getDate())
                              .format(DateUtils2.getLongMonthDayYearFormatter())));

            if (i < messageInfos.size() - 1) {
                accountMessages.append(BR_TAGS);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(preamble).append(BR_TAGS);
        sb.append(accountMessages);
        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Reminder counterpart of buildMultiAccountMessageWithLinks: its format string takes only the
     * nickname and the target account, so no date is parsed.
     */
    public static Spanned buildReminderMultiWithLinks(@NonNull final Context context,
                                                      @NonNull final List<GFPopupData> messageInfos) {
        String preamble = context.getString(R.string.gf_popup_message_for_multiple_accounts);
        final String formatter =
                context.getString(
                        R.string.gf_popup_reminder_message_with_account_number_for_one_account);

        SpannableStringBuilder accountMessages = new SpannableStringBuilder();
        for (int i = 0; i < messageInfos.size(); i++) {
            accountMessages.append(String.format(formatter, messageInfos.get(i).getAccountNickName(),
                    messageInfos.get(i).getAccountTo()));
            accountMessages.append(BR_TAGS);

            String moreDetails = buildHyperlinkHtml(context,
                    context.getResources().getString(R.string.gf_popup_message_for_hyperlink),
                    messageInfos.get(i).getAccountTo());
            accountMessages.append(moreDetails);

            if (i < messageInfos.size() - 1) {
                accountMessages.append(BR_TAGS);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(preamble).append(BR_TAGS);
        sb.append(accountMessages);
        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Reminder counterpart of buildMultiAccountMessage for entries that share one target account:
     * the disclosure takes only the first entry's account, followed by one bullet per nickname.
     */
    public static Spanned buildReminderMultiMessage(@NonNull final Context context,
                                                    @NonNull final List<GFPopupData> accountsData) {
        String preamble = context.getString(R.string.gf_popup_message_for_multiple_accounts);
        String disclosure = String.format(
                context.getString(R.string.gf_popup_reminder_message_with_date_for_multiple_accounts),
                accountsData.get(0).getAccountTo());
        StringBuilder accountMessages = new StringBuilder();
        String singleAccountMessage = context.getString(R.string.gf_popup_bullet_with_account_number);
        for (int i = 0; i < accountsData.size(); i++) {
            accountMessages.append(
                    String.format(singleAccountMessage, accountsData.get(i).getAccountNickName()));
            if (i < accountsData.size() - 1) {
                accountMessages.append(BR_TAGS);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(preamble).append(BR_TAGS);
        sb.append(disclosure).append(BR_TAGS);
        sb.append(accountMessages);
        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Builds single account message.
     *
     * @param context     the context to get resources
     * @param accountData the account data to extract all values for the message
     */
    public static Spanned buildSingleAccountMessage(@NonNull final Context context,
                                                    @NonNull final GFPopupData accountData) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.gf_popup_message_for_one_account)).append(
                BR_TAGS);
        // The one-account line uses the same format string as the lines for several accounts,
        // filled with the nickname, the target account and the formatted date, and it follows the
        // one-account preamble.
        sb.append(String.format(
                context.getString(R.string.gf_popup_message_with_account_number_for_one_account),
                accountData.getAccountNickName(), accountData.getAccountTo(),
                DateUtils2.parseIsoLocalDate(accountData.getDate())
                          .format(DateUtils2.getLongMonthDayYearFormatter())));

        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Same shape as buildSingleAccountMessage, but with the reminder format, which takes no date.
     */
    public static Spanned buildSingleReminderMessage(@NonNull final Context context,
                                                     @NonNull final GFPopupData accountData) {
        StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.gf_popup_message_for_one_account)).append(BR_TAGS);
        sb.append(String.format(
                context.getString(
                        R.string.gf_popup_reminder_message_with_account_number_for_one_account),
                accountData.getAccountNickName(), accountData.getAccountTo()));

        return TextFormatter.fromHtml(sb.toString());
    }

    /**
     * Returns a copy that carries one span over the whole text; the span's click does nothing and
     * its drawing turns underlining off, and the input itself is left unchanged.
     */
    public static SpannableString removeUnderline(final SpannableString spannableString) {
        SpannableString spanString = new SpannableString(spannableString);
        ClickableSpan clicker = new ClickableSpan() {
            public void onClick(final View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);    // set to false to remove underline
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the span.
        spanString.setSpan(clicker, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * Triggers an interrupt tracking event for several accounts sharing the same date
     */
    public static void trackSingleAccountEvent() {
        // Each tracking method sends one action built with a null argument; this one covers
        // several entries that share one account and one date.
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.interruptSameDate(null));
    }

    public static void trackReminderMultiEvent() {
        // Sent for both multi-entry reminder cases, whether there is one target account or
        // several.
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.reminderSameDate(null));
    }

    /**
     * Triggers an interrupt tracking multi-account event
     */
    public static void trackMultiAccountEvent() {
        // Sent for both the plain and the linked multi-entry interrupt messages.
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.interruptDifferentDates(null));
    }

    /**
     * Triggers a single interrupt tracking event
     */
    public static void trackSingleEvent() {
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.interruptSingle(null));
    }

    /**
     * Triggers a single alternative interrupt tracking event
     */
    public static void trackSingleAltEvent() {
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.accountInfoSingle(null));
    }

    /**
     * Triggers single account reminder event
     */
    public static void trackReminderSingleEvent() {
        AdobeAnalytics.trackAction(DdaSimplificationDeeplink.reminderSingle(null));
    }

    /**
     * Values for the popupMessageKey parameters; the switch in showAccountsPopup handles these two
     * and tracks nothing for any other int.
     */
    public @interface PopupKind {
        int DEFAULT_ACTION = 0;
        int ALT_ACTION = 1;
    }

    /**
     * Called by dismissPopup after the dialog is dismissed; popups created through the
     * single-entry helpers have no callback.
     */
    public interface DismissCallback {
        void onDismiss();
    }
}
