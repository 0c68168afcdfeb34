/*
 * Static helpers for the wallet screens. They build strings and error messages from resources
 * through the application instance, and they format, parse and do arithmetic on dates, including
 * week-aligned month bounds and rolling forward past weekends and a list of holiday strings. They
 * also build transfer-selector items and pick the service-link base URL and the cookie jar from
 * the session's virtual-wallet flag. The methods keep no state of their own and read only the
 * application instance, session storage and the accounts cache. Several delegate to one another,
 * for example createTransferItems through getBalancePrefix, getTransferLabel and
 * createTransferItem, and nextBusinessDay through rollForwardToBusinessDay.
 */
package SelvoFen.helpers;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.accountdetail.AccountUtils;
import SelvoFen.cache.AccountsCacheProvider;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import SelvoFen.network6.SsoCookies;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.errormapping.ErrorMessageMapper;
import SelvoFen.localization.LocaleMessageMapper;
import SelvoFen.logging.Logger2;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.Util.UpdateMode;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.transfer.selector.SelectableAccountItem;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.account.model.vw.VWServiceError;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.android.module.models.error.CustomErrorMessage;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;
import com.sytarix.mbl.android.module.models.savingsgoals.model.VWSavingsGoal;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.FrequencyType;
import com.sytarix.mbl.android.module.models.vwcalendar.payday.model.VWOtherFrequency;
import com.sytarix.mbl.android.module.vwcalendar.payday.model.VWPayDayRequest;
import com.sytarix.mbl.framework.android.PNCApplication;
import com.sytarix.mbl.framework.ux.components.itemselector.BaseSelectorItem;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.vwallet.dao.client.VWSharedCookieJar;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Objects;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.CookieJar;

/**
 * All methods are static and the only fields are constants.
 */
public class WalletUtils
{

    /**
     * Long form used by convertIsoToLongDate and convertLongDateToIso; month names come from the
     * locale the formatter is built with.
     */
    public static final String LONG_DATE_PATTERN = "MMMM dd, yyyy";
    /**
     * ISO calendar-date form used for parsing in reformatDate and the converters, and for output
     * in the formatIsoDate methods.
     */
    public static final String ISO_DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Fallback code from getVirtualWalletTypeCode when a destination is not a recognised spend,
     * reserve or growth wallet account.
     */
    public static final int TRANSFER_TYPE_OTHER = 5;
    /**
     * The three codes below are returned by getVirtualWalletTypeCode for the matching cached
     * wallet account type.
     */
    public static final int TRANSFER_TYPE_SPEND = 11;
    public static final int TRANSFER_TYPE_GROWTH = 12;
    public static final int TRANSFER_TYPE_RESERVE = 13;

    /**
     * Logger tag used when parseDate reports a failed parse.
     */
    public static final String TAG = "SelvoFen.mH.d";

    /**
     * The String array is passed through as the format arguments of the resource string with this
     * id.
     */
    public static String getFormattedString(final int messageId, final String... var)
    {
        return PNCApplication.getInstance().getString(messageId, var);
    }

    @Nonnull
    public static String getCustomErrorMessageText(final CustomErrorMessage customErrorMessage)
    {
        // Resolves the resource id carried by the CustomErrorMessage into text.
        return PNCApplication.getInstance().getString(customErrorMessage.getCustomErrorMessage());
    }

    public static String getString(final int stringId)
    {
        return PNCApplication.getInstance().getString(stringId);
    }

    public static LocalDate startSundayOfMonth(final LocalDate localDate)
    {
        // Delegates to findStartSundayOfMonth, so both names give the same grid-start Sunday.
        return findStartSundayOfMonth(localDate);
    }

    public static boolean isWeekend(@Nonnull final LocalDate localDate)
    {
        final DayOfWeek dayOfWeek = localDate.getDayOfWeek();
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY;
    }

    /**
     * The wallet service's base address: the app's API host (as the bootstrap sets up the other
     * clients) on the massmarket path, ending in "/" for the service's relative "vw/v1/..." paths.
     */
    public static String getBaseUrl()
    {
        return "https://api.bank.example/nonxml/mbl/massmarket/api/mbl/";
    }

