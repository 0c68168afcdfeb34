package SelvoFen.mvp;

import androidx.annotation.StringRes;

import SelvoFen.viewhelpers.ViewHelper;

/**
 * The default bodies an MvpView hands on to when it overrides the members: ViewHelper's.
 */
public final class MvpViewDefaults {
    private MvpViewDefaults() {
    }

    public static String getFormattedString(MvpView<?> view, @StringRes int resId, Object... formatArgs) {
        return ViewHelper.getString(view, resId, formatArgs);
    }

    public static void setLoading(MvpView<?> view, boolean loading) {
        ViewHelper.setViewLoading(view, loading);
    }
}
