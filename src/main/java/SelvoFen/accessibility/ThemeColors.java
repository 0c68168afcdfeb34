/*
 * Holds colour values for the UI in two kinds of static field. The final fields are compile-time
 * ARGB constants built from a private palette, with many public names pointing at the same few
 * palette entries; they serve as defaults when a theme leaves an attribute unset. The non-final
 * colorResource fields, colorBlack and colorWhite start at 0 and are filled only when loadColors
 * resolves them from a Context, so they hold nothing useful before that call. withAlpha and
 * getColorAttr keep no state.
 */
package SelvoFen.accessibility;

import androidx.core.content.ContextCompat;
import androidx.annotation.ColorInt;

import android.content.Context;
import android.graphics.Color;

import com.sytarix.mbl.android.module.uicomponents.UiResources;

public class ThemeColors {

    /** Fallbacks for the header's profile view and greeting text when the theme sets no colour. */
    @ColorInt
    public static final int DEFAULT_PROFILE_COLOR = Color.WHITE;

    /**
     * The greeting fallback is the same opaque white as the profile fallback, held under a
     * separate name so either can change alone.
     */
    @ColorInt
    public static final int DEFAULT_GREETING_COLOR = Color.WHITE;

    /*
     * Fallbacks for theme attributes that a theme leaves unset (ThemeUtilsKt.getColorAttr's default), under the
     * names their callers read. One palette: the theme's blue, text and greys, error red, credit green.
     */
    @ColorInt
    private static final int BLUE = 0xFF1565C0;
    /**
     * Each palette entry is 0xAARRGGBB with alpha FF, so opaque, except OVERLAY. The public names
     * below only alias these entries, many of them BLUE or TEXT, so editing one entry recolours
     * all of its aliases.
     */
    @ColorInt
    private static final int TEXT = 0xFF212121;
    /**
     * The darker-text aliases (colorDarkerText, defaultDarkerTextColor, darkTextColor,
     * DARKER_TEXT_COLOR) use this rather than TEXT, so they can be changed apart from ordinary
     * text.
     */
    @ColorInt
    private static final int DARK_TEXT = 0xFF000000;
    @ColorInt
    private static final int GREY = 0xFF757575;
    @ColorInt
    private static final int LIGHT_GREY = 0xFFBDBDBD;
    @ColorInt
    private static final int DISABLED_BACKGROUND = 0xFFEEEEEE;
    /**
     * WHITE is the only public palette entry, so code outside this class can use it directly.
     */
    @ColorInt
    public static final int WHITE = 0xFFFFFFFF;
    @ColorInt
    private static final int RED = 0xFFC62828;
    @ColorInt
    private static final int ERROR_BACKGROUND = 0xFFFFEBEE;
    @ColorInt
    private static final int NOTICE_BACKGROUND = 0xFFFFF8E1;
    @ColorInt
    private static final int GREEN = 0xFF2E7D32;
    @ColorInt
    private static final int ORANGE = 0xFFEF6C00;
    /**
     * The one translucent palette entry: its alpha byte 0x99 is 153 of 255, about 60%, so what
     * lies beneath still shows through.
     */
    @ColorInt
    private static final int OVERLAY = 0x99000000;

    /**
     * Constant-initialised static finals like this are inlined into the classes that read them, so
     * changing a value needs those classes rebuilt too. seeAllTextColor is BLUE, while
     * SEE_ALL_TEXT_COLOR further down is TEXT.
     */
    @ColorInt
    public static final int seeAllTextColor = BLUE;

    @ColorInt
    public static final int optionTextColor = TEXT;

    @ColorInt
    public static final int optionBackgroundColor = WHITE;

    @ColorInt
    public static final int defaultColor = BLUE;

    @ColorInt
    public static final int primaryTextColor = TEXT;

    @ColorInt
    public static final int linkColor = BLUE;

    /**
     * disabledBackgroundColor, colorDisabledBackground, DISABLED_FILL_COLOR, disabledBackground
     * and DISABLED_BACKGROUND_COLOR all hold the same DISABLED_BACKGROUND value.
     */
    @ColorInt
    public static final int disabledBackgroundColor = DISABLED_BACKGROUND;

    @ColorInt
    public static final int colorError = RED;

    @ColorInt
    public static final int colorDisabledBackground = DISABLED_BACKGROUND;

    @ColorInt
    public static final int errorTextColor = RED;

    @ColorInt
    public static final int defaultTextColor = TEXT;

    @ColorInt
    public static final int FALLBACK_COLOR = BLUE;

