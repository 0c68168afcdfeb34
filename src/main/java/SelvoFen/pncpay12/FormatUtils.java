/*
 * Holds shared formatting and app-check helpers: Gson JSON conversion, US-dollar formatting with
 * and without cents, and three lazily built date formats read from string resources. The date
 * getters cache each format in a static field the first time they are called, so every later
 * caller shares that one instance. It also checks whether the app is debuggable and compares the
 * SHA digest of each signing certificate with a stored Base64 value.
 */
package SelvoFen.pncpay12;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.creditlimit2.DecreaseLimitPage;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.google.gson.Gson;
import com.sytarix.ecommerce.mobile.R;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {

    public final static String ownerClassName = DecreaseLimitPage.class.getName();
    /**
     * One shared US currency formatter, e.g. 1234.5 becomes "$1,234.50"; the cast relies on the US
     * currency instance being a DecimalFormat.
     */
    public final static DecimalFormat currencyFormat = (DecimalFormat) NumberFormat.getCurrencyInstance(Locale.US);
    public static DateFormat dateFormat;
    private static DateFormat redeemRewardsDateFormat;
    public static DateFormat richReceiptDateFormat;

    /**
     * A new Gson is built per call; the caller must cast the returned Object to the requested
     * class.
     */
    public static Object fromJson3(String json, Class<?> classOfT) {
        final Gson gson = new Gson();
        return gson.fromJson(json, classOfT);
    }

    public static String toJson2(Object object) {
        final Gson gson = new Gson();
        return gson.toJson(object);
    }

    public static String formatAmountNoCents(@Nullable BigDecimal amount) {

        // A null amount gives "0" with no dollar sign, unlike formatAmount, which formats zero.
        if (null == amount) {
            return "0";
        } else {

            final String formattedCurrency = currencyFormat.format(amount);
            // Only a dot followed by nothing but zeros up to the end is removed: 1234.00 gives
            // "$1,234.00" then "$1,234", while 1234.50 stays "$1,234.50".
            return formattedCurrency.replaceAll("\\.0*$", "");
        }
    }

    public static String formatAmount(@Nullable BigDecimal amount) {
        BigDecimal formatAmount;
        if (null == amount) {
            // A null amount is formatted as zero, giving "$0.00".
            formatAmount = new BigDecimal("0");
        } else {
            formatAmount = amount;
        }
        return currencyFormat.format(formatAmount);
    }

    /* The credit-limit pages' names for the formats above. */
    public static String formatCurrency(@Nullable BigDecimal amount) {
        return formatAmount(amount);
    }

    public static String formatIncome(@Nullable BigDecimal amount) {
        return formatAmountNoCents(amount);
    }

    public static DateFormat getDateFormat(@NonNull Context context) {
        return getDateFormatMmDdYyyy(context);
    }

    public static DateFormat getRedeemRewardsDateFormat(@NonNull Context context) {
        // The context is used only on the first call; after that the cached format is returned
        // whatever context is passed.
        if (null == redeemRewardsDateFormat) {
            redeemRewardsDateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_pwr_redeem_rewards_date_format), Locale.US);
        }

        return redeemRewardsDateFormat;
    }

    public static DateFormat getDateFormatMmDdYyyy(@NonNull Context context)
    {
        // The field is public, so a format assigned from outside is returned as is and this
        // resource is never read.
        if (null == dateFormat) {
            dateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_date_format_mm_dd_yyyy), Locale.US);
        }

        return dateFormat;
    }

    public static DateFormat getRichReceiptDateFormat(@NonNull Context context) {
        if (null == richReceiptDateFormat) {
            richReceiptDateFormat = new SimpleDateFormat(context.getString(R.string.pncpay_rich_receipt_date_format), Locale.US);
        }

        return richReceiptDateFormat;
    }

    /**
     * Formats an amount as whole US dollars
     * Returns the value stripped of "$", "," and spaces if it fails to parse
     *
     * @param aValue The raw string
     * @return It'll make a best effort to format like {@link #formatAmount(BigDecimal)}, without cents
     */
    public static String formatCurrencyWhole(String aValue) {
        String answer = aValue;
        if (answer != null) {
            // "$1,234.56" becomes "1234.56", which parses and formats with no fraction digits to
            // "$1,235".
            answer = answer.replaceAll("[$, ]", "");

            try {
                NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                format.setMaximumFractionDigits(0);
                answer = format.format(Double.valueOf(answer));
            } catch (NumberFormatException nfe) {
                if (nfe.getMessage() != null) {
                    nfe.getMessage();
                }
            }
        }

        return answer;
    }

    /**
     * Is the app a debug build type
     */
    public static boolean isDebuggable(Context context) {
        // Checks the debuggable bit in the application flags.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }
    /**
     * Compares if the SIGNATURE is invalid
     */
    public static boolean isSignatureInvalid(Context aContext) {
        PackageManager packageManager = aContext.getPackageManager();
        String sha1 = "pGtdbW/Ne7FhliTUy+cDJWWHM3c=";
        try {
            PackageInfo info = packageManager.getPackageInfo(aContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                // "SHA" selects SHA-1, and the Base64 result is trimmed because the DEFAULT flag
                // ends it with a line break.
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                if (sha1.equals(Base64.encodeToString(md.digest(), Base64.DEFAULT).trim())) {
                    // Any one matching certificate is enough to count the signature as valid.
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        // Reached when no certificate matches or when any exception is thrown, so a failed lookup
        // also reports the signature as invalid.
        return true;
    }
}
