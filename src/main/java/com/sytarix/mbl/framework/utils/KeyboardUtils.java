package com.sytarix.mbl.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import SelvoFen.Helpers.KeyboardUtils2;
import SelvoFen.Helpers.TextFormatter;

/** Keyboard, size and HTML-text helpers the framework pages share. */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** dp to pixels on this context's display. */
    public static float dpToPx(@NonNull Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The HTML text as styled text ("" for null). */
    @NonNull
    public static Spanned fromHtml(@Nullable String html) {
        return TextFormatter.fromHtml(html == null ? "" : html);
    }

    /** A title as the page shows it (its marks, such as a superscript, in HTML). */
    @NonNull
    public static Spanned toDisplayText(@Nullable String text) {
        return fromHtml(text);
    }

    /** Same as fromHtml, for any text. */
    @NonNull
    public static Spanned formatText(@Nullable CharSequence text) {
        return fromHtml(text == null ? null : text.toString());
    }

    /** Same as formatText. */
    @NonNull
    public static CharSequence format(@Nullable CharSequence text) {
        return formatText(text);
    }

    /** Hides the soft keyboard from the activity's focused view (or its window). */
    public static void hideKeyboard(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        KeyboardUtils2.hideKeyboardFrom(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    /** Same as hideKeyboard. */
    public static void hide(@Nullable Activity activity) {
        hideKeyboard(activity);
    }

    /** Hides the soft keyboard from the view's window, as the accordions do when they open. */
    public static void hideKeyboard(@NonNull Context context, @Nullable View view) {
        KeyboardUtils2.hideKeyboardFrom(context, view);
    }

    /** Shows (implicitly, for the focused field) or hides the soft keyboard. */
    @SuppressWarnings("deprecation")
    public static void setKeyboardVisible(@NonNull Context context, boolean visible) {
        if (!visible && context instanceof Activity) {
            hideKeyboard((Activity) context);
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && visible) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /** Runs the task on the main thread: at once when called there, else posted to it. */
    public static void execute(@NonNull Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }
}
