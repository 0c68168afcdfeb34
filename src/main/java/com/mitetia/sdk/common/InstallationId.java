/*
 * Loads one identifier per installation from private shared preferences, creates and saves a
 * time-plus-random value when none is stored, and caches it in the inherited field.
 */
package com.mitetia.sdk.common;

import android.content.Context;
import android.content.SharedPreferences;

public class InstallationId extends BaseIdentifier {

    private final String PREFS_KEY = "com.verint";
    private final String PREFS_VALUE_KEY = "installationId";

    private Context context;

    public InstallationId(Context context) {
        this.context = context;
    }

    private long getStoredVisitorId() {
        long id = -1;
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
            id = prefs.getLong(PREFS_VALUE_KEY, -1);
            // A missing key reads as -1, so any negative stored value also counts as absent and is
            // replaced.
            if (id < 0) {
                id = createNewId();
                persistVisitorId(prefs, id);
            }
        }
        return id;
    }

    private void persistVisitorId(SharedPreferences prefs, long id) {
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.putLong(PREFS_VALUE_KEY, id).apply();
        }
    }

    @Override
    public long getId() {
        // The base constructor calls this while context is still null, so id stays -1 and the real
        // load happens on the first later call.
        if (this.id < 0) {
            id = getStoredVisitorId();
        }
        return id;
    }

    @Override
    public void reset() {
        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
            // This only replaces a value that is already stored. With nothing stored, id is left
            // as it is.
            if (prefs.getLong(PREFS_VALUE_KEY, -1) != -1) {
                this.id = createNewId();
                persistVisitorId(prefs, id);
            }
        }
    }
}
