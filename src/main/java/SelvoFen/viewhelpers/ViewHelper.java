/*
 * Resolves strings and toggles a loading dialog for a LoadableView, and acts only when that object
 * is also an Android View.
 */
package SelvoFen.viewhelpers;

import androidx.annotation.StringRes;
import SelvoFen.widgets.DialogManager;

import android.view.View;

public final class ViewHelper {

    /**
     * Any non-View argument, including null, gets an empty string rather than an exception.
     */
    public static String getString(LoadableView view, @StringRes int resId, Object... args) {
        if (view instanceof View) {
            final View myView = (View) view;
            // Context.getString fills the resource's format specifiers from args, in order.
            return myView.getContext().getString(resId, args);
        } else {
            return "";
        }
    }

    public static void setViewLoading(LoadableView view, boolean isLoading) {
        // Non-View implementers are skipped silently, so no dialog is shown for them.
        if (view instanceof View) {
            final View myView = (View) view;
            DialogManager.showDialog(myView.getContext(), isLoading);
        }
    }

    /* The same two under the other names their callers use. */
    public static String getString10(LoadableView view, @StringRes int resId, Object... args) {
        return getString(view, resId, args);
    }

    public static String getString23(LoadableView view, @StringRes int resId, Object... args) {
        return getString(view, resId, args);
    }

    public static String getFormattedString(LoadableView view, @StringRes int resId, Object... args) {
        return getString(view, resId, args);
    }

    public static String resolveString(LoadableView view, @StringRes int resId, Object... args) {
        return getString(view, resId, args);
    }

    /**
     * Same behaviour as setViewLoading, under the name that LoadableView's default method mirrors.
     */
    public static void setLoading(LoadableView view, boolean isLoading) {
        setViewLoading(view, isLoading);
    }
}
