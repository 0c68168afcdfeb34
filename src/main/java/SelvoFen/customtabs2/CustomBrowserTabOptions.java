/*
 * Holds the settings for one browser custom tab (context, toolbar color int, close-button bitmap,
 * show-title flag, share-state int), all fixed at construction and compared as a value by equals
 * and hashCode. Each shorter constructor passes a bitmask to the marker constructor at the end.
 * That constructor swaps in defaults resolved through the context before the five-argument
 * constructor stores the fields. CustomTabsHelper.openCustomTabWithOptions reads the color,
 * bitmap, title flag and share state when it builds the tab intent; the stored context is not read
 * there.
 */
package SelvoFen.customtabs2;

import SelvoFen.animation.CrossMorphDrawable;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.theme.ThemeAttributesKt;
import SelvoFen.ui.R2;
import SelvoFen.util.BitmapHelper;

import android.content.Context;
import android.graphics.Bitmap;

public final class CustomBrowserTabOptions {
    public final @NotNull Context context;

    /**
     * Applied as the toolbar color of the tab's default color scheme; the default is resolved from
     * the browser_tab_toolbar color resource.
     */
    public final int toolbarColor;

    public final @NotNull Bitmap closeButtonIcon;

    public final boolean showTitle;

    /**
     * Passed unchanged to the custom tabs builder's setShareState; the marker constructor defaults
     * it to 2.
     */
    public final int shareState;

    @JvmOverloads
    public CustomBrowserTabOptions(@NotNull Context context) {
        // Mask 30 is 2|4|8|0x10, so the marker constructor fills the toolbar color, close icon,
        // title flag and share state, and only the context comes from the caller.
        this(context, 0, null, false, 0, 30, null);
    }

    @JvmOverloads
    public CustomBrowserTabOptions(@NotNull Context context, int toolbarColor) {
        // Mask 28 is 4|8|0x10, which keeps the caller's color; mask 24 and 16 below default fewer
        // fields in the same way.
        this(context, toolbarColor, null, false, 0, 28, null);
    }

    @JvmOverloads
    public CustomBrowserTabOptions(@NotNull Context context, int toolbarColor, @NotNull Bitmap closeButtonIcon) {
        this(context, toolbarColor, closeButtonIcon, false, 0, 24, null);
    }

    @JvmOverloads
    public CustomBrowserTabOptions(@NotNull Context context, int toolbarColor, @NotNull Bitmap closeButtonIcon, boolean showTitle) {
        this(context, toolbarColor, closeButtonIcon, showTitle, 0, 16, null);
    }

    @JvmOverloads
    public CustomBrowserTabOptions(@NotNull Context context, int toolbarColor, @NotNull Bitmap closeButtonIcon, boolean showTitle, int shareState) {
        // Only this constructor stores fields, and it rejects a null context or icon before any
        // assignment, so both are non-null in every instance.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(closeButtonIcon, "closeButtonIcon");
        this.context = context;
        this.toolbarColor = toolbarColor;
        this.closeButtonIcon = closeButtonIcon;
        this.showTitle = showTitle;
        this.shareState = shareState;
    }

    public final int getToolbarColorValue() {
        return this.toolbarColor;
    }

    @NotNull
    public final Bitmap getCloseButtonBitmap() {
        return this.closeButtonIcon;
    }

    public final boolean isTitleShown() {
        return this.showTitle;
    }

    /** isTitleShown, as the browser tabs read it. */
    public final boolean getShowTitleValue() {
        return isTitleShown();
    }

    public final int getShareStateValue() {
        return this.shareState;
    }

