package com.talratia.otrf.appinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.util.Pair;

import com.talratia.otrf.io.EncodingUtil;
import com.talratia.otrf.strings.Strings2;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

/**
 * Static helpers that read SIM and subscription data. Per-slot methods do not throw on failure:
 * they report an ErrorCode value, either as the int or as its decimal string.
 */
public class SimUtils {

    /**
     * Each code is a distinct power of two from 0x10000 up. This keeps them above the small
     * TelephonyManager SIM_STATE_* values that getSimState also returns through the same int.
     */
    public enum ErrorCode {
        GENERAL_ERROR(0x10000),
        UNSUPPORTED_API(0x20000),
        WRONG_SLOT_INDEX(0x40000),
        NO_PERMISSION(0x80000),
        ;

        private final int code;

        ErrorCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Valid slot indexes are 0 to SLOT_COUNT - 1, so 0..2. getSimState and
     * getSubscriptionInfoForSlot answer anything else with WRONG_SLOT_INDEX.
     */
    private static final int SLOT_COUNT = 3;
    private static final int FIRST_SLOT_INDEX = 0;

    public static int getSlotCount() {
        return SLOT_COUNT;
    }

    /**
     * Retrieves the status of the device's SIM card in the given slot.
     *
     * @param context Context for accessing system service
     *
     * @param slotIndex Slot index of the SIM card (beginning at 0).
     *
     * @return The status of the SIM card in the given slot in the device, or an error code.
     * One of:
     * <ul>
     *     <li>{@link TelephonyManager#SIM_STATE_UNKNOWN}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_ABSENT}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_PIN_REQUIRED}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_PUK_REQUIRED}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_NETWORK_LOCKED}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_READY}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_NOT_READY}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_PERM_DISABLED}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_CARD_IO_ERROR}</li>
     *     <li>{@link TelephonyManager#SIM_STATE_CARD_RESTRICTED}</li>
     *     <li>An error code ({@link ErrorCode#GENERAL_ERROR} or {@link ErrorCode#UNSUPPORTED_API}
     *     or {@link ErrorCode#WRONG_SLOT_INDEX})</li>
     * </ul>
     */
    public static int getSimState(Context context, int slotIndex) {
        // Stays GENERAL_ERROR for a null context, and also when no TelephonyManager is available.
        ErrorCode result = ErrorCode.GENERAL_ERROR;

        if (context == null) {
            return result.getCode();
        }

        TelephonyManager tm =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            if (slotIndex >= 0 && slotIndex < SLOT_COUNT) {
                // The per-slot getSimState(int) overload needs API 26. Older levels get
                // UNSUPPORTED_API rather than the state of the default SIM.
                if (Build.VERSION.SDK_INT >= 26) {
                    return tm.getSimState(slotIndex);
                }
                result = ErrorCode.UNSUPPORTED_API;
            } else {
                result = ErrorCode.WRONG_SLOT_INDEX;
            }
        } else {
            Logger2.log(Strings2.TELEPHONY_UNAVAILABLE.get());
        }
        return result.getCode();
    }

    /**
     * Returns the alphabetic operator name or an empty String. The alphabetic name is retrieved
     * from the first available SIM
     *
     * @param context
     * @return The String with the SIM operator name.
     *
     */
    public static String getSimOperatorName(Context context) {
        // Precondition: context must not be null, since it is dereferenced without a check.
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager == null) {
            Logger2.log(Strings2.TELEPHONY_UNAVAILABLE.get());
            return "";
        }

        // The name is only read when the default SIM is READY. Absent, locked or not-ready SIMs
        // all yield an empty string.
        if (telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return "";
        }

