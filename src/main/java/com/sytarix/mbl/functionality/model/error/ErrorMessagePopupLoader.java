/*
 * Builds the modal dialogs shown for error responses. A caller passes a PncError, and
 * createErrorPopup or createCallPopup scans its message for a token that looks like a phone
 * number. If one is found, the dialog gets a button that dials that token through callNumber or
 * callNumberWithCallback. If none is found, createErrorPopup picks the dialog by error code and
 * delegates to createPopup, while createCallPopup returns null. None of the dialogs built here can
 * be dismissed by touching outside or by cancelling; the user has to press a button.
 */
package com.sytarix.mbl.functionality.model.error;

import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widgets.GenericDialog;

import android.app.Activity;
import android.content.Context;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;

import java.util.StringTokenizer;

/**
 * Use this class to process the Zelle APIs error from Zelle Platform and display corresponding popup with action required
 */
public class ErrorMessagePopupLoader {

    /**
     * Builds a one-button dialog. The single action goes on the negative slot with button mode 1.
     * The title is applied only when a resource id is given, so passing null gives a dialog
     * without a title row. The listener may be null.
     */
    public static GenericDialog createPopup(@NonNull Context context, @Nullable @StringRes final Integer title, final String message,
                                            @StringRes final int buttonTextId, @Nullable final GenericDialog.NegativeButtonListener onClickListener) {

        GenericDialog.Builder builder = new GenericDialog.Builder(context);

        if (title != null) {
            builder.setTitleRes(title)
                    .setTitleLayoutType(1);
        }

        builder.setMessage(message)
                .setNegativeButton(buttonTextId, onClickListener)
                .setButtonMode(1)
                .setCanceledOnTouchOutside(false)
                .setCancelable2(false);

        return builder.build();
    }

    /**
     * Returns null when the error code is one of the silent codes and no phone number appears in
     * the message. Callers must handle a null dialog.
     */
    public static GenericDialog createErrorPopup(@NonNull Context context, @NonNull PncError pncError, @Nullable @StringRes final Integer title, @Nullable final GenericDialog.NegativeButtonListener onClickListener) {

        //Detects a phone number in the error message
        StringTokenizer stringTokenizer = new StringTokenizer(pncError.getMessage());
        // StringTokenizer with no delimiter argument splits on whitespace, so "call 800-555-1234
        // now" yields three tokens. The first token that passes the check wins, and later tokens
        // are never looked at.
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            //Strip format to unformatted number
            String unFormattedString = TextFormatter.digitsOnly(token);

            //Regex pattern for $+ phone number
            String phoneRegex = "^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$";
            // The regex accepts an optional "+", an optional leading 1, then groups of 3, 3 and 4
            // digits with optional separators. For example, "8005551234" and "18005551234" match
            // but "5551234" does not.
            if (unFormattedString.matches(phoneRegex)) {
                //Build a popup with a button that calls the number found in the message
                GenericDialog.Builder builder = new GenericDialog.Builder(context);

                if (title != null) {
                    builder.setTitleRes(title)
                            .setTitleLayoutType(1);
                }

                // The message is shown unchanged. The call button lambda captures the raw token,
                // not the stripped string, so any formatting in the token reaches the dialer.
                builder.setMessage(pncError.getMessage())
                        .setNegativeButton(com.qualevik.fidosdklib.R.string.ok, onClickListener)
                        .setPositiveButton(R.string.call_pnc_positive_button, (dialog) -> callNumber(context, token, dialog))
                        .setButtonMode(1)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable2(false);

                return builder.build();
            }
        }

