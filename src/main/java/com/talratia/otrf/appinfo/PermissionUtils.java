/*
 * Decides whether this app holds a given permission. If the app's target SDK is 23 or higher, it
 * calls a Context method found by reflection under a name from Strings2. Otherwise it uses
 * Context.checkPermission for the current process and user, and also requires the app-op check to
 * report allowed. Both reflective helpers catch their reflection failures and return their
 * permissive default.
 */
package com.talratia.otrf.appinfo;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.talratia.otrf.strings.Strings2;

public class PermissionUtils extends StatusBase {

    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission;
        int selfPermission;

        // The branch depends on the app's declared target SDK from PackageInfoUtils, not on the
        // device's running API level.
        if (com.talratia.otrf.appinfo.PackageInfoUtils.getTargetSdk(context) >= 23) {
            hasPermission = checkPermissionReflective(context, permission);
        } else {
            // Process.myPid and Process.myUid check the permission for this exact process rather
            // than for whoever is calling in.
            selfPermission = context.checkPermission(permission, Process.myPid(), Process.myUid());
            hasPermission = (selfPermission == PackageManager.PERMISSION_GRANTED);
            if (com.talratia.otrf.appinfo.PackageInfoUtils.getTargetSdk(context) < 23) {
                // Because && short-circuits, the reflective app-op lookup runs only when the plain
                // check already granted the permission.
                hasPermission = hasPermission && checkAppOpPermission(context, permission);

            }
        }
        return hasPermission;
    }

    public static boolean checkPermissionReflective(Context context, String permission) {
        // Treated as granted when the check cannot be called
        boolean hasPermission = true;
        try {
            // getMethod finds only public methods, inherited ones included, whose single parameter
            // is a String.
            Method permissionCheck =
                    Context.class.getMethod(Strings2.CHECK_PERMISSION_METHOD.get(), String.class);
            Object permissionCheckResult = permissionCheck.invoke(context, permission);
            // The reflected result is unboxed and compared with PERMISSION_GRANTED, so any denied
            // code gives false.
            hasPermission = (Integer) permissionCheckResult == PackageManager.PERMISSION_GRANTED;
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        }
        return hasPermission;
    }

    public static boolean checkAppOpPermission(Context context, String permission) {
        // Treated as allowed when the app-op check cannot be called
        Integer checkResult = AppOpsManager.MODE_ALLOWED;
        String serviceName;

        try {
            Method opLookup =
                    AppOpsManager.class.getMethod(Strings2.OP_LOOKUP_METHOD.get(), String.class);
            // Invoking with a null receiver means the looked-up method must be static; it maps the
            // permission string to the op string used below.
            String op = (String) opLookup.invoke(null, permission);
            // The field is read with get(null), so it is a static field; its value names the
            // system service fetched through the next reflected call.
            Field serviceNameField = Context.class.getField(Strings2.OP_SERVICE_FIELD.get());
            serviceName = (String) serviceNameField.get(null);
            Method serviceGetter =
                    Context.class.getMethod(Strings2.SERVICE_GETTER_METHOD.get(), String.class);
            AppOpsManager appOpsManager = (AppOpsManager) serviceGetter.invoke(context, serviceName);
            Method opCheck = AppOpsManager.class.getMethod(Strings2.OP_CHECK_METHOD.get(),
                    String.class, String.class);
            checkResult = (Integer) opCheck.invoke(appOpsManager, op, context.getPackageName());

        } catch (NoSuchMethodException ignored) {
        } catch (IllegalAccessException ignored) {
        } catch (InvocationTargetException ignored) {
        } catch (NoSuchFieldException ignored) {
        }
        // Any mode other than MODE_ALLOWED, such as ignored or errored, makes the result false.
        return checkResult == AppOpsManager.MODE_ALLOWED;
    }
}