    @ColorInt
    public static final int ENTERED_COLOR = BLUE;

    /**
     * DEFAULT_COLOR and defaultColor are distinct fields with the same BLUE value; Java names are
     * case-sensitive, so both exist side by side.
     */
    @ColorInt
    public static final int DEFAULT_COLOR = BLUE;

    @ColorInt
    public static final int colorTextDefault = TEXT;

    @ColorInt
    public static final int LINK_COLOR = BLUE;

    @ColorInt
    public static final int textColor = TEXT;

    @ColorInt
    public static final int rowBackgroundColor = WHITE;

    @ColorInt
    public static final int NOT_ENTERED_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int DISABLED_STROKE_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int DISABLED_FILL_COLOR = DISABLED_BACKGROUND;

    /**
     * The icon and tint fallbacks (iconTintColor, defaultIconColor, ICON_TINT, DEFAULT_TINT and
     * others) use GREY, while colorIcon further down uses BLUE.
     */
    @ColorInt
    public static final int iconTintColor = GREY;

    @ColorInt
    public static final int fallbackColor = BLUE;

    @ColorInt
    public static final int errorBackgroundColor = ERROR_BACKGROUND;

    @ColorInt
    public static final int enabledTextColor = BLUE;

    @ColorInt
    public static final int disabledTextColor = LIGHT_GREY;

    @ColorInt
    public static final int defaultLoadingColor = BLUE;

    @ColorInt
    public static final int defaultBackgroundColor = WHITE;

    @ColorInt
    public static final int colorValueText = TEXT;

    @ColorInt
    public static final int colorDisabled = LIGHT_GREY;

    @ColorInt
    public static final int colorDarkerText = DARK_TEXT;

    @ColorInt
    public static final int HINT_TEXT_COLOR = GREY;

    @ColorInt
    public static final int DEFAULT_TEXT = TEXT;

    @ColorInt
    public static final int BACKGROUND_COLOR = WHITE;

    @ColorInt
    public static final int textPrimary = TEXT;

    @ColorInt
    public static final int secondaryTextColor = GREY;

    @ColorInt
    public static final int infoTextColor = GREY;

    @ColorInt
    public static final int grayTextColor = GREY;

    /**
     * error, colorError, errorColor, errorTextColor, ERROR_TEXT_COLOR, colorDanger, DANGER,
     * alertTextColor and colorErrorDivider all resolve to RED.
     */
    @ColorInt
    public static final int error = RED;

    @ColorInt
    public static final int enabledStrokeColor = BLUE;

    @ColorInt
    public static final int defaultLinkColor = BLUE;

    @ColorInt
    public static final int defaultIndicatorIconColor = GREY;

    @ColorInt
    public static final int defaultIconColor = GREY;

    @ColorInt
    public static final int defaultClickableColor = BLUE;

    /**
     * Debit amounts share RED with the error names, and credit amounts share GREEN with
     * creditTextColor.
     */
    @ColorInt
    public static final int debitAmountColor = RED;

    @ColorInt
    public static final int creditAmountColor = GREEN;

    @ColorInt
    public static final int colorTextSecondary = GREY;

    @ColorInt
    public static final int colorSelectorBackground = WHITE;

    @ColorInt
    public static final int colorResourceNeutral = GREY;

    @ColorInt
    public static final int colorLabelText = GREY;

    @ColorInt
    public static final int colorDivider = LIGHT_GREY;

    @ColorInt
    public static final int colorDefault = TEXT;

    @ColorInt
    public static final int alertTextColor = RED;

    @ColorInt
    public static final int accentColor = BLUE;

    @ColorInt
    public static final int UNSELECTED_INITIALS_TEXT = LIGHT_GREY;

    @ColorInt
    public static final int TITLE_TEXT = TEXT;

    @ColorInt
    public static final int TEXT_COLOR = TEXT;

    @ColorInt
    public static final int SELECTED_INITIALS_TEXT = BLUE;

    @ColorInt
    public static final int LIST_ITEM_BACKGROUND = WHITE;

    @ColorInt
    public static final int DEFAULT_TINT = GREY;

    @ColorInt
    public static final int DEFAULT_TEXT_COLOR = TEXT;

    @ColorInt
    public static final int BLUE_BASE = BLUE;

    @ColorInt
    public static final int ACCENT = BLUE;

    @ColorInt
    public static final int valueTextColor = TEXT;

    @ColorInt
    public static final int unselectedOptionColor = LIGHT_GREY;

    @ColorInt
    public static final int tintColor = GREY;