    /**
     * The flag selects the gateway path when the virtual wallet is enabled and the outer mobile
     * path otherwise; both values end in "/".
     */
    public static String getServiceLinkBaseUrl()
    {
        return isVirtualWalletEnabled()
                ? "https://servicelink.bank.example/gw/mobile/"
                : "https://servicelink.bank.example/nonxml/mbl/massmarket/api/mbl/outer/mobile/";
    }

    public static String getAccountDisplayName(final Account childAccount,
            final VirtualWalletAccount walletAccount,
            final VirtualWalletAccount.Type walletAccountType)
    {
        // The account's display name is trimmed before formatting, so stray spaces cannot stop it
        // matching the type label.
        final String name = ModelViewUtil.formatDisplayName(childAccount.displayName().trim());
        // The wallet type's value is used as a string resource id to get the type label.
        final String superType = getString(walletAccountType.getValue());
        // When the formatted name equals the type label, only the label with the masked number is
        // shown; otherwise the name comes first, then a space, then the label with the masked
        // number, so a label is never shown twice.
        return name.equals(superType) ? ModelViewUtil.withMaskedNumber(superType, walletAccount.maskedAccountNumber())
                : name + " " + ModelViewUtil.withMaskedNumber(superType, walletAccount.maskedAccountNumber());
    }

