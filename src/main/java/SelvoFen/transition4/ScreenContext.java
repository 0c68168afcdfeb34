/*
 * Screen contract supplying a theme id and back-press handling.
 */
package SelvoFen.transition4;

import androidx.annotation.LayoutRes;

public interface ScreenContext {
    @LayoutRes
    int getTheme();

    void onBackPressed();
}
