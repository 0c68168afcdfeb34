/*
 * Persists one boolean, whether the terms were accepted, under a single key in an app-private
 * SharedPreferences file, reached through the INSTANCE singleton. Reads and writes both go through
 * getPreferences, so they use the same file and key; before any write, isTermsAccepted returns
 * false.
 */
package SelvoFen.mortgage9;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class TermsPreferences {
    @NotNull
    public static final TermsPreferences INSTANCE = new TermsPreferences();

    @NotNull
    public static final String PREFS_NAME = "mortgage_shared_prefs";
    @NotNull
    public static final String TERMS_KEY = "terms_key";

    public final SharedPreferences getPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }

    public final boolean isTermsAccepted(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getPreferences(context).getBoolean(TERMS_KEY, false);
    }

    public final void setTermsAccepted(@NotNull Context context, boolean accepted) {
        Intrinsics.checkNotNullParameter(context, "context");
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following isTermsAccepted already sees the new value.
        getPreferences(context).edit().putBoolean(TERMS_KEY, accepted).apply();
    }
}
