/*
 * Pairs each theme variant with a style resource id that ThemeUtilsKt hands to Theme.applyStyle.
 */
package SelvoFen.theme2;

import androidx.annotation.StyleRes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ThemeStyle {
    Retail(com.sytarix.mbl.android.module.uicomponents.UiResources.StyleIds.RetailTheme),
    PrivateBank(com.sytarix.mbl.android.module.uicomponents.UiResources.StyleIds.PrivateBankTheme);

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final EnumEntries<ThemeStyle> entries = EnumEntriesKt.enumEntries(values());
    private final int styleName;

    ThemeStyle(@StyleRes int styleName) {
        this.styleName = styleName;
    }

    public final int getStyleName() {
        return styleName;
    }


    @NotNull
    public static EnumEntries<ThemeStyle> getEntries() {
        return entries;
    }
}
