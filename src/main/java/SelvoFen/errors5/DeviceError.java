package SelvoFen.errors5;

import android.app.Application;
import android.content.Context;

import com.sunmi.paylib.R;

import SelvoFen.deviceprovider.ErrorInfo2;
import SelvoFen.appcontext.ContextHolder;

import java.lang.reflect.Method;

/**
 * A single constant whose code and message are overwritten by fromCode, so every lookup returns
 * the same shared object.
 */
public enum DeviceError {
    /**
     * The default message is resolved once, when the enum class initialises, so it depends on
     * which context is available at that moment.
     */
    AIDL_ERROR(Integer.MIN_VALUE, resolveMessage(R.string.unknown));

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the shared constant's fields, so a result kept from an earlier call shows the
     * values from the latest call.
     */
    public static DeviceError fromCode(int code) {
        ErrorInfo2 err = ErrorInfo2.fromCode(code);

        AIDL_ERROR.code = err.getCode();
        AIDL_ERROR.message = err.getMessage();

        return AIDL_ERROR;
    }

    /**
     * Returns null, after printing the stack trace, if any reflective step throws.
     */
    private static Application currentApplication() {
        try {
            // look up the running application through ActivityThread by reflection
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method activityThreadMethod = activityThread.getDeclaredMethod("currentActivityThread");

            activityThreadMethod.setAccessible(true);

            final Object currentActivityThread = activityThreadMethod.invoke(null);
            final Method mthd = activityThread.getDeclaredMethod("getApplication");

            mthd.setAccessible(true);

            return (Application) mthd.invoke(currentActivityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Tries the held context first, then the reflected application, then a fixed English string if
     * neither is available.
     */
    private static String resolveMessage(int resourceId) {
        // get current application context.
        Context context = ContextHolder.getInstance().getContext();
        if (context != null) {
            return context.getString(resourceId);
        }
        // try to query for current context.
        context = currentApplication();
        if (context != null) {
            return context.getString(resourceId);
        }
        return "unknown error";
    }

    DeviceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
