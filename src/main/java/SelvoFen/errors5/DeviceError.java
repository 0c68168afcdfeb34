package SelvoFen.errors5;

import android.app.Application;
import android.content.Context;

import com.sunmi.paylib.R;

import SelvoFen.deviceprovider.ErrorInfo2;
import SelvoFen.appcontext.ContextHolder;

import java.lang.reflect.Method;

/**
 * A device error's code and message. fromCode returns a new object for each lookup, so a result
 * kept from an earlier call keeps its own values.
 */
public final class DeviceError {
    /**
     * The default message is resolved once, when the class initialises, so it depends on
     * which context is available at that moment.
     */
    public static final DeviceError AIDL_ERROR = new DeviceError(Integer.MIN_VALUE, resolveMessage(R.string.unknown));

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    /**
     * Returns a new error with the code and message looked up for code; AIDL_ERROR is left as it
     * is.
     */
    public static DeviceError fromCode(int code) {
        ErrorInfo2 err = ErrorInfo2.fromCode(code);

        return new DeviceError(err.getCode(), err.getMessage());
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

    private DeviceError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