    @ColorInt
    public static final int selectionColor = BLUE;

    @ColorInt
    public static final int selectedOptionColor = BLUE;

    @ColorInt
    public static final int selectedDateTextColor = BLUE;

    @ColorInt
    public static final int overlayTextColor = WHITE;

    /**
     * overlayColor and OVERLAY_COLOR both take the translucent OVERLAY; overlayTextColor is opaque
     * WHITE.
     */
    @ColorInt
    public static final int overlayColor = OVERLAY;

    @ColorInt
    public static final int noticeBackgroundColor = NOTICE_BACKGROUND;

    @ColorInt
    public static final int loadingDotColor = BLUE;

    @ColorInt
    public static final int linkTextColor = BLUE;

    @ColorInt
    public static final int limitLineColor = BLUE;

    @ColorInt
    public static final int labelTextColor = GREY;

    /**
     * infoBackgroundColor, noticeBackgroundColor and alertBackgroundColor share NOTICE_BACKGROUND,
     * while errorBackgroundColor has its own ERROR_BACKGROUND.
     */
    @ColorInt
    public static final int infoBackgroundColor = NOTICE_BACKGROUND;

    @ColorInt
    public static final int inactiveIconTint = LIGHT_GREY;

    @ColorInt
    public static final int iconDefault = GREY;

    @ColorInt
    public static final int headerLabelTextColor = GREY;

    @ColorInt
    public static final int errorColor = RED;

    @ColorInt
    public static final int disabledBackground = DISABLED_BACKGROUND;

    @ColorInt
    public static final int defaultLoadingDotColor = BLUE;

    @ColorInt
    public static final int defaultLabelColor = GREY;

    @ColorInt
    public static final int defaultInactiveDotColor = LIGHT_GREY;

    @ColorInt
    public static final int defaultIconTint = GREY;

    @ColorInt
    public static final int defaultDotColor = BLUE;

    @ColorInt
    public static final int defaultDarkerTextColor = DARK_TEXT;

    @ColorInt
    public static final int defaultChevronArrowTint = GREY;

    @ColorInt
    public static final int defaultBlueBase = BLUE;

    @ColorInt
    public static final int defaultActiveDotColor = BLUE;

    @ColorInt
    public static final int darkTextColor = DARK_TEXT;

    @ColorInt
    public static final int creditTextColor = GREEN;

    @ColorInt
    public static final int colorText = TEXT;

    @ColorInt
    public static final int colorPrimary = BLUE;

    @ColorInt
    public static final int colorNormal = TEXT;

    /**
     * colorL3 is a fixed BLUE and does not depend on colorResourceL3, which loadColors fills at
     * runtime.
     */
    @ColorInt
    public static final int colorL3 = BLUE;

    @ColorInt
    public static final int colorIconDefault = GREY;

    @ColorInt
    public static final int colorIcon = BLUE;

    @ColorInt
    public static final int colorErrorDivider = RED;

    @ColorInt
    public static final int colorDisclaimerText = GREY;

    @ColorInt
    public static final int colorDanger = RED;

    @ColorInt
    public static final int colorChevronDefault = GREY;

    @ColorInt
    public static final int backgroundColor = WHITE;

    @ColorInt
    public static final int alertBackgroundColor = NOTICE_BACKGROUND;

    /**
     * SELECTED_DIVIDER_COLOR and UNSELECTED_DIVIDER_COLOR both resolve to LIGHT_GREY.
     */
    @ColorInt
    public static final int UNSELECTED_DIVIDER_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int TEXT_BACKGROUND_FALLBACK_COLOR = WHITE;

    @ColorInt
    public static final int SELECTED_DIVIDER_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int SEE_ALL_TEXT_COLOR = TEXT;

    @ColorInt
    public static final int OVERLAY_COLOR = OVERLAY;

    /**
     * ORANGE_PLUS_15 holds the ORANGE palette value unchanged; nothing in this class adjusts it.
     */
    @ColorInt
    public static final int ORANGE_PLUS_15 = ORANGE;

    @ColorInt
    public static final int LOADING_ANIMATION_FALLBACK_COLOR = BLUE;

    @ColorInt
    public static final int LIGHTER_TEXT_COLOR = GREY;

    @ColorInt
    public static final int LABEL_TEXT_COLOR = GREY;

    @ColorInt
    public static final int INACTIVE_DOT_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int ICON_TINT = GREY;

    @ColorInt
    public static final int HIGHLIGHT_STROKE_COLOR = BLUE;

    @ColorInt
    public static final int HIGHLIGHT_FILL_COLOR = BLUE;

