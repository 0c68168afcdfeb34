/*
 * Stores and reads one string in a private SharedPreferences file, whose file name and key both
 * come from the subclass.
 */
package SelvoFen.qr;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    private final SharedPreferences pref;

    public abstract String getPreferenceDataName();

    public abstract String getPreferenceName();

    /**
     * getPreferenceName() runs during super construction, before subclass fields are assigned, so
     * overrides must not depend on those fields.
     */
    public PreferenceStore(Context context) {
        this.pref = context.getSharedPreferences(getPreferenceName(), 0);
    }

    public String readFromPref() {
        String string = this.pref.getString(getPreferenceDataName(), null);
        if (string != null) {
            return string;
        }
        return null;
    }

    public void writeToPref(String str) {
        this.pref.edit().putString(getPreferenceDataName(), str).apply();
    }
}
