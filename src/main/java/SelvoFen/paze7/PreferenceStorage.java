/*
 * Declares a typed value kept in SharedPreferences under a navigation key, with a default value.
 * Writes return an editor that the caller must apply or commit.
 */
package SelvoFen.paze7;

import androidx.annotation.NonNull;
import SelvoFen.PazeStorage.PazeStorageHolder.NavigationKey;

import android.content.SharedPreferences;

public interface PreferenceStorage<T> {

    boolean preferencesContainsKey();

    @NonNull
    T getDefaultValue();

    @org.jetbrains.annotations.NotNull
    SharedPreferences.Editor writeToPreferences(T t);

    @org.jetbrains.annotations.NotNull
    NavigationKey getPreferenceKey();

    @org.jetbrains.annotations.NotNull
    SharedPreferences getSharedPreferences();

    T extractFromPreferencesOrDefault();
}
