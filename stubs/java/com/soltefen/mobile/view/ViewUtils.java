package com.soltefen.mobile.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the session-recording SDK's ViewUtils: the hash of a text, as the recording's masking
 * rules key it (the text's String hash), and what the touch search asks of a view: its visible bounds
 * in the window, whether it shows, takes a tap, scrolls, acts as a button or is the app's own.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int hashCode(char[] text) {
        return new String(text).hashCode();
    }

    /** The part of the view that shows, in its window's coordinates; empty when none does. */
    public static Rect getVisibleBounds(View view) {
        Rect bounds = new Rect();
        if (view == null || !view.getGlobalVisibleRect(bounds)) {
            bounds.setEmpty();
        }
        return bounds;
    }

    public static boolean isViewVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    public static boolean isClickable(View view) {
        return view.isClickable() || view.isLongClickable();
    }

    public static boolean isScrollable(ViewGroup view) {
        return view.canScrollVertically(1) || view.canScrollVertically(-1)
                || view.canScrollHorizontally(1) || view.canScrollHorizontally(-1);
    }

    /** A container that tells accessibility it is a button. */
    public static boolean isPluginButtonView(View view) {
        return "android.widget.Button".contentEquals(view.getAccessibilityClassName());
    }

    /** A view of the app's own classes, not the platform's or androidx's. */
    public static boolean isCustomView(View view) {
        String name = view.getClass().getName();
        return !name.startsWith("android.") && !name.startsWith("androidx.");
    }

    public static String toString(View view) {
        if (view == null) {
            return "null";
        }
        String id = view.getId() == View.NO_ID || view.getResources() == null ? "" : "#" + entryName(view);
        return view.getClass().getSimpleName() + id;
    }

    /** The name of the view's id, or null when it has none the resources know. */
    public static String entryName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
    }
}
