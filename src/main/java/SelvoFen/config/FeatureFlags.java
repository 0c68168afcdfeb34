package SelvoFen.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.BoolRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

/**
 * The messaging screens' settings, read from the app's bool/integer/dimen resources (the chat's
 * configuration). InfraController hands it the application context; until then every flag reads
 * false, every number 0. Values read once are kept until clear().
 */
public final class FeatureFlags {

    @Nullable
    private static Context appContext;

    private static final Map<Integer, Object> values = new HashMap<>();

    private FeatureFlags() {
    }

    public static synchronized void init(@Nullable Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    /** Forgets the values read so far (the context stays). */
    public static synchronized void clear() {
        values.clear();
    }

    @Nullable
    private static Resources resources() {
        return appContext == null ? null : appContext.getResources();
    }

    public static synchronized boolean getBoolean(@BoolRes int resId) {
        Object v = values.get(resId);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        Resources res = resources();
        if (res == null) {
            return false;
        }
        try {
            boolean b = res.getBoolean(resId);
            values.put(resId, b);
            return b;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    /** Same as getBoolean. */
    public static boolean isEnabled(@BoolRes int resId) {
        return getBoolean(resId);
    }

    public static synchronized int getInteger(@IntegerRes int resId) {
        Object v = values.get(resId);
        if (v instanceof Integer) {
            return (Integer) v;
        }
        Resources res = resources();
        if (res == null) {
            return 0;
        }
        try {
            int i = res.getInteger(resId);
            values.put(resId, i);
            return i;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    /** Same as getInteger. */
    public static int getIntValue(@IntegerRes int resId) {
        return getInteger(resId);
    }

    /** The string resource's text; "" when it cannot be read. */
    public static synchronized String getStringValue(@StringRes int resId) {
        Object v = values.get(resId);
        if (v instanceof String) {
            return (String) v;
        }
        Resources res = resources();
        if (res == null) {
            return "";
        }
        try {
            String text = res.getString(resId);
            values.put(resId, text);
            return text;
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    /** The dimension in pixels. */
    public static float getDimension(@DimenRes int resId) {
        return getDimension(resId, TypedValue.COMPLEX_UNIT_PX);
    }

    /**
     * The dimension in the given TypedValue unit: COMPLEX_UNIT_PX (0) gives pixels,
     * COMPLEX_UNIT_DIP (1) density-independent pixels, COMPLEX_UNIT_SP (2) scaled pixels.
     */
    public static synchronized float getDimension(@DimenRes int resId, int unit) {
        Resources res = resources();
        if (res == null) {
            return 0f;
        }
        float px;
        try {
            px = res.getDimension(resId);
        } catch (Resources.NotFoundException e) {
            return 0f;
        }
        switch (unit) {
            case TypedValue.COMPLEX_UNIT_DIP:
                return px / res.getDisplayMetrics().density;
            case TypedValue.COMPLEX_UNIT_SP:
                return px / res.getDisplayMetrics().scaledDensity;
            default:
                return px;
        }
    }
}
