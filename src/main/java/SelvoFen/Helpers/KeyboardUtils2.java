/*
 * Static helpers that show, hide or toggle the soft keyboard through InputMethodManager, plus
 * wrappers that attach editor-action and focus-loss listeners to fields. The $default methods
 * accept a bit mask whose set bits replace omitted arguments with false or null before delegating.
 * Several methods exist only as alternative names that forward to the core helpers.
 */
package SelvoFen.Helpers;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class KeyboardUtils2 {

    @NotNull
    public static final KeyboardUtils2 INSTANCE = new KeyboardUtils2();

    @JvmStatic
    @JvmOverloads
    public static final void hideKeyboard(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only an Activity supplies a decor view; any other context passes null, and
        // hideKeyboardFrom then does nothing.
        hideKeyboardFrom(context, context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void hideKeyboardFrom(@NotNull Context context, @Nullable View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        // Both the service and the view are required; a null view, or a view that supplies no
        // window token, means no hide request is made.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @JvmStatic
    public static final void hideKeyboardFrom(@NotNull AppCompatActivity appCompatActivity) {
        Intrinsics.checkNotNullParameter(appCompatActivity, "activity");
        InputMethodManager imm = appCompatActivity.getSystemService(InputMethodManager.class);
        if (imm != null) {
            // Uses the activity's decor view token, so the keyboard is hidden whichever field in
            // that window has focus.
            imm.hideSoftInputFromWindow(appCompatActivity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public static void hideKeyboardFrom$default(Context context, View view, int mask, Object marker) {
        // Mask bit value 2 stands for the omitted view and forces it to null, which makes the call
        // a no-op.
        if ((mask & 2) != 0) {
            view = null;
        }
        hideKeyboardFrom(context, view);
    }

    @JvmStatic
    @JvmOverloads
    public static final void toggleKeyboard(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mask 2 makes show false, so this toggles with the SHOW_IMPLICIT flag rather than
        // SHOW_FORCED.
        setKeyboardVisible$default(context, false, 2, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showKeyboard(@NotNull Context context, @NotNull View view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        // Mask 4 forces show to false, so this variant requests the keyboard with SHOW_IMPLICIT.
        showKeyboard$default(context, view, false, 4, null);
    }

    @JvmStatic
    @JvmOverloads
    public static final void showKeyboard(@NotNull Context context, @NotNull View view, boolean show) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        if (imm != null) {
            // The flag values are InputMethodManager constants: 2 is SHOW_FORCED and 1 is
            // SHOW_IMPLICIT.
            imm.showSoftInput(view, show ? 2 : 1);
        }
    }

    @JvmStatic
    @JvmOverloads
    public static final void setKeyboardVisible(@NotNull Context context, boolean show) {
        Intrinsics.checkNotNullParameter(context, "context");
        InputMethodManager imm = context.getSystemService(InputMethodManager.class);
        if (imm != null) {
            // toggleSoftInput flips the current keyboard state, so despite the name this hides a
            // visible keyboard; the second argument 0 passes no hide flags.
            imm.toggleSoftInput(show ? 2 : 1, 0);
        }
    }

    public static void showKeyboard$default(Context context, View view, boolean show, int mask, Object marker) {
        if ((mask & 4) != 0) {
            // Mask bit value 4 stands for the omitted show argument.
            show = false;
        }
        showKeyboard(context, view, show);
    }

    public static void setKeyboardVisible$default(Context context, boolean show, int mask, Object marker) {
        // Mask bit value 2 stands for the omitted show argument.
        if ((mask & 2) != 0) {
            show = false;
        }
        setKeyboardVisible(context, show);
    }

    /* The same helpers in the other forms the screens call them. */
    public static void hideKeyboard(@NotNull Context context, @Nullable View view) {
        hideKeyboardFrom(context, view);
    }

    public static void hideKeyboardFromView(@NotNull Context context, @Nullable View view) {
        hideKeyboardFrom(context, view);
    }

    public static void showKeyboard(@NotNull View view, @NotNull Context context) {
        showKeyboard(context, view);
    }

    /** Moves the focus to the field and shows the keyboard for it. */
    public static void focusField(@NotNull View view, @NotNull Context context) {
        // Focus is requested first because showSoftInput targets the view that should receive
        // input.
        view.requestFocus();
        showKeyboard(context, view);
    }

    /** Runs the action when the keyboard's action key (done, next, go...) is pressed in the field. */
    public static void setOnImeAction(@NotNull TextView field, @NotNull Runnable action) {
        field.setOnEditorActionListener((v, actionId, event) -> {
            action.run();
            // Returning false leaves the action unconsumed, so the field's default handling (for
            // example moving to the next field) still runs. The action runs for every action id,
            // not only done.
            return false;
        });
    }

    public static void setOnEditorAction(@NotNull TextView field, @NotNull Runnable action) {
        setOnImeAction(field, action);
    }

    public static void setOnDoneListener(@NotNull TextView field, @NotNull Runnable action) {
        setOnImeAction(field, action);
    }

    /** Runs the action when the field gives up the focus, and with it the keyboard. */
    public static void setOnKeyboardHiddenListener(@NotNull View field, @NotNull Runnable action) {
        field.setOnFocusChangeListener((v, hasFocus) -> {
            // This reacts to focus loss, not to the keyboard actually hiding.
            // setOnFocusChangeListener replaces any earlier listener, so this and
            // setOnDismissListener overwrite each other on the same view.
            if (!hasFocus) {
                action.run();
            }
        });
    }

    public static void setOnDismissListener(@NotNull View field, @NotNull Runnable action) {
        setOnKeyboardHiddenListener(field, action);
    }
}
