/*
 * Shared default logic for PreferenceStorage implementations: a key-presence check, and a write
 * helper that can substitute the default value.
 */
package SelvoFen.paze7;

import android.content.SharedPreferences;

public final class PreferenceDefaults {
    public static boolean preferencesContainsKey(PreferenceStorage $this) {
        return $this.getSharedPreferences().contains($this.getPreferenceKey().name());
    }

    public static SharedPreferences.Editor writeToPreferences(PreferenceStorage pS, Object obj, int mask, Object $this$writeToPreferences) {
        if ($this$writeToPreferences != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: writeToPreferences");
        } else if ((mask & 1) != 0) {
            obj = pS.getDefaultValue();
        }
        return pS.writeToPreferences(obj);
    }
}
