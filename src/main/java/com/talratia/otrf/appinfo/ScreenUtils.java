/*
 * Measures the device screen for a Context and fires an event intent. Below API level 30, pixel
 * height and width come from the default display's metrics. From level 30 on they come from the
 * current window bounds minus the navigation bar and display cutout insets. Dpi values come from
 * the context's resources on level 30 and up, and from the default display otherwise. Failures are
 * logged and give -1 rather than throwing.
 */
package com.talratia.otrf.appinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.talratia.otrf.text.Strings2;

/**
 * Util class for getting the Device screen measurements
 */


public class ScreenUtils {

    public static int getScreenHeight(Context ctx) {

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getCurrentWindowMetrics exists only from API level 30, so older devices use the
            // display metrics.
            if (Build.VERSION.SDK_INT < 30) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics.heightPixels;
            }
            try {
                WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                WindowInsets windowInsets = windowMetrics.getWindowInsets();
                // Insets are taken ignoring visibility, so hidden bars still count and the result
                // does not change when they show or hide.
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                int insetsHeight = insets.top + insets.bottom;
                Rect bounds = windowMetrics.getBounds();

                // E.g. bounds 2400 high with insets of 80 at the top and 48 at the bottom give
                // 2272.
                return (bounds.height() - insetsHeight);

            } catch (Exception e) {
                Logger2.log(Strings2.WINDOW_METRICS_FAILED.get() + e.getMessage());
                return -1;
            }
        }
        Logger2.log(Strings2.NO_WINDOW_MANAGER.get());
        return -1;
    }

    public static int getScreenWidth(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            if (Build.VERSION.SDK_INT < 30) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(displayMetrics);
                return displayMetrics.widthPixels;
            }
            try {
                WindowMetrics windowMetrics = wm.getCurrentWindowMetrics();
                WindowInsets windowInsets = windowMetrics.getWindowInsets();
                Insets insets = windowInsets.getInsetsIgnoringVisibility(
                        WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
                // Only the left and right insets count for width, e.g. 2400 wide with a 90 px
                // cutout on the left gives 2310.
                int insetsWidth = insets.right + insets.left;
                Rect bounds = windowMetrics.getBounds();

                return (bounds.width() - insetsWidth);

            } catch (Exception e) {
                Logger2.log(Strings2.WINDOW_METRICS_FAILED.get() + e.getMessage());
                return -1;
            }
        }
        Logger2.log(Strings2.NO_WINDOW_MANAGER.get());
        return -1;
    }

    public static float getXdpi(Context ctx) {

        DisplayMetrics displayMetrics = null;
        // From API level 30 the window manager is not needed, so -1 comes only from a missing
        // window manager on older levels.
        if(Build.VERSION.SDK_INT >= 30){
            displayMetrics = ctx.getResources().getDisplayMetrics();
        } else {

        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            Logger2.log(Strings2.NO_WINDOW_MANAGER.get());
            return -1;
        }
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        if (displayMetrics != null)
            return displayMetrics.xdpi;
        else
            return -1;
    }

    /**
     * Uses the same sources as getXdpi, for the vertical density.
     */
    public static float getYdpi(Context ctx) {

        DisplayMetrics displayMetrics = null;
        if (Build.VERSION.SDK_INT >= 30) {
            displayMetrics = ctx.getResources().getDisplayMetrics();
        } else {

            WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
            if (wm == null) {
                Logger2.log(Strings2.NO_WINDOW_MANAGER.get());
                return -1;
            }
            displayMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(displayMetrics);
        }
        if(displayMetrics!=null)
        return displayMetrics.ydpi;
        else
            return -1;
    }

    public static void sendEventIntent(Context ctx, String eventInfo) {
        Intent eventIntent = new Intent(Strings2.EVENT_ACTION.get());
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the activity. If no
        // activity handles the action, startActivity throws ActivityNotFoundException, which is
        // not caught here.
        eventIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The receiving activity reads the text under the extra key "eventText".
        eventIntent.putExtra("eventText", eventInfo);
        ctx.startActivity(eventIntent);
    }
}
