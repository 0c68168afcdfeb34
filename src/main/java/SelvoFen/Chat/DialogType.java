/*
 * Turns ints and strings into a DialogType. MAIN is the default for missing input or input that
 * matches no constant, and a string that is not an exact name is logged as an error before a
 * second, looser try.
 */
package SelvoFen.Chat;

import SelvoFen.errors.ErrorCode;
import SelvoFen.util.log.Logger;

import android.text.TextUtils;

/***
 * This enum describes the type of a dialog.
 */

public enum  DialogType {
    MAIN, POST_SURVEY, AGENT, OTHER;

    private static final String TAG = "DialogType";

    /**
     * Ints index the declaration order, so 1 gives POST_SURVEY and negatives or 4 or more give MAIN.
     */
    public static DialogType parse(int intValue) {
        DialogType value = MAIN;
        if (intValue >= 0 && intValue < DialogType.values().length) {
            value = DialogType.values()[intValue];
        }
        return value;
    }

    public static DialogType parse(String stringValue){
        DialogType value = MAIN;
        // A null or empty string returns MAIN without calling valueOf or logging anything.
        if (!TextUtils.isEmpty(stringValue)){
            try {
                // The exact, case-sensitive lookup is tried first, so "agent" fails here.
                value = DialogType.valueOf(stringValue);
            } catch (Exception exception){
                Logger.error(TAG, ErrorCode.ERR_00000060, "Failed to parse DialogType from string: " + stringValue,  exception);

                // A case-insensitive scan follows the logged failure, so "agent" gives AGENT while
                // "survey" stays MAIN.
                for (DialogType dialogType: DialogType.values()){
                    if (dialogType.name().equalsIgnoreCase(stringValue)){
                        value = dialogType;
                        break;
                    }
                }
            }
        }
        return value;
    }
}