    @ColorInt
    public static final int HIGHLIGHT_COLOR = BLUE;

    @ColorInt
    public static final int HIGHLIGHT = BLUE;

    @ColorInt
    public static final int ERROR_TEXT_COLOR = RED;

    @ColorInt
    public static final int DISABLED_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int DISABLED_BACKGROUND_COLOR = DISABLED_BACKGROUND;

    @ColorInt
    public static final int DEFAULT_LOADING_COLOR = BLUE;

    @ColorInt
    public static final int DEFAULT_LOADING_ANIMATION_COLOR = BLUE;

    @ColorInt
    public static final int DEFAULT_DIVIDER_COLOR = LIGHT_GREY;

    @ColorInt
    public static final int DEFAULT_BACKGROUND_COLOR = WHITE;

    @ColorInt
    public static final int DEFAULT_APP_BAR_BACKGROUND = WHITE;

    @ColorInt
    public static final int DARKER_TEXT_COLOR = DARK_TEXT;

    @ColorInt
    public static final int DANGER = RED;

    /**
     * COLOR_RESOURCE_C2 is likewise a fixed BLUE, separate from the runtime colorResourceC2.
     */
    @ColorInt
    public static final int COLOR_RESOURCE_C2 = BLUE;

    @ColorInt
    public static final int CHEVRON_TINT = GREY;

    @ColorInt
    public static final int BLUE_BASE_TEXT = BLUE;

    /**
     * Each runtime field starts at Java's default 0, which as ARGB is fully transparent black, and
     * keeps it until loadColors assigns it.
     */
    @ColorInt
    public static int colorResourceA;

    @ColorInt
    public static int colorResourceB;

    @ColorInt
    public static int colorResourceC;

    @ColorInt
    public static int colorResourceD;

    @ColorInt
    public static int colorResourceE;

    @ColorInt
    public static int colorResourceF;

    @ColorInt
    public static int colorResourceG;

    @ColorInt
    public static int colorResourceH;

    @ColorInt
    public static int colorResourceI;

    @ColorInt
    public static int colorResourceJ;

    /**
     * colorBlack and colorWhite come from the platform android.R colours, not from the palette
     * constants, so they reflect the Context's resources.
     */
    @ColorInt
    public static int colorBlack;

    @ColorInt
    public static int colorWhite;

    @ColorInt
    public static int colorResourceG2;

    @ColorInt
    public static int colorResourceA2;

    @ColorInt
    public static int colorResourceB2;

    @ColorInt
    public static int colorResourceC2;

    @ColorInt
    public static int colorResourceF2;

    @ColorInt
    public static int colorResourceK2;

    @ColorInt
    public static int colorResourceN3;

    /**
     * A static initializer that reads this field, as FocusHighlight's does, keeps whatever value
     * the field holds when that class loads.
     */
    @ColorInt
    public static int colorResourceH0;

    @ColorInt
    public static int colorResourceO0;

    @ColorInt
    public static int colorResourceL3;

    @ColorInt
    public static int colorResourceM3;

    @ColorInt
    public static int colorResourceQ0;

    @ColorInt
    public static int colorResourceR3;

    @ColorInt
    public static int colorResourceD2;

    @ColorInt
    public static int colorResourceB2b;

    @ColorInt
    public static int colorResourceC2b;

    @ColorInt
    public static int colorResourceB3;

    @ColorInt
    public static int colorResourceX3;

    @ColorInt
    public static int colorResourceZ3;

    @ColorInt
    public static int colorResourceD3;

    @ColorInt
    public static int colorResourceK4;

    @ColorInt
    public static int colorResourceO4;

    @ColorInt
    public static int colorResourceI0;

    @ColorInt
    public static int colorResourceO0b;

    @ColorInt
    public static int colorResourceS0;

