// Stand-in for the browser custom-tabs library's colour scheme (androidx.browser.customtabs.CustomTabColorSchemeParams
// under a renamed package; that library is not served here): the toolbar colour a tab is opened with.
package SelvoFen.browser;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public final class CustomTabColorSchemeParams {
    @Nullable
    public final Integer toolbarColor;

    CustomTabColorSchemeParams(@Nullable Integer toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public static final class Builder {
        @Nullable
        private Integer toolbarColor;

        public Builder setToolbarColor(@ColorInt int color) {
            toolbarColor = color;
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(toolbarColor);
        }
    }
}
