package com.talratia.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talratia.taz.strings.StringTable;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Permission helpers that choose the check by the app's target SDK version; when a reflective
 * lookup fails, the result counts as granted.
 */
public class DeviceChecks extends BaseUtility {

    /**
     * Obtains the app's target SDK version from the package manager,
     * or 0 if the package cannot be found.
     */
    public static int getTargetSdkVersion(Context context) {
        int targetSdkVersion = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) { }
        return targetSdkVersion;
    }

    /**
     * At target 23 and up, only checkPermissionReflectively decides. Below 23, a granted manifest
     * permission must also pass checkAppOp. For example, at target 22 with the permission granted
     * but the op mode not granted, the result is false.
     */
    public static boolean hasPermission(Context context, String permission) {

        boolean isPermissionState;

        int targetSdkVersion = getTargetSdkVersion(context);

        // 対象SDKバージョンが23以上の場合
        if (targetSdkVersion >= 23) {
            return checkPermissionReflectively(context, permission);
        }

        // 対象SDKバージョンが23未満の場合
        isPermissionState = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        if (getTargetSdkVersion(context) < 23) {
            if (!isPermissionState) {
                return false;
            }
            return checkAppOp(context, permission);
        }
        return isPermissionState;
    }

    /**
     * Calls a Context method named in the string table with the permission and compares its int
     * with PERMISSION_GRANTED. A missing or failing method never denies.
     */
    public static boolean checkPermissionReflectively(Context context, String permission) {
        try {
            Method method = Context.class.getMethod(StringTable.CONTEXT_PERMISSION_METHOD.value(), String.class);
            Integer mode = (Integer) method.invoke(context, permission);
            // モードが許可の場合
            if (mode == PackageManager.PERMISSION_GRANTED) {
                return true;
            // モードが許可以外の場合
            } else {
                return false;
            }
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            // エラーの場合は許可とする
            return true;
        }
    }

    /**
     * Check AppOps Manager for Permission Mode. This function will return true if it can't find the
     * permission check. If the return value is true, this doesn't mean that app will have permission
     * to perform the action.
     *
     * @param context A valid context instance from an Activity, Fragment.
     * @param permission A valid Android permission.
     * @return false only if the permission is denied
     */
    public static boolean checkAppOp(Context context, String permission) {

        // オペレーションタイプ、モード
        String operationType;
        int mode;

        try {
            // オペレーションタイプ取得
            Method methodstr = AppOpsManager.class.getMethod(StringTable.APP_OPS_OP_METHOD.value(), String.class);
            // Invoked with a null receiver, so the resolved method must be static. Its String
            // result is the op name passed to the mode lookup below.
            operationType = (String) methodstr.invoke(null, permission);

            // サービス名取得
            Field service = Context.class.getField(StringTable.APP_OPS_SERVICE_FIELD.value());
            // Read with a null receiver, so this must be a static field of Context.
            String appOpsServiceName = (String) service.get(null);

            // AppOpsManager取得
            Method methodMode = Context.class.getMethod(StringTable.CONTEXT_SERVICE_METHOD.value(), String.class);
            AppOpsManager appOpsManager = (AppOpsManager) methodMode.invoke(context, appOpsServiceName);
            // モードの取得
            Method methodPerm = AppOpsManager.class.getMethod(StringTable.APP_OPS_MODE_METHOD.value(), String.class, String.class);
            // Only an exact match with PERMISSION_GRANTED counts as allowed. Any other mode makes
            // the method return false.
            mode = (Integer) methodPerm.invoke(appOpsManager, operationType, context.getPackageName());

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e) {
            mode = PackageManager.PERMISSION_GRANTED;
            // エラーの場合は許可とする
        }
        // モードが許可の場合
        if (mode == PackageManager.PERMISSION_GRANTED) {
            return true;
            // モードが許可以外の場合
        } else {
            return false;
        }
    }

}
