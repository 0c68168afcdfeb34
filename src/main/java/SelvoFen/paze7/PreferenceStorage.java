package SelvoFen.paze7;

import SelvoFen.W.O;
import SelvoFen.pazepreferences.PazePreferenceKeys.NavigationKey;

import android.content.SharedPreferences;

/**
 * One typed value stored in SharedPreferences under the name of a NavigationKey.
 */
public interface PreferenceStorage<T> {

    boolean preferencesContainsKey();

    @O
    T getDefaultValue();

    /**
     * Returns the editor. Nothing is saved until the caller applies or commits it.
     */
    @SelvoFen.gM.l
    SharedPreferences.Editor writeToPreferences(T t);

    @SelvoFen.gM.l
    NavigationKey getPreferenceKey();

    @SelvoFen.gM.l
    SharedPreferences getSharedPreferences();

    T extractFromPreferencesOrDefault();
}