    @NotNull
    public final CustomBrowserTabOptions copy(@NotNull Context context, int toolbarColor, @NotNull Bitmap closeButtonIcon, boolean showTitle, int shareState) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(closeButtonIcon, "closeButtonIcon");
        return new CustomBrowserTabOptions(context, toolbarColor, closeButtonIcon, showTitle, shareState);
    }

    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 map to context, color, icon, title and share state in that
     * order, and a set bit takes the value from options instead of the argument. For example, mask
     * 0x1D keeps everything from options except toolbarColor, giving a copy that differs only in
     * color.
     */
    public static CustomBrowserTabOptions copyWithDefaults(CustomBrowserTabOptions options, Context context, int toolbarColor, Bitmap closeButtonIcon, boolean showTitle, int shareState, int mask, Object reserveObject) {
        if ((mask & 0x1) != 0)
            context = options.context;
        if ((mask & 0x2) != 0)
            toolbarColor = options.toolbarColor;
        if ((mask & 0x4) != 0)
            closeButtonIcon = options.closeButtonIcon;
        if ((mask & 0x8) != 0)
            showTitle = options.showTitle;
        if ((mask & 0x10) != 0)
            shareState = options.shareState;
        return options.copy(context, toolbarColor, closeButtonIcon, showTitle, shareState);
    }

    @Override
    public int hashCode() {
        // Folds the five fields in declaration order with multiplier 31, the boolean counting as 1
        // or 0, so instances equal under equals hash alike.
        int k = this.context.hashCode();
        int i = this.toolbarColor;
        int j = this.closeButtonIcon.hashCode();
        i = (((k * 31 + i) * 31 + j) * 31);
        j = this.showTitle ? 1 : 0;
        k = j;
        if (j != 0)
            k = 1;
        return (i + k) * 31 + this.shareState;
    }

    @Override
    @NotNull
    public String toString() {
        return "CustomBrowserTabOptions(context=" + this.context + ", toolbarColor=" + this.toolbarColor + ", closeButtonIcon=" + this.closeButtonIcon + ", showTitle=" + this.showTitle + ", shareState=" + this.shareState + ')';
    }

    /**
     * Positional accessors return the fields in declaration order, context first and shareState
     * fifth.
     */
    public final Context component1() {
        return this.context;
    }

    public final int component2() {
        return this.toolbarColor;
    }

    @NotNull
    public final Bitmap component3() {
        return this.closeButtonIcon;
    }

    public final boolean component4() {
        return this.showTitle;
    }

    public final int component5() {
        return this.shareState;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof CustomBrowserTabOptions))
            return false;
        // Context and bitmap are compared through Intrinsics.areEqual, which defers to their
        // equals, and the int and boolean fields by value, stopping at the first mismatch.
        return !Intrinsics.areEqual(this.context, ((CustomBrowserTabOptions)other).context) ? false : (
                (this.toolbarColor != ((CustomBrowserTabOptions)other).toolbarColor) ? false : (
                (!Intrinsics.areEqual(this.closeButtonIcon, ((CustomBrowserTabOptions)other).closeButtonIcon)) ? false : (
                (this.showTitle != ((CustomBrowserTabOptions)other).showTitle) ? false : (
                (this.shareState == ((CustomBrowserTabOptions)other).shareState)))));
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CustomBrowserTabOptions(Context context, int toolbarColor, Bitmap closeButtonIcon, boolean showTitle, int shareState, int mask, DefaultConstructorMarker marker) {
        // The context bit is never checked, so the given context is always used and must be
        // non-null because defaults are read through it. The default icon is a CrossMorphDrawable
        // sized on both sides by the browser_tab_close_icon_size dimension truncated to int. It is
        // converted to a bitmap at that same size, with 0 as the last argument. The title flag
        // defaults to true and the share state to 2.
        this(context,
                (mask & 2) != 0 ? ThemeAttributesKt.resolveColor(context, R2.color.browser_tab_toolbar) : toolbarColor,
                (mask & 4) != 0
                        ? BitmapHelper.INSTANCE.drawableToBitmapWithPadding(new CrossMorphDrawable((int) context.getResources().getDimension(R2.dimen.browser_tab_close_icon_size),
                        (int) context.getResources().getDimension(R2.dimen.browser_tab_close_icon_size)),
                        (int) context.getResources().getDimension(R2.dimen.browser_tab_close_icon_size), (int) context.getResources().getDimension(R2.dimen.browser_tab_close_icon_size), 0)
                        : closeButtonIcon,
                (mask & 8) != 0 ? true : showTitle,
                (mask & 0x10) != 0 ? 2 : shareState);
    }
}
