/*
 * Turns ints and strings into a CloseReason. SYSTEM is the default for missing input or input that
 * matches no constant, and a string that is not an exact name is logged as an error before a
 * second, looser try.
 */
package SelvoFen.Chat;

import SelvoFen.errors.ErrorCode;
import SelvoFen.util.log.Logger;

import android.text.TextUtils;

public enum  CloseReason {
    CONSUMER, AGENT, SYSTEM, TIMEOUT;

    private static final String TAG = "CloseReason";

    /**
     * Ints index the declaration order: 0 is CONSUMER and 3 is TIMEOUT. A negative int or one of 4
     * or more gives SYSTEM.
     */
    public static CloseReason parse(int intValue) {
        CloseReason value = SYSTEM;
        if (intValue >= 0 && intValue < CloseReason.values().length) {
            value = CloseReason.values()[intValue];
        }
        return value;
    }

    public static CloseReason parse(String stringValue){
        CloseReason value = SYSTEM;
        // A null or empty string returns SYSTEM without calling valueOf or logging anything.
        if (!TextUtils.isEmpty(stringValue)){
            try {
                // The exact, case-sensitive lookup is tried first, so "timeout" fails here.
                value = CloseReason.valueOf(stringValue);
            } catch (Exception exception){
                Logger.error(TAG, ErrorCode.ERR_00000057, "Failed to parse CloseReason from string: " + stringValue, exception);

                // A case-insensitive scan follows the logged failure, so "timeout" gives TIMEOUT
                // while "closed" stays SYSTEM.
                for (CloseReason closeReason: CloseReason.values()){
                    if (closeReason.name().equalsIgnoreCase(stringValue)){
                        value = closeReason;
                        break;
                    }
                }
            }
        }
        return value;
    }
    }
