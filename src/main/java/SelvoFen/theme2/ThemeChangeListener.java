/*
 * Single no-argument callback; implementers react in onThemeChanged.
 */
package SelvoFen.theme2;

public interface ThemeChangeListener {
    void onThemeChanged();
}