    /***
     * Given a color and an alpha, return a color with that alpha applied
     * @param color color to be modified
     * @param newAlpha between 0 and 1
     * @return the color with the requested alpha applied
     */
    public static @ColorInt
    int withAlpha(@ColorInt int color, float newAlpha) {
        // The existing alpha is multiplied, not replaced: opaque alpha 255 with newAlpha 0.5 gives
        // round(127.5) = 128, and a colour already at alpha 128 drops to 64.
        int originalAlpha = Color.alpha(color);
        int alpha = Math.round(originalAlpha * newAlpha);
        // The red, green and blue channels pass through unchanged; only the alpha byte is rebuilt.
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /***
     * Pull in the theme colors and saves them to static members of this class
     * @param context the context used to resolve the colors
     */
    public static void loadColors(Context context) {
        // Every non-final colour field is assigned from the given Context's resources through
        // ContextCompat, so calling this again with another Context overwrites all of them with
        // that Context's values.
        colorResourceG2 = ContextCompat.getColor(context, UiResources.ColorIds.g2);
        colorResourceA2 = ContextCompat.getColor(context, UiResources.ColorIds.a2);
        colorResourceB2 = ContextCompat.getColor(context, UiResources.ColorIds.b2);
        colorResourceC2 = ContextCompat.getColor(context, UiResources.ColorIds.c2);
        colorResourceK2 = ContextCompat.getColor(context, UiResources.ColorIds.k2);
        colorResourceF2 = ContextCompat.getColor(context, UiResources.ColorIds.f2);
        colorResourceN3 = ContextCompat.getColor(context, UiResources.ColorIds.n3);
        colorResourceO0 = ContextCompat.getColor(context, UiResources.ColorIds.O0);
        colorResourceL3 = ContextCompat.getColor(context, UiResources.ColorIds.l3);
        colorResourceM3 = ContextCompat.getColor(context, UiResources.ColorIds.m3);
        colorResourceQ0 = ContextCompat.getColor(context, UiResources.ColorIds.Q0);
        colorResourceH0 = ContextCompat.getColor(context, UiResources.ColorIds.H0);
        colorResourceR3 = ContextCompat.getColor(context, UiResources.ColorIds.r3);
        colorResourceD2 = ContextCompat.getColor(context, UiResources.ColorIds.D2);
        // colorResourceB2b and colorResourceC2b read the upper-case ids B2 and C2, separate from
        // the lower-case b2 and c2 read above into colorResourceB2 and colorResourceC2.
        colorResourceB2b = ContextCompat.getColor(context, UiResources.ColorIds.B2);
        colorResourceC2b = ContextCompat.getColor(context, UiResources.ColorIds.C2);
        colorResourceB3 = ContextCompat.getColor(context, UiResources.ColorIds.B3);
        colorResourceX3 = ContextCompat.getColor(context, UiResources.ColorIds.x3);
        colorResourceZ3 = ContextCompat.getColor(context, UiResources.ColorIds.z3);
        colorResourceD3 = ContextCompat.getColor(context, UiResources.ColorIds.D3);
        colorResourceK4 = ContextCompat.getColor(context, UiResources.ColorIds.k4);
        colorResourceO4 = ContextCompat.getColor(context, UiResources.ColorIds.o4);
        colorResourceS0 = ContextCompat.getColor(context, UiResources.ColorIds.s0);

        // These fields do not take ids with matching letters: colorResourceA reads H2,
        // colorResourceB reads Q2 and so on, so each pairing has to be looked up here.
        colorResourceA = ContextCompat.getColor(context, UiResources.ColorIds.H2);
        colorResourceB = ContextCompat.getColor(context, UiResources.ColorIds.Q2);
        colorResourceC = ContextCompat.getColor(context, UiResources.ColorIds.X2);

        colorResourceI0 = ContextCompat.getColor(context, UiResources.ColorIds.i0);
        colorResourceO0b = ContextCompat.getColor(context, UiResources.ColorIds.o0);
        colorResourceD = ContextCompat.getColor(context, UiResources.ColorIds.S3);
        colorResourceE = ContextCompat.getColor(context, UiResources.ColorIds.E2);

        // Platform colour ids, unlike the UiResources ones above.
        colorBlack = ContextCompat.getColor(context, android.R.color.black);
        colorWhite = ContextCompat.getColor(context, android.R.color.white);
        colorResourceF = ContextCompat.getColor(context, UiResources.ColorIds.u2);
        colorResourceG = ContextCompat.getColor(context, UiResources.ColorIds.d3);
        colorResourceH = ContextCompat.getColor(context, UiResources.ColorIds.O3);
        colorResourceI = ContextCompat.getColor(context, UiResources.ColorIds.V2);

        // No assignment here reads another field, so the order of these assignments does not
        // change the result.
        colorResourceJ = ContextCompat.getColor(context, UiResources.ColorIds.k0);
    }

    /** ThemeUtilsKt.getColorAttr, as one caller reaches it through this class. */
    @ColorInt
    public static int getColorAttr(Context context, int attr, @ColorInt int defaultColor) {
        // Adds no logic of its own: all three arguments go through unchanged.
        return SelvoFen.theme2.ThemeUtilsKt.getColorAttr(context, attr, defaultColor);
    }
}
