/*
 * Holds one status string and maps it to icon, message and title resource ids for an error screen.
 * The status starts as NONE, and setStatus replaces null or empty input with NONE, so the switches
 * never see null.
 */
package com.sytarix.mbl.vwallet.model;

import androidx.annotation.NonNull;

import com.sytarix.ecommerce.mobile.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VWStatus {

    private String status;

    public VWStatus() {
        this.status = Status.NONE;
    }

    public int getIconResId() {
        // NO_INTERNET and APP_FAIL share one icon; NONE, NETWORK_ERROR and any other string fall
        // to the default icon.
        switch (getStatus()) {
            case Status.NO_INTERNET:
            case Status.APP_FAIL:
                return R.drawable.pncpay_card_fail_icon;
            default:
            case Status.NONE:
                return R.drawable.pncpay_no_cards_error_icon;
        }
    }

    public int getMessageResId() {
        // NO_INTERNET and APP_FAIL each get their own message, while NETWORK_ERROR, NONE and any
        // unknown string share the network message; getTitleResId follows the same pattern for
        // titles.
        switch (getStatus()) {

            case Status.NO_INTERNET:
                return R.string.vw_no_internet_message;
            case Status.APP_FAIL:
                return R.string.vw_app_fail_message;
            case Status.NETWORK_ERROR:
            default:
                return R.string.vw_error_message_network;

        }
    }

    public String getStatus() {
        return status;
    }

    public int getTitleResId() {
        switch (getStatus()) {

            case Status.NO_INTERNET:
                return R.string.vw_no_internet_title;
            case Status.APP_FAIL:
                return R.string.vw_app_fail_title;
            case Status.NETWORK_ERROR:
            default:
                return R.string.vw_error_title_network;

        }
    }

    public void setStatus(@Status @NonNull String status) {
        // A null or empty status recurses once with NONE, which is non-empty, so the recursion
        // stops there.
        if (status == null || status.isEmpty()) {
            setStatus(Status.NONE);
            return;
        }
        this.status = status;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        String NONE = "NONE";
        String NETWORK_ERROR = "NETWORK_ERROR";
        String NO_INTERNET = "NO_INTERNET";
        String APP_FAIL = "APP_FAIL";
    }
}
