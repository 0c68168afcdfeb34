/*
 * Helpers over SharedPreferences and StateStore: edit opens one editor, lets the caller's action
 * fill it, then either commits synchronously or applies in the background; getValue reads a store
 * entry as Object and hands it back under the caller's chosen type.
 */
package SelvoFen.harmony;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import android.content.SharedPreferences;

/**
 * Extension functions to edit SharedPreferences and to read from a StateStore
 */
public final class PreferencesKt {
    public static final void edit(@NotNull SharedPreferences $this$edit, boolean commit, @NotNull Function1<? super SharedPreferences.Editor, Unit> action) {
        Intrinsics.checkNotNullParameter($this$edit, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        SharedPreferences.Editor editor = $this$edit.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        action.invoke(editor);
        if (commit) {
            //noinspection ApplySharedPref
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /**
     * Default-argument form of edit: bit 0 of mask forces commit to false, so the editor is
     * applied rather than committed; otherwise it repeats the steps of edit.
     */
    public static void editDefault(SharedPreferences $this$edit, boolean commit, Function1 action, int mask, Object marker) {
        if ((mask & 1) != 0) {
            commit = false;
        }

        Intrinsics.checkNotNullParameter($this$edit, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        SharedPreferences.Editor editor = $this$edit.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        action.invoke(editor);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }

    }

    /**
     * Returns a stored value by specified key.
     */
    public static final <T> T getValue(StateStore $this$get, String key) {
        Intrinsics.checkNotNullParameter($this$get, "<this>");
        Intrinsics.checkNotNullParameter(key, "slice");
        // The cast to T is unchecked, so a wrong type surfaces later as a ClassCastException where
        // the caller uses the value.
        return (T) $this$get.get(key, Object.class);
    }
}
