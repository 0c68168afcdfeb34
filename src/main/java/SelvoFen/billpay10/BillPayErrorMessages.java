/*
 * Resolves a bill pay error code to user-facing text from two static tables: a mutable map of
 * fixed English messages and a one-entry immutable map of string resource ids, which need a
 * Context to read.
 */
package SelvoFen.billpay10;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;

import com.sytarix.ecommerce.mobile.R;

import java.util.HashMap;
import java.util.Map;

public class BillPayErrorMessages {

    public static final HashMap<String, String> messagesByCode = new HashMap<>();
    public static final Map<String, Integer> resourceIdsByCode;

    static {
        messagesByCode.put("mbl.billpay.0026", "Please type a valid, 10-digit phone number for the company or person you want to pay.");
        messagesByCode.put("mbl.billpay.0027", "You are not enrolled for Bill Pay. Please sign in to Online Banking to enroll.");
        messagesByCode.put("mbl.billpay.0028", "You've already added this company or person to your list of bills. Please enter the information for a different company or person.");
        messagesByCode.put("mbl.billpay.0029", "Field is missing");
        messagesByCode.put("mbl.billpay.0031", "Invalid account number");
        messagesByCode.put("mbl.billpay.0033", "This service is temporarily unavailable. Please try again later.");
        messagesByCode.put("mbl.billpay.0035", "Invalid address. Please check the address details and correct the information.");
        // MapUtil.mapOf returns an immutable map, so unlike messagesByCode this table can't be
        // extended at runtime.
        resourceIdsByCode = MapUtil.mapOf("mbf.mbf-bill-pay-payee-initiation-outer-api.1025", R.string.bill_pay_incorrect_address_line1_add_payee);
    }

    @Nullable
    public static String getErrorMessage(@NotNull Context context, @NotNull String code) {
        // Literal messages are checked first, so a code present in both maps returns its literal
        // text. The Context is used only for the resource table.
        if (messagesByCode.containsKey(code)) {
            return messagesByCode.get(code);
        }
        if (resourceIdsByCode.containsKey(code)) {
            return context.getResources().getString(resourceIdsByCode.get(code));
        }
        // Unknown codes, including case variants of known ones, give null, so callers must handle
        // a missing message.
        return null;
    }
}
