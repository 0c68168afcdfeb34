/*
 * Supplies a display name for a PageLifecycle page: its title text, or its class's simple name
 * when that text is empty. For example, a page class named SettingsPage with an empty title gives
 * "SettingsPage".
 */
package SelvoFen.navigation;

import javax.annotation.Nonnull;

public final class PageHelper {
    public static boolean isValid(PageLifecycle page) {
        return true;
    }

    @Nonnull
    public static String resolveTitleOrName(PageLifecycle page) {
        String titleText = page.getTitleText();
        if (titleText.isEmpty()) {
            return page.getClass().getSimpleName();
        }
        return titleText;
    }
}