        return telephonyManager.getSimOperatorName();
    }

    /**
     * Returns null unless READ_PHONE_STATE passes both the reflective check and
     * PermissionStatus.isAllowed. The second check only runs when the first succeeds. Callers log
     * a null result as telephony being unavailable.
     */
    public static TelephonyManager getTelephonyManager(Context context) {
        boolean permissionAllowed =
                PermissionUtils.checkPermissionReflective(context, Manifest.permission.READ_PHONE_STATE);
        boolean permissionAllowedByUser = permissionAllowed
                && PermissionStatus.isAllowed(context, Manifest.permission.READ_PHONE_STATE);

        return permissionAllowedByUser
                ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)
                : null;
    }

    /**
     * Returns the phone number of the SIM in the given slot.
     * Below API 33 {@link SubscriptionInfo#getNumber()} is used; from API 30 on this also needs
     * a permission or carrier privileges.
     * From API 33 on, SubscriptionManager#getPhoneNumber is used instead.
     *
     * @param context Context for accessing system service
     *
     * @param slotIndex Slot index of the SIM card (beginning at 0)
     *
     * @return A pair of the phone number (or an empty string) and an error code (0 on success)
     */
    public static Pair<String, Integer> getPhoneNumberForSlot(Context context, int slotIndex) {
        int sdkVersion = Build.VERSION.SDK_INT;
        Pair<SubscriptionInfo, Integer> subscriptionInfoAndError = getSubscriptionInfoForSlot(context, slotIndex);
        SubscriptionInfo info = subscriptionInfoAndError.first;
        // The lookup's error code is passed on with an empty number. A slot with access granted
        // but no active subscription gives ("", 0), so a 0 code alone does not prove a number was
        // found.
        if (info == null) {
            return new Pair<>("", subscriptionInfoAndError.second);
        }
        Pair<String, Integer> phoneNumberAndError;
        // Each helper also refuses the other side of API 33 with UNSUPPORTED_API, so this split
        // and their guards must stay in step.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            phoneNumberAndError =  getPhoneNumberFromSubscription(context, info);
        } else {
            phoneNumberAndError =  getNumberFromInfo(context, info);
        }
        return phoneNumberAndError;
    }

    /**
     * @param context Context for accessing system service
     *
     * @return The subscriber id of the first SIM, or an empty string on API 29 and later.
     */
    public static String getSubscriberId(Context context) {
        // Without READ_PHONE_STATE getTelephonyManager returns null, so a missing permission is
        // logged the same way as missing telephony.
        TelephonyManager telephonyManager = getTelephonyManager(context);

        if (telephonyManager == null) {
            Logger2.log(Strings2.TELEPHONY_UNAVAILABLE.get());
            return "";
        }
        String result = "";
        // Only read up to API 28; an empty string is returned from API 29 on.
        if (Build.VERSION.SDK_INT < 29) {
            result = telephonyManager.getSubscriberId();
        }
        return result;
    }

    /**
     * Reads the number only with the permission named by PHONE_NUMBER_PERMISSION or with carrier
     * privileges. Otherwise the number stays empty and NO_PERMISSION is returned.
     */
    private static Pair<String, Integer> getPhoneNumberFromSubscription(Context context, SubscriptionInfo info) {
        String phoneNumber = "";
        Integer errorCode = 0;

        if (context == null || info == null) {
            return new Pair<>("", ErrorCode.GENERAL_ERROR.getCode());
        }

        // SubscriptionManager#getPhoneNumber exists only from API 33, hence this guard even though
        // the caller already splits on that level.
        if (Build.VERSION.SDK_INT < 33) {
            return new Pair<>(phoneNumber, ErrorCode.UNSUPPORTED_API.getCode());
        }

        boolean hasPrivilegedPermission = false;
        if (PermissionUtils.hasPermission(context, Strings2.PHONE_NUMBER_PERMISSION.get())) {
            hasPrivilegedPermission = true;
        } else {
            TelephonyManager telMan = (TelephonyManager)
                    context.getSystemService(Strings2.TELEPHONY_SERVICE_NAME.get());
            if (telMan != null) {
                hasPrivilegedPermission = telMan.hasCarrierPrivileges();
            }
        }
        if (hasPrivilegedPermission) {
            // Any exception from the lookup becomes GENERAL_ERROR with an empty number. A null
            // SubscriptionManager leaves the number empty with code 0.
            try {
                SubscriptionManager subMan = (SubscriptionManager)
                        context.getSystemService(Strings2.SUBSCRIPTION_SERVICE_NAME.get());
                if (subMan != null) {
                    phoneNumber = subMan.getPhoneNumber(info.getSubscriptionId());
                }
            } catch (Exception ex) {
                errorCode = ErrorCode.GENERAL_ERROR.getCode();
            }
        } else {
            errorCode = ErrorCode.NO_PERMISSION.getCode();
        }
        return new Pair<>(phoneNumber, errorCode);
    }

    /*
        Read from system properties if available
        Otherwise return empty string
     */
    public static String getShortCodeList(Context context) {
        // The fallback property is read only when the first one is null or empty.
        String codeList = DeviceInfoCollector.getSystemPropertyByName(context,
                Strings2.SHORT_CODES_PROPERTY.get());
        if (codeList == null || codeList.isEmpty()) {
            codeList = DeviceInfoCollector.getSystemPropertyByName(context,
                    Strings2.SHORT_CODES_FALLBACK_PROPERTY.get());
        }
        if (codeList == null || codeList.isEmpty())
            return "";
        // Each comma-separated entry is cut to its first 4 characters, then the entries are joined
        // with ';'. Example: "12345,67,890" gives "1234;67;890".
        String[] codes = codeList.split(",");
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].length() > 4)
                codes[i] = codes[i].substring(0, 4);
        }
        String ret = "";
        for (int i = 0; i < codes.length; i++) {
            ret += codes[i] + ";";
        }
        return ret.substring(0, ret.length() - 1);                 // Remove trailing semicolon
    }

    /*
       The ICCID is obtained via SubscriptionInfo.getIccId(). From API 29 on, reading it
       needs an extra permission or carrier privileges.
     */
    public static String getIccIdForSlot(Context context, int slotIndex) {

        // Errors come back in the same String as the ICCID, as the decimal code. For example,
        // NO_PERMISSION (0x80000) is returned as "524288".
        String iccId, errorValue;
        int sdkVersion = Build.VERSION.SDK_INT;
        Pair<SubscriptionInfo, Integer> pair = getSubscriptionInfoForSlot(context, slotIndex);
        if (pair.first != null) {

            // Info is only non-null when SUBSCRIPTION_PERMISSION or carrier privileges were
            // present. From API 29 this repeats that test before the ICCID read.
            if (sdkVersion >= Build.VERSION_CODES.Q &&
                    !PermissionUtils.hasPermission(context, Strings2.SUBSCRIPTION_PERMISSION.get())) {
                TelephonyManager telMan = (TelephonyManager)
                        context.getSystemService(Strings2.TELEPHONY_SERVICE_NAME.get());
                if (telMan != null && telMan.hasCarrierPrivileges()) {
                    iccId = pair.first.getIccId();
                } else {
                    iccId = errorValue = Integer.toString(ErrorCode.NO_PERMISSION.getCode());
                }
            } else {
                iccId = pair.first.getIccId();
            }
        } else {
            // A null info with code 0 (access granted, no active subscription in the slot) returns
            // "0".
            errorValue = Integer.toString(pair.second);
            iccId = errorValue;
        }
        return iccId;
    }

    /**
     * Returns (info, 0) on success. Info may also be null with code 0 when access is granted but
     * the slot has no active subscription. Checks run in this order: null context, bad slot,
     * missing SubscriptionManager, then permission.
     */
    private static Pair<SubscriptionInfo, Integer> getSubscriptionInfoForSlot(Context context, int slotIndex) {
        SubscriptionInfo info = null;
        Integer errorValue = 0;
        if (context == null) {
            return new Pair<>(info, ErrorCode.GENERAL_ERROR.getCode());
        }
        if (slotIndex < 0 || slotIndex >= SLOT_COUNT) {
            return new Pair<>(info, ErrorCode.WRONG_SLOT_INDEX.getCode());
        }
        SubscriptionManager subscriptionManager = (SubscriptionManager)
                context.getSystemService(Strings2.SUBSCRIPTION_SERVICE_NAME.get());
        if (subscriptionManager == null) {
            return new Pair<>(info, ErrorCode.UNSUPPORTED_API.getCode());
        }
        boolean hasAccess = true;

        if (!PermissionUtils.hasPermission(context, Strings2.SUBSCRIPTION_PERMISSION.get())) {
            hasAccess = false;
            // NO_PERMISSION survives only if carrier privileges are also missing. Gaining access
            // resets the code to 0 below.
            errorValue = ErrorCode.NO_PERMISSION.getCode();
            // We check if the caller has carrier privileges
            TelephonyManager telMan = (TelephonyManager)
                    context.getSystemService(Strings2.TELEPHONY_SERVICE_NAME.get());
            if (telMan != null) {
                hasAccess = telMan.hasCarrierPrivileges();
            }
        }

        if (hasAccess) {
            errorValue = 0;
            info = subscriptionManager.getActiveSubscriptionInfoForSimSlotIndex(slotIndex);
        }
        return new Pair<>(info, errorValue);
    }

    /**
     *
     * @param context Context for accessing system service
     *
     * @return The Serial number of the first SIM, if applicable, or null.
     * Calling this method on API 29 or later will always return an empty string.
     *
     */
    public static String getSimSerialNumber(Context context) {
        // Returns an empty string, not null, when telephony or READ_PHONE_STATE is unavailable.
        TelephonyManager telephonyManager = getTelephonyManager(context);

        if (telephonyManager == null) {
            Logger2.log(Strings2.TELEPHONY_UNAVAILABLE.get());
            return "";
        }
        String result = "";
        // Only read up to API 28; an empty string is returned from API 29 on.
        if (Build.VERSION.SDK_INT < 29) {
            result = telephonyManager.getSimSerialNumber();
        }
        return result;
    }

    /**
     * Returns the phone number string for line 1, for example in the case of a GSM phone.
     * @param context Context for accessing system service
     *
     * @return A String with the line1 phone number, If the implementation cannot
     * retrieve the line 1 number for device, or if the phone type is unknown, then
     * an empty string is returned.
     */
    public static String getLine1Number(Context context) {
        String originalNumber;
        boolean hasPermission = false;
        // In Android SDK >= 30 apps targeted to SDK >= 30 must have this permission: PERMISSION_GRANTED
        if (Build.VERSION.SDK_INT >= 30 && PackageInfoUtils.getTargetSdk(context) >= 30) {
            hasPermission = PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_NUMBERS);
        } else {
            // Below that combination, either READ_PHONE_STATE or READ_SMS is enough.
            hasPermission = PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE) ||
                    PermissionUtils.hasPermission(context, Manifest.permission.READ_SMS) ;
        }
        if (hasPermission) {
            // Fetched directly instead of through getTelephonyManager, so only the permission
            // chosen above gates this read.
            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            if (telephonyManager == null) {
                Logger2.log(Strings2.TELEPHONY_UNAVAILABLE.get());
                return "";
            }

            originalNumber = telephonyManager.getLine1Number();
            if (originalNumber == null) {
                originalNumber = ""; // Return empty string instead of null
            }
            // The number is converted to bytes in LINE1_CHARSET and decoded again with
            // LINE1_ENCODING. An unsupported charset name yields an empty string, not the raw
            // number.
            if(!originalNumber.isEmpty()) {
                try {
                    originalNumber =
                            EncodingUtil.readString(new ByteArrayInputStream(originalNumber.getBytes(Strings2.LINE1_CHARSET.get())),
                                    Strings2.LINE1_ENCODING.get());
                }
                catch (UnsupportedEncodingException ex) {
                    originalNumber = "";
                }
            }
        } else {
            originalNumber = "";
        }
        return originalNumber;
    }

    /*
       An empty value will be returned if the MNC is not available.
     */
    public static String getMncForSlot(Context context, int slotIndex) {

        // From API 29 the string form keeps leading zeros. Below it, getMnc() returns an int, so
        // an MNC of "01" comes back as "1". On failure the decimal error code is returned in place
        // of the MNC.
        String value;
        int sdkVersion = Build.VERSION.SDK_INT;
        Pair<SubscriptionInfo, Integer> pair = getSubscriptionInfoForSlot(context, slotIndex);
        if (pair.first != null) {
            SubscriptionInfo info = pair.first;
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                String mnc = info.getMncString();
                value = mnc == null ? "" : mnc;
            } else {
                value = String.valueOf(info.getMnc());
            }
        } else {
            value = Integer.toString(pair.second);
        }
        return value;
    }

    public static String isEmbeddedForSlot(Context context, int slotIndex) {

        String value;
        int sdkVersion = Build.VERSION.SDK_INT;

        // isEmbedded needs API 28. This check runs before the lookup, so lower levels never query
        // subscriptions.
        if (sdkVersion < Build.VERSION_CODES.P) {
            return Integer.toString(ErrorCode.UNSUPPORTED_API.getCode());
        }
        Pair<SubscriptionInfo, Integer> pair = getSubscriptionInfoForSlot(context, slotIndex);
        if (pair.first != null) {
            SubscriptionInfo info = pair.first;
            /*
                Return whether the subscription is on an embedded eUICC, as 1 or 0.
             */
            value = String.valueOf(info.isEmbedded() ? 1 : 0);
        } else {
            value = Integer.toString(pair.second);
        }
        return value;
    }

    /*
       An empty value will be returned if the MCC is not available.
     */
    public static String getMccForSlot(Context context, int slotIndex) {

        String value;
        int sdkVersion = Build.VERSION.SDK_INT;
        // As with the MNC, only the API 29 string form keeps leading zeros. On failure the decimal
        // error code is returned instead.
        Pair<SubscriptionInfo, Integer> pair = getSubscriptionInfoForSlot(context, slotIndex);
        if (pair.first != null) {
            SubscriptionInfo info = pair.first;
            if (sdkVersion >= Build.VERSION_CODES.Q) {
                String mcc = info.getMccString();
                value = mcc == null ? "" : mcc;
            } else {
                value = String.valueOf(info.getMcc());
            }
        } else {
            value = Integer.toString(pair.second);
        }
        return value;
    }

    /**
     * The result is the SIM operator digits followed directly by the LAC in decimal, with no
     * separator. Operator "310260" with LAC 1234 gives "3102601234". Missing parts are simply left
     * out.
     */
    public static String getOperatorAndLac(Context context, boolean notifyPermission) {
        TelephonyManager telephonyManager = getTelephonyManager(context);

        String logMessage;
        if (telephonyManager == null) {
            logMessage = Strings2.TELEPHONY_UNAVAILABLE.get();
            Logger2.log(logMessage);
            return "";
        }

        int lac = 0;
        String operatorAndLac = "";
        String simOperator = telephonyManager.getSimOperator();

        // getCellLocation() is only applicable to gsm phones.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
                telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            // The LAC is read only when notifyPermission is true and a location permission is
            // held, in addition to the API and GSM limits above.
            if (notifyPermission && hasLocationPermission(context)) {
                // This cast relies on the PHONE_TYPE_GSM check above.
                GsmCellLocation cellLocation = (GsmCellLocation)telephonyManager.getCellLocation();
                if (cellLocation != null) {
                    lac = cellLocation.getLac();
                }
            } else {
                logMessage = Strings2.CELL_LOCATION_SKIPPED.get();
                Logger2.log(logMessage);
            }
        }

        if (simOperator != null && !simOperator.equals("")) {
            operatorAndLac += simOperator;
        }

        // A LAC of 0 or below is not appended, so the result is then the operator alone.
        if (lac > 0) {
            operatorAndLac += Integer.toString(lac);
        }

        logMessage = Strings2.OPERATOR_LOG_PREFIX.get() + operatorAndLac;
        Logger2.log(logMessage);

        return operatorAndLac;
    }

    /**
     * Check whether the current app has the location permission.
     * @return true if the current app has sufficient permission to access location.
     */
    private static boolean hasLocationPermission(Context context) {
        // The result depends only on LOCATION_PERMISSION or its alternative. The extra permission
        // checked from API 29 only adds a log line.
        boolean has = false;
        int result = -1;

        if (Build.VERSION.SDK_INT >= 29 &&
                com.talratia.otrf.appinfo.PackageInfoUtils.getTargetSdk(context) >= 29) {
            result = context.checkCallingOrSelfPermission(
                    Strings2.EXTRA_LOCATION_PERMISSION.get());
            if (result != PackageManager.PERMISSION_GRANTED) {
                String logMessage = Strings2.EXTRA_LOCATION_PERMISSION_MISSING.get();
                Logger2.log(logMessage);
            }
        }

        result = context.checkCallingOrSelfPermission(Strings2.LOCATION_PERMISSION.get());
        if (result != PackageManager.PERMISSION_GRANTED) {
            result = context.checkCallingOrSelfPermission(Strings2.LOCATION_PERMISSION_ALT.get());
        }

        if (result == PackageManager.PERMISSION_GRANTED) {
            has = true;
        }

        return has;
    }

    /**
     * Below API 30 the number is read without a check. From API 30 the read needs one of: a target
     * of 29 or lower with SUBSCRIPTION_PERMISSION, either phone-number permission, or carrier
     * privileges.
     */
    private static Pair<String, Integer> getNumberFromInfo(Context context, SubscriptionInfo subInfo) {
        String phoneNumber = "";
        Integer errorCode = 0;

        if (context == null || subInfo == null) {
            return new Pair<>("", ErrorCode.GENERAL_ERROR.getCode());
        }

        if (Build.VERSION.SDK_INT >= 33) {
            return new Pair<>("", ErrorCode.UNSUPPORTED_API.getCode());
        }

        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= 30) {
            boolean appNotEnforced = PackageInfoUtils.getTargetSdk(context) <= 29 &&
                    PermissionUtils.hasPermission(context, Strings2.SUBSCRIPTION_PERMISSION.get());
            if (appNotEnforced || PermissionUtils.hasPermission(context, Strings2.PHONE_NUMBER_PERMISSION.get()) ||
                    PermissionUtils.hasPermission(context, Strings2.PHONE_NUMBER_EXTRA_PERMISSION.get())) {
                hasPermission = true;
            } else {
                // Fall back to carrier privileges
                TelephonyManager telMan = (TelephonyManager)
                        context.getSystemService(Strings2.TELEPHONY_SERVICE_NAME.get());

                if (telMan != null) {
                    hasPermission = telMan.hasCarrierPrivileges();
                }
            }
        } else {
            hasPermission = true;
        }

        if (hasPermission) {
            phoneNumber = subInfo.getNumber();
        } else {
            errorCode = ErrorCode.NO_PERMISSION.getCode();
        }

        return new Pair<>(phoneNumber, errorCode);
    }
}
