package com.sytarix.mbl.framework.util;

import android.content.Context;

import androidx.annotation.ColorInt;

import SelvoFen.accessibility.ThemeColors;

/**
 * The older framework's colour names: each is the theme colours' fallback of the same role
 * (SelvoFen.accessibility.ThemeColors); init/load fill the theme's own colours there.
 */
public final class Colors {

    private Colors() {
    }

    @ColorInt
    public static final int ACTIVE_DOT = ThemeColors.defaultActiveDotColor;

    @ColorInt
    public static final int ALERT = ThemeColors.alertTextColor;

    @ColorInt
    public static final int BACKGROUND = ThemeColors.backgroundColor;

    @ColorInt
    public static final int CARD_BACKGROUND = ThemeColors.backgroundColor;

    @ColorInt
    public static final int CARD_ICON = ThemeColors.iconTintColor;

    @ColorInt
    public static final int CONTENT_BACKGROUND = ThemeColors.backgroundColor;

    @ColorInt
    public static final int DANGER = ThemeColors.DANGER;

    @ColorInt
    public static final int DATE_LABEL = ThemeColors.labelTextColor;

    @ColorInt
    public static final int DEFAULT_ICON = ThemeColors.defaultIconColor;

    @ColorInt
    public static final int DEFAULT_TEXT = ThemeColors.defaultTextColor;

    @ColorInt
    public static final int DISABLED = ThemeColors.colorDisabled;

    @ColorInt
    public static final int DISABLED_BACKGROUND = ThemeColors.disabledBackgroundColor;

    @ColorInt
    public static final int DISABLED_TEXT = ThemeColors.disabledTextColor;

    @ColorInt
    public static final int EMPTY_STATE_TEXT = ThemeColors.secondaryTextColor;

    @ColorInt
    public static final int ENABLED_TEXT = ThemeColors.enabledTextColor;

    @ColorInt
    public static final int ERROR_TEXT = ThemeColors.errorTextColor;

    @ColorInt
    public static final int ICON_TINT = ThemeColors.ICON_TINT;

    @ColorInt
    public static final int INACTIVE_DOT = ThemeColors.defaultInactiveDotColor;

    @ColorInt
    public static final int INSTRUCTION = ThemeColors.secondaryTextColor;

    @ColorInt
    public static final int LINK = ThemeColors.linkColor;

    @ColorInt
    public static final int MESSAGE_TEXT = ThemeColors.textColor;

    @ColorInt
    public static final int NORMAL_TEXT = ThemeColors.textColor;

    @ColorInt
    public static final int ROW_BACKGROUND = ThemeColors.rowBackgroundColor;

    @ColorInt
    public static final int SELECTION = ThemeColors.selectionColor;

    @ColorInt
    public static final int SELECTOR_BACKGROUND = ThemeColors.colorSelectorBackground;

    @ColorInt
    public static final int TEXT = ThemeColors.textColor;

    @ColorInt
    public static final int TEXT_DEFAULT = ThemeColors.defaultTextColor;

    @ColorInt
    public static final int TEXT_DISABLED = ThemeColors.disabledTextColor;

    @ColorInt
    public static final int TEXT_ERROR = ThemeColors.errorTextColor;

    @ColorInt
    public static final int TOOLBAR = ThemeColors.backgroundColor;

    @ColorInt
    public static final int accent = ThemeColors.accentColor;

    @ColorInt
    public static final int accentColor = ThemeColors.accentColor;

    @ColorInt
    public static final int background = ThemeColors.backgroundColor;

    @ColorInt
    public static final int defaultBackgroundColor = ThemeColors.defaultBackgroundColor;

    @ColorInt
    public static final int defaultText = ThemeColors.defaultTextColor;

    @ColorInt
    public static final int defaultTextColor = ThemeColors.defaultTextColor;

    @ColorInt
    public static final int emptyText = ThemeColors.secondaryTextColor;

    @ColorInt
    public static final int errorText = ThemeColors.errorTextColor;

    @ColorInt
    public static final int errorTextColor = ThemeColors.errorTextColor;

    @ColorInt
    public static final int link = ThemeColors.linkColor;

    @ColorInt
    public static final int optionBackground = ThemeColors.colorSelectorBackground;

    @ColorInt
    public static final int optionBaseColor = ThemeColors.accentColor;

    @ColorInt
    public static final int pageBackground = ThemeColors.backgroundColor;

    @ColorInt
    public static final int primary = ThemeColors.colorPrimary;

    @ColorInt
    public static final int secondary = ThemeColors.secondaryTextColor;

    @ColorInt
    public static final int textPrimary = ThemeColors.textPrimary;

    public static void init(Context context) {
        ThemeColors.loadColors(context);
    }

    public static void load(Context context) {
        ThemeColors.loadColors(context);
    }

    @ColorInt
    public static int withAlpha(@ColorInt int color, float alpha) {
        return ThemeColors.withAlpha(color, alpha);
    }
}