        //No phone number found, pick the popup by error code
        switch (pncError.getCode()) {
            // These codes produce no dialog at all, but only when the message held no phone
            // number, because the phone check runs before this switch.
            case "mbf.mbf-zelle-send-payments-outer-api.1006":
            case "mbf.mbf-zelle-send-payments-outer-api.1035":
            case "mbf.mbf-zelle-send-payments-outer-api.1037":
            case "mbf.mbf-zelle-enrollment-outer-api.0090":
            case "mbf.mbf-zelle-enrollment-outer-api.1013":
            case "mbl.zelle.0025":
            case "mbl.zelle.0044":
            case "mbl.zelle.0055":
            case "mbl.zelle.0056":
            case "mbf.mbf-zelle-manage-preference-outer-api.1010":
                //No popup for these codes
                return null;
            // These codes get a single Close button. The button's listener is the caller's, so
            // closing behaviour is up to them.
            case "mbf.mbf-zelle-send-payments-outer-api.1017":
            case "mbf.mbf-zelle-send-payments-outer-api.9999":
            case "mbf.mbf-zelle-enrollment-outer-api.1006":
            case "mbf.mbf-zelle-enrollment-outer-api.1007":
            case "mbf.mbf-zelle-enrollment-outer-api.1008":
            case "mbf.mbf-zelle-enrollment-outer-api.1009":
            case "mbf.mbf-zelle-enrollment-outer-api.1010":
            case "mbf.mbf-zelle-enrollment-outer-api.1015":
            case "mbf.mbf-zelle-enrollment-outer-api.1017":
            case "mbl.authentication.0000":
            case "mbl.authentication.0004":
            case "mbl.authentication.0005":
            case "mbl.authentication.0006":
            case "mbf.mbf-zelle-manage-preference-outer-api.1005":
            case "mbf.mbf-zelle-manage-preference-outer-api.1006":
            case "mbf.mbf-zelle-manage-preference-outer-api.1007":
            case "mbf.mbf-zelle-manage-preference-outer-api.1008":
            case "mbf.mbf-zelle-manage-preference-outer-api.1009":
            case "mbf.mbf-zelle-manage-preference-outer-api.1011":
            case "mbf.mbf-zelle-manage-preference-outer-api.1012":
            case "mbf.mbf-zelle-manage-preference-outer-api.1014":
                return createPopup(context, title, pncError.getMessage(), R.string.close, onClickListener);
            // These codes get a Retry label instead. The same listener is used, so any retry has
            // to happen inside the caller's listener.
            case "mbf.mbf-zelle-enrollment-outer-api.9999":
            case "mbl.authentication.0007":
            case "mbl.authentication.0008":
            case "mbl.authentication.0009":
            case "mbl.authentication.9999":
                return createPopup(context, title, pncError.getMessage(), R.string.retry, onClickListener);
            // Any code not listed above, including a new one, falls through to a plain OK dialog.
            default:
                //generic error message
                return createPopup(context, title, pncError.getMessage(), com.qualevik.fidosdklib.R.string.ok, onClickListener);
        }
    }

    /**
     * Builds a two-button dialog offering to call the number found in the error message, or
     * returns null when no token passes the phone check. Unlike createErrorPopup, the error code
     * is never consulted here.
     */
    public static GenericDialog createCallPopup(@NonNull Context context, @NonNull PncError pncError, @Nullable @StringRes final Integer title,
                                                @Nullable final GenericDialog.ButtonListener onClickListener, @Nullable final GenericDialog.ButtonListener onCallClickListener) {

        //Detects a phone number in the error message
        StringTokenizer stringTokenizer = new StringTokenizer(pncError.getMessage());
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            //Strip format to unformatted number
            String unFormattedString = TextFormatter.digitsOnly(token);

            //Regex pattern for $+ phone number
            String phoneRegex = "^\\+?1?[-.\\s]?\\(?([0-9]{3})\\)?[-.\\s]?([0-9]{3})[-.\\s]?([0-9]{4})$";
            if (unFormattedString.matches(phoneRegex)) {
                //Build a popup with a button that calls the number found in the message
                GenericDialog.Builder builder = new GenericDialog.Builder(context);

                // The title is passed to setTitleRes without a null check, unlike the other
                // builders. Here the call action sits on the negative slot and "maybe later" on
                // the positive slot.
                builder.setTitleRes(title)
                        .setTitleLayoutType(1)
                        .setMessage(pncError.getMessage())
                        .setNegativeButton(R.string.call_pnc_positive_button, (dialog) -> callNumberWithCallback(context, token, onCallClickListener, dialog))
                        .setButtonMode(1)
                        .setCanceledOnTouchOutside(false)
                        .setCancelable2(false);

                // A null listener is passed through as a null positive listener, so the button
                // carries no caller callback.
                if (onClickListener != null) {
                    //If there's a listener passed in
                    builder.setPositiveButton(R.string.maybe_later, (dialog) -> onClickListener.onClick(dialog));
                } else {
                    //No listener passed in. Just close and do nothing else
                    builder.setPositiveButton(R.string.maybe_later, null);
                }

                return builder.build();
            }
        }
        // Reached when the message has no tokens, for example when it is empty or only whitespace,
        // or when no token matches.
        return null;
    }

    /**
     * Requires that the context is an Activity; any other Context makes the cast throw
     * ClassCastException when the button is pressed.
     */
    public static void callNumber(Context context, String token, GenericDialog dialog) {
        PhoneUtils.dialNumber((Activity)context, token);
    }

    /**
     * Dials first and then notifies the caller, so the callback runs after the dial request has
     * been made. The same Activity cast precondition as callNumber applies.
     */
    public static void callNumberWithCallback(Context context, String token, GenericDialog.ButtonListener onCallClickListener, GenericDialog dialog) {
        PhoneUtils.dialNumber((Activity)context, token);

        // If the onCallClickListener has a defined listener, run its logic
        if (onCallClickListener != null) {
            // The dialog is forwarded so the callback can act on the dialog that was clicked.
            onCallClickListener.onClick(dialog);
        }
    }
}