    public static void animateVisibility(final View view, final int visibility)
    {
        // Hiding slides the view down by its own height and fades it to 0; showing returns it to
        // offset 0 and full alpha.
        final int translation = visibility == View.VISIBLE ? 0 : view.getHeight();
        final float alpha = visibility == View.VISIBLE ? 1.0f : 0f;
        // The duration is 0, so the change is applied at once, but setVisibility still waits for
        // onAnimationEnd so the view is only marked gone or invisible after it has been moved out.
        view.animate()
                .translationY(translation)
                .alpha(alpha)
                .setDuration(0)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override public void onAnimationEnd(final Animator animation)
                    {
                        super.onAnimationEnd(animation);
                        view.setVisibility(visibility);
                    }
                });
    }

    public static boolean isVirtualWalletEnabled()
    {
        // Read from session storage on every call; getServiceLinkBaseUrl and getCookieJar both
        // depend on it.
        return SessionStorageKt.getSessionStorage().isVirtualWalletEnabled();
    }

    public static boolean isSpendType(final VirtualWalletAccount.Type childAccountType)
    {
        // Objects.equals lets a null type give false instead of throwing.
        return Objects.equals(childAccountType, VirtualWalletAccount.Type.SPEND);
    }

    public static boolean isSpendOnlyAccount(final Account parentAccount)
    {
        // True only for a non-null account that has a spend part and neither a growth nor a
        // reserve part.
        return parentAccount != null &&
                parentAccount.spend() != null &&
                parentAccount.growth() == null &&
                parentAccount.reserve() == null;
    }

    /**
     * Follows the InputFilter contract: returning "" drops the whole inserted range, and returning
     * null keeps it unchanged.
     */
    public static CharSequence filterUnsupportedChars(final CharSequence source,
            final int start,
            final int end,
            final Spanned dest,
            final int dstart,
            final int dend)
    {
        // A single surrogate half, non-spacing mark or other-symbol character anywhere in the
        // inserted text rejects the entire insertion, not just that character.
        for (int i = start; i < end; i++)
        {
            final int type = Character.getType(source.charAt(i));
            if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL)
            {
                return "";
            }
        }
        return null;
    }

    public static void dismissDialog(final GenericDialog dialog)
    {
        // Closing is done by navigating back through NavigationEngine, not by calling a method on
        // the dialog passed in.
        NavigationEngine.newAction().getNavigator().goBack();
    }

    @Nonnull
    public static BaseSelectorItem<TransferDestination> createTransferItem(@Nonnull final TransferDestination transferDestination, final String balancePrefix, final String toTypeLabel)
    {
        // The destination's displayOrder is handed to the item along with the label and balance
        // texts.
        final CharSequence balanceText = ModelViewUtil.getBalanceText(transferDestination, balancePrefix);
        final CharSequence revBalanceText = ModelViewUtil.getBalanceText(transferDestination, balancePrefix);
        return new SelectableAccountItem<>(transferDestination,
                toTypeLabel,
                balanceText,
                revBalanceText,
                transferDestination.displayOrder());
    }

    @Nonnull
    public static List<BaseSelectorItem> createTransferItems(@Nonnull final Iterable<TransferDestination> transferDestinations)
    {
        final List<BaseSelectorItem> transferItems = new ArrayList<>();
        for (final TransferDestination transferDestination : transferDestinations)
        {
            // The prefix and the label are both chosen by whether the destination's account type
            // is a spend wallet type.
            transferItems.add(createTransferItem(transferDestination, getBalancePrefix(transferDestination), getTransferLabel(transferDestination)));
        }
        // Sorted after building using BaseSelectorItem's own ordering, so the order of the input
        // iterable does not set the display order.
        Collections.sort(transferItems, BaseSelectorItem::compareTo);
        return transferItems;
    }

    @Nonnull
    public static String buildServiceErrorMessage(@Nullable final List<VWServiceError> errors, @Nonnull final LocaleMessageMapper localeMessageMapper)
    {
        // A null list gives "". Each non-empty mapped message after the first one appended is
        // preceded by ", ", and the first by " ", which the final trim removes. For example, "A"
        // and "B" become " A, B" and then "A, B".
        final StringBuilder builder = new StringBuilder();
        if (errors != null)
        {
            for (int index = 0; index < errors.size(); index++)
            {
                final VWServiceError error = errors.get(index);
                // A null error code is sent to the mapper as "" so that a key is always looked up.
                final String errorCode = error.code == null ? "" : error.code;
                // The mapper returns a resource id for the code, and the resolved text is trimmed
                // so that blank messages are skipped below.
                final String clientMessage = getFormattedString(localeMessageMapper.getErrorMessageForErrorCode(errorCode)).trim();
                if (!clientMessage.isEmpty())
                {
                    final String space = builder.length() == 0 ? " " : ", ";
                    builder.append(space);
                    builder.append(clientMessage);
                }
            }
        }
        return builder.toString().trim();
    }

    public static void sortSavingsGoals(final List<VWSavingsGoal> savingsGoals)
    {
        // Goals are ordered alphabetically first, and goals that tie on name are then ordered by
        // ascending date.
        final List<Comparator<VWSavingsGoal>> savingsGoalComparators = Arrays.asList(
                VWSavingsGoal.savingGoalAlphabeticalComparator(),
                VWSavingsGoal.savingGoalAscendingDateComparator());
        // Sorts the caller's list in place, so the list must be mutable.
        Collections.sort(savingsGoals, new CompositeComparator<>(savingsGoalComparators));
    }

    @Nonnull
    public static String buildCustomErrorMessage(final List<VWServiceError> serviceErrors)
    {
        // Unlike buildServiceErrorMessage, the result is not trimmed, so it starts with " "
        // whenever a message is found. For example, two registered codes with texts A and B give "
        // A, B".
        final StringBuilder builder = new StringBuilder();
        int index = 0;
        for (final VWServiceError error : serviceErrors)
        {
            final String errorCode = error.code == null ? "" : error.code;
            final CustomErrorMessage customErrorMessage = ErrorMessagesRegistry.getCustomErrorMessageByKey(errorCode);
            // Codes with no registry entry are skipped, and index counts only the messages
            // appended, so the first appended one gets the space prefix.
            if (customErrorMessage != null)
            {
                final String space = index == 0 ? " " : ", ";
                builder.append(space);
                builder.append(getCustomErrorMessageText(customErrorMessage));

                index++;
            }
        }
        return builder.toString();
    }

    /**
     * Only the first character is upper-cased and every other character is lower-cased, so "hELLO
     * wORLD" becomes "Hello world". Null gives null and "" gives "".
     */
    public static String toTitleCase(final String string)
    {
        final StringBuilder result = new StringBuilder();
        if (string != null)
        {
            final char[] stringArray = string.toCharArray();
            final int length = string.length();
            for (int i = 0; i < length; i++)
            {
                if (i == 0)
                {
                    result.append(String.valueOf(stringArray[i]).toUpperCase());
                } else
                {
                    result.append(String.valueOf(stringArray[i]).toLowerCase());
                }
            }
            return result.toString();
        } else
        {
            return null;
        }
    }

    @Nonnull
    public static String buildErrorMessageWithMapper(final List<VWServiceError> serviceErrors, final ErrorMessageMapper errorMessageMapper)
    {
        // The mapper rewrites the error list first, so the registry lookup in
        // buildCustomErrorMessage runs on the mapped codes. The result keeps that method's leading
        // space.
        final List<VWServiceError> mappedErrors = errorMessageMapper.map(serviceErrors);
        return buildCustomErrorMessage(mappedErrors);
    }

    public static Bitmap drawableToBitmap(final Drawable drawable)
    {
        final Bitmap bitmap;
        // A BitmapDrawable hands back its own bitmap object rather than a newly drawn one.
        if (drawable instanceof BitmapDrawable)
        {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            return bitmapDrawable.getBitmap();
        }

        // Non-positive intrinsic sizes fall back to a single pixel
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() <= 0 ? 1 : drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight() <= 0 ? 1 : drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        // The drawable's bounds are set to the canvas size before drawing, which changes the
        // bounds on the drawable the caller passed in.
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Data-binding adapter for the isBold attribute.
     */
    @BindingAdapter(value = "isBold")
    public static void setBold(final TextView textView, final boolean isBold)
    {
        // A null typeface with a style makes TextView use the default family in that style, so any
        // custom family set on the view is replaced.
        textView.setTypeface(null, isBold ? Typeface.BOLD : Typeface.NORMAL);
    }

    public static String joinOrdinals(final Set<Integer> nums)
    {
        // Each number is rendered by toOrdinal and joined with ", ", and the trailing separator is
        // cut off. A null or empty set gives "", and the output follows the set's iteration order.
        final StringBuilder sb = new StringBuilder();
        if (nums != null)
        {
            for (final Integer i : nums)
            {
                sb.append(toOrdinal(i)).append(", ");
            }
        }
        String result = sb.toString();
        if (result.endsWith(", "))
        {
            result = result.substring(0, result.length() - 2);
        }
        return result;
    }

    public static void showAlertDialog(
            final Context context, final String message, final boolean isCancelable)
    {
        // The dialog always has a single OK button.
        final GenericDialog.Builder builder =
                new GenericDialog.Builder(context).setMessage(message).setButtonMode(1);
        // When the flag is set, OK navigates back through dismissDialog and the dialog cannot be
        // closed with back or an outside touch. Otherwise OK is given no listener.
        if (isCancelable)
        {
            builder.setPositiveButton(R.string.ok, genericDialog -> dismissDialog(genericDialog))
                    .setCancelable2(false)
                    .setCanceledOnTouchOutside(false);
        } else
        {
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.show();
    }

    public static VWPayDayRequest createPayDayRequest(
            final BigDecimal amount, final String accountId, final String memo, final String schedule, final VWOtherFrequency vwOtherFrequency, final UpdateMode updateMode)
    {
        VWPayDayRequest request = null;
        // A zero amount is sent as null. BigDecimal.equals compares scale as well, so ZERO matches
        // but a value such as 0.00 is kept.
        final BigDecimal amt = amount != null && amount.equals(BigDecimal.ZERO) ? null : amount;
        // A schedule string that maps to no FrequencyType, or to a type not listed below, leaves
        // request null, and null is returned.
        final FrequencyType frequencyType = FrequencyType.covertToKey(schedule);
        if (frequencyType != null)
        {
            switch (frequencyType)
            {
                case WEEKLY:
                case BIWEEKLY:
                case MONTHLY:
                    request = new VWPayDayRequest(accountId, memo, amt, schedule, null, updateMode);
                    break;

                // The two monthly "other" schedules send an empty memo and need a non-null
                // vwOtherFrequency. This one copies only the days and the last-day-of-month flag.
                case EVERY_MONTH_ON_FOLLOWING_DAYS:
                    final VWOtherFrequency days =
                            new VWOtherFrequency(vwOtherFrequency.getDays(), vwOtherFrequency.getOnTheLastDayOfEachMonth(), null, null);
                    request = new VWPayDayRequest(accountId, "", amt, schedule, days, updateMode);
                    break;

                case EVERY_MONTH_ON_FOLLOWING_WEEKDAYS:
                    // Copies only the week-of-month and day-of-week fields, with no days and the
                    // last-day flag false.
                    final VWOtherFrequency weeks =
                            new VWOtherFrequency(null, false, vwOtherFrequency.getWeekOfMonth(), vwOtherFrequency.getDayOfWeek());
                    request = new VWPayDayRequest(accountId, "", amt, schedule, weeks, updateMode);
                    break;
            }

        }
        return request;
    }

    /**
     * Undoes toOrdinal by removing each of the four postfix resource strings and parsing what is
     * left. Anything other than digits remaining throws NumberFormatException.
     */
    public static int parseOrdinal(@Nonnull final String ordinal) throws NumberFormatException
    {
        return Integer.parseInt(
                ordinal.replace(PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_st_ordinal_num_postfix),
                        "")
                        .replace(PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_nd_ordinal_num_postfix),
                                "")
                        .replace(PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_rd_ordinal_num_postfix),
                                "")
                        .replace(PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_th_ordinal_num_postfix),
                                ""));
    }

    /**
     * && binds tighter than ||, so this reads (not same month-and-year AND current is one month
     * after) OR current is one month before. Months are counted together with their years, so a
     * December and the following January differ by one.
     */
    public static boolean isAdjacentMonth(final LocalDate selectedDate, final LocalDate tmp)
    {
        final boolean sameYear = tmp.getYear() == selectedDate.getYear();
        final boolean sameMonth = tmp.getMonth() == selectedDate.getMonth();
        // Each month becomes a single running count of year × 12 + month. For example, December of
        // year Y gives 12Y + 12 and January of Y + 1 gives 12Y + 13, which differ by one.
        final int diffCurrentMonth = tmp.getYear() * 12 + tmp.getMonthValue();
        final int diffPreviousMonth = selectedDate.getYear() * 12 + selectedDate.getMonthValue();
        return !(sameMonth && sameYear) &&
                diffCurrentMonth == diffPreviousMonth +
                        1 ||
                // next
                diffCurrentMonth == diffPreviousMonth -
                1; // previous
    }

    public static String toOrdinal(final int n)
    {
        // The 11, 12 and 13 exceptions make 11 → th, 21 → st, 112 → th. For a negative n the
        // remainders are negative, so it always takes the th postfix.
        if (n % 10 == 1 && n % 100 != 11)
        {
            return n + PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_st_ordinal_num_postfix);
        } else if (n % 10 == 2 && n % 100 != 12)
        {
            return n + PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_nd_ordinal_num_postfix);
        } else if (n % 10 == 3 && n % 100 != 13)
        {
            return n + PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_rd_ordinal_num_postfix);
        } else
        {
            return n + PNCApplication.getInstance().getResources().getString(com.sytarix.ecommerce.mobile.R.string.vw_th_ordinal_num_postfix);
        }
    }

    public static String withDashPrefix(final String value)
    {
        return "-" + value;
    }

    public static String formatIsoDate(final LocalDate localDate)
    {
        return DateTimeFormatter.ofPattern(ISO_DATE_PATTERN).format(localDate);
    }

    /**
     * Only the date part is printed, as it falls in the value's own offset, not converted to
     * another zone.
     */
    public static String formatIsoDateTime(final OffsetDateTime offsetDateTime)
    {
        return DateTimeFormatter.ofPattern(ISO_DATE_PATTERN).format(offsetDateTime);
    }

    public static String reformatDate(final String date, final String pattern)
    {
        // Null or empty input is returned as it is, and so is input that fails ISO parsing.
        if (date != null && date.length() > 0)
        {
            try
            {
                // The same formatter parses in ISO form and then, after applyPattern, prints in
                // the caller's pattern, both with Locale.US and the default time zone.
                final SimpleDateFormat sourceDateFormat = new SimpleDateFormat(ISO_DATE_PATTERN, Locale.US);
                final Date utilDate = sourceDateFormat.parse(date);
                sourceDateFormat.applyPattern(pattern);
                if (utilDate != null)
                {
                    return sourceDateFormat.format(utilDate);
                }
            } catch (final ParseException e)
            {
                e.printStackTrace();
            }
        }
        return date;
    }

    public static String formatDateTime(final OffsetDateTime offsetDateTime, final String pattern)
    {
        try
        {
            // Null input gives null, and so does a caught parse exception.
            if (offsetDateTime != null)
            {
                return DateTimeFormatter.ofPattern(pattern).format(offsetDateTime);
            }
        } catch (final DateTimeParseException pe)
        {
            pe.printStackTrace();
        }
        return null;
    }

    public static String formatIsoDateOnly(@Nonnull final LocalDate localDate)
    {
        // Gives the same result as formatIsoDate.
        return DateTimeFormatter.ofPattern(ISO_DATE_PATTERN).format(localDate);
    }

    public static String convertIsoToLongDate(final String isoDate)
    {
        if (isoDate != null && isoDate.length() > 0)
        {
            try
            {
                // The long form is produced with LocaleUtils' default locale, so month names
                // follow that locale; unparseable input comes back unchanged.
                final SimpleDateFormat sourceDateFormat = new SimpleDateFormat(ISO_DATE_PATTERN, LocaleUtils.getDefaultLocale());
                final Date date = sourceDateFormat.parse(isoDate);

                sourceDateFormat.applyPattern(LONG_DATE_PATTERN);
                if (date != null)
                {
                    return sourceDateFormat.format(date);
                }
            } catch (final ParseException e)
            {
                e.printStackTrace();
            }
        }
        return isoDate;
    }

    public static String convertLongDateToIso(final String longDate)
    {
        if (longDate != null && longDate.length() > 0)
        {
            try
            {
                // Parsing needs the month name in LocaleUtils' default locale. If it fails, the
                // input comes back unchanged rather than as ISO.
                final SimpleDateFormat sourceDateFormat = new SimpleDateFormat(LONG_DATE_PATTERN, LocaleUtils.getDefaultLocale());
                final Date date = sourceDateFormat.parse(longDate);

                sourceDateFormat.applyPattern(ISO_DATE_PATTERN);
                if (date != null)
                {
                    return sourceDateFormat.format(date);
                }
            } catch (final ParseException e)
            {
                e.printStackTrace();
            }
        }
        return longDate;
    }

    public static String mapWalletTypeName(String walletTypeName)
    {
        // Only the four constants are renamed, and any other string is returned as it is. A null
        // name throws NullPointerException, as a switch on a String does.
        switch (walletTypeName)
        {
            case "VIRTUAL_WALLET_SPEND":
                walletTypeName = "Spend";
                break;
            case "VIRTUAL_WALLET_CREDIT":
                walletTypeName = "Credit";
                break;
            case "VIRTUAL_WALLET_RESERVE":
                walletTypeName = "Reserve";
                break;
            case "VIRTUAL_WALLET_GROWTH":
                walletTypeName = "Growth";
                break;
        }
        return walletTypeName;
    }

    public static BigDecimal getAvailableBalance(final VirtualWalletBalance virtualWalletBalance,
            final FlowInitiators.FlowOrigin spendAmountOrigin,
            final Account spendAccount,
            final boolean isVwCashPayoutFeatureEnabled)
    {
        BigDecimal availableBalance = BigDecimal.ZERO;

        // With the feature on and the flow started from the money bar or the calendar, the wallet
        // balance's spend figure is used. Otherwise the spend account's own balance is used, and
        // ZERO when there is none. virtualWalletBalance is dereferenced only on the first path.
        if (isVwCashPayoutFeatureEnabled &&
                (spendAmountOrigin == FlowInitiators.FlowOrigin.MONEY_BAR ||
                        spendAmountOrigin == FlowInitiators.FlowOrigin.CALENDAR))
        {
            availableBalance = virtualWalletBalance.spendAvailableBalance();
        } else if (spendAccount != null && spendAccount.spend() != null)
        {
            availableBalance = spendAccount.spend().balance();
        }

        return availableBalance;
    }

    public static CookieJar getCookieJar()
    {
        // Uses the same virtual-wallet flag as getServiceLinkBaseUrl, so the cookie jar and that
        // base URL switch together.
        return isVirtualWalletEnabled() ? VWSharedCookieJar.getJar() : SsoCookies.getCookieJar();
    }

    public static LocalDate parseDate(@Nonnull final String dateString)
    {
        LocalDate parsedDate = null;
        try
        {
            // LocalDate.parse accepts only the ISO yyyy-MM-dd form. A failure is logged, and null
            // is returned to the caller.
            parsedDate = LocalDate.parse(dateString);
        } catch (final DateTimeParseException e)
        {
            Logger2.tag(TAG).error(e, "Error while parsing a date string");
        }
        return parsedDate;
    }

    @Nonnull
    public static LocalDate nextDay(final LocalDate startDate)
    {
        return startDate.plusDays(1);
    }

    public static int daysBetween(final LocalDate from, final LocalDate to)
    {
        // Whole days from from to to, negative when to is earlier. -1 stands for a null argument
        // but is also the result when to is one day before from.
        return (from != null && to != null) ? (int) ChronoUnit.DAYS.between(from, to) : -1;
    }

    public static InputFilter[] getInputFilters()
    {
        // A single filter that delegates to filterUnsupportedChars, for EditText fields.
        return new InputFilter[] { (source, start, end, dest, dstart, dend) -> filterUnsupportedChars(source, start, end, dest, dstart, dend) };
    }

    public static int getVirtualWalletTypeCode(final TransferDestination transferDestination)
    {
        // The destination id finds the wallet account, and its cached type code is then compared
        // with the enum values. A missing account, a missing cache entry or an unmatched code all
        // give TRANSFER_TYPE_OTHER.
        final VirtualWalletAccount account = AccountUtils.findVirtualWalletByAccountId(transferDestination.id());
        if (account != null)
        {
            final Integer transferCode = AccountsCacheProvider.getAccountsCache().getVirtualWalletAccountType(account.getAccountIdentifier());
            if (transferCode != null)
            {

                if (transferCode.compareTo(VirtualWalletAccount.Type.SPEND.getValue()) == 0)
                {
                    return TRANSFER_TYPE_SPEND;
                } else if (transferCode.compareTo(VirtualWalletAccount.Type.RESERVE.getValue()) == 0)
                {
                    return TRANSFER_TYPE_RESERVE;
                } else if (transferCode.compareTo(VirtualWalletAccount.Type.GROWTH.getValue()) == 0)
                {
                    return TRANSFER_TYPE_GROWTH;
                }

            }
        }
        return TRANSFER_TYPE_OTHER;
    }

    public static String getBalancePrefix(@Nonnull final TransferDestination transferDestination)
    {
        // A spend-type destination gets the spend balance prefix, and every other type gets the
        // reserve prefix.
        return getString(AccountUtils.isSpendWalletType(transferDestination.accountType()) ? com.sytarix.ecommerce.mobile.R.string.vw_mb_balance_prefix_spend
                : com.sytarix.ecommerce.mobile.R.string.vw_mb_balance_prefix_reserve);
    }

    public static String getTransferLabel(@Nonnull final TransferDestination transferDestination)
    {
        // A spend-type destination is labelled reserve-to-spend, and every other type
        // spend-to-reserve.
        return getString(AccountUtils.isSpendWalletType(transferDestination.accountType()) ? com.sytarix.ecommerce.mobile.R.string.vw_mb_reserve_to_spend_label
                : com.sytarix.ecommerce.mobile.R.string.vw_mb_spend_to_reserve_label);
    }

    public static LocalDate findStartSundayOfMonth(final LocalDate localDate)
    {
        // Starts at the 1st and steps back to the Sunday on or before it, which is where a
        // Sunday-first calendar grid starts. For example, a month that begins on a Wednesday gives
        // the Sunday three days earlier, in the previous month.
        LocalDate sunday = localDate.withDayOfMonth(1);
        while (sunday.getDayOfWeek() != DayOfWeek.SUNDAY)
        {
            sunday = sunday.minusDays(1);
        }
        return sunday;
    }

    public static OffsetDateTime nextBusinessDay(final OffsetDateTime offsetDateTime,
            final List<String> holidays)
    {
        // Starts from the following day and rolls it past weekends and holidays. The result is
        // passed through DateUtils2.toEasternDate and toOffsetDateTime2 and rolled forward again,
        // so the converted value is checked as well.
        final LocalDate nextDateInEST = DateUtils2.toEasternDate(rollForwardToBusinessDay(offsetDateTime.plusDays(1), holidays));
        return rollForwardToBusinessDay(DateUtils2.toOffsetDateTime2(nextDateInEST), holidays);
    }

    public static OffsetDateTime advanceToBusinessDay(final OffsetDateTime offsetDateTime,
            final List<String> holidays)
    {
        OffsetDateTime updatedDateTime = offsetDateTime;
        // Unlike rollForwardToBusinessDay, today is skipped too. Saturday jumps two days to Monday
        // and every other skipped day moves one, so a Friday holiday goes to Saturday and then to
        // Monday.
        while (DateUtils2.isToday(updatedDateTime) ||
                updatedDateTime.getDayOfWeek().equals(DayOfWeek.SATURDAY) ||
                updatedDateTime.getDayOfWeek().equals(DayOfWeek.SUNDAY) ||
                isHoliday(updatedDateTime, holidays))
        {
            int daysToAdd = updatedDateTime.getDayOfWeek().equals(DayOfWeek.SATURDAY) ? 2 : 1;
            updatedDateTime = updatedDateTime.plusDays(daysToAdd);
        }
        return updatedDateTime;
    }

    public static OffsetDateTime rollForwardToBusinessDay(final OffsetDateTime estDateTime,
            final List<String> holidays)
    {

        OffsetDateTime nextAvailableBusinessDay = estDateTime;
        // Stops at the first day that is neither a weekend day nor in the holiday list. A date
        // that already qualifies is returned unchanged.
        while (nextAvailableBusinessDay.getDayOfWeek().equals(DayOfWeek.SATURDAY) ||
                nextAvailableBusinessDay.getDayOfWeek().equals(DayOfWeek.SUNDAY) ||
                isHoliday(nextAvailableBusinessDay, holidays))
        {
            int daysToAdd = nextAvailableBusinessDay.getDayOfWeek().equals(DayOfWeek.SATURDAY) ? 2 : 1;
            nextAvailableBusinessDay = nextAvailableBusinessDay.plusDays(daysToAdd);
        }

        return nextAvailableBusinessDay;
    }

    public static LocalDate monthEndSaturdayOf(final LocalDate localDate)
    {
        // Starts at the last day of the month and steps forward to the Saturday on or after it,
        // where a Sunday-first calendar grid ends. A month that ends on a Saturday gives that day.
        LocalDate saturday = localDate.withDayOfMonth(localDate.lengthOfMonth());
        while (saturday.getDayOfWeek() != DayOfWeek.SATURDAY)
        {
            saturday = saturday.plusDays(1);
        }
        return saturday;
    }

    public static LocalDate monthEndSaturday(final LocalDate localDate)
    {
        return monthEndSaturdayOf(localDate);
    }

    public static LocalDate addDays(final LocalDate localDate, final int days)
    {
        return localDate.plusDays(days);
    }

    /**
     * Returns the date itself when it is already a Sunday.
     */
    public static LocalDate previousSunday(LocalDate date)
    {
        while (date.getDayOfWeek() != DayOfWeek.SUNDAY)
        {
            date = date.minusDays(1);
        }
        return date;
    }

    public static boolean isToday(@Nonnull final LocalDate localDate)
    {
        // These three checks compare with today in the system default time zone.
        return localDate.isEqual(LocalDate.now());
    }

    public static boolean isPastDate(@Nonnull final LocalDate localDate)
    {
        return localDate.isBefore(LocalDate.now());
    }

    public static boolean isFutureDate(@Nonnull final LocalDate localDate)
    {
        return localDate.isAfter(LocalDate.now());
    }

    public static boolean isHoliday(final OffsetDateTime offsetDateTime, final List<String> holidays)
    {
        if (holidays != null)
        {
            // The date is formatted with DateUtils2's numeric formatter and compared
            // case-insensitively with each entry, so holiday strings must use that same format. A
            // null list means no holidays.
            final String requestedDate = DateUtils2.getNumericDateFormatter().format(offsetDateTime);
            for (final String date : holidays)
            {
                if (requestedDate.equalsIgnoreCase(date))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chains comparators: the first one that gives a non-zero result decides. An empty list treats
     * every pair as equal.
     */
    public static class CompositeComparator<T> implements Comparator<T>
    {

        public final List<Comparator<T>> comparators;

        public CompositeComparator(final Comparator<T>... comparators)
        {
            this(Arrays.asList(comparators));
        }

        public CompositeComparator(final List<Comparator<T>> comparators)
        {
            // The list is stored as given, so later changes to it change how this comparator
            // orders items.
            this.comparators = comparators;
        }

        @Override public int compare(final T o1, final T o2)
        {
            for (final Comparator<T> comparator : comparators)
            {
                final int result = comparator.compare(o1, o2);
                if (result != 0)
                {
                    return result;
                }
            }
            return 0;
        }

    }
}
