/*
 * Holds a shared Named constant whose getName returns a fixed string, reachable both statically
 * and through the singleton's getter.
 */
package SelvoFen.theme3;

import org.jetbrains.annotations.NotNull;
import SelvoFen.preferences3.Named;

public final class AppThemeConfig {
    @NotNull
    public static final String THEME_NAME = "AppTheme";

    @NotNull
    public static final AppThemeConfig INSTANCE = new AppThemeConfig();

    @NotNull
    public static final Named APP_THEME = new Named() {

        // Holds the same text as THEME_NAME but as a separate literal, so changing one leaves the
        // other unchanged.
        @NotNull
        public final String nameValue = "AppTheme";

        @Override
        @NotNull
        public String getName() {
            return this.nameValue;
        }
    };

    @NotNull
    public final Named getAppTheme() {
        return APP_THEME;
    }
}
