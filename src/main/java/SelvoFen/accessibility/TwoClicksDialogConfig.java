/*
 * Holds the text of a dialog message, up to two phrases inside it that act as click targets, an
 * optional phrase to tint with a color resource, and the click listeners for the two phrases.
 * buildSpannedMessage turns these fields into a SpannableString: it finds each phrase in the
 * message, adds the spans for it and then sets a normal style over the whole text. The shorter
 * constructors pass a bit mask to a shared constructor, which fills each flagged parameter with
 * its default value. The instance is immutable: copy builds a new one, and equals, hashCode and
 * toString use all eight fields.
 */
package SelvoFen.accessibility;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorRes;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

/**
 * Immutable value type whose eight fields are set once in the primary constructor; the getters,
 * copy and the span builder only read them.
 */
public final class TwoClicksDialogConfig {
    @NotNull
    public final String title;
    @NotNull
    public final String message;
    @NotNull
    public final String hyperlink1;
    @NotNull
    public final String hyperlink2;
    @NotNull
    public final String coloredText;
    /**
     * A color resource id, not a color value; 0 means no tint is applied.
     */
    public final int coloredTextColor;
    /**
     * Passed to the span for hyperlink1; may be null, which is handed to UnderlinedLinkSpan
     * unchanged.
     */
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;

    /**
     * Primary constructor; every other constructor and copy end up here, so the null checks for
     * the five strings happen at this point.
     */
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2, @NotNull String coloredText, @ColorRes int coloredTextColor, @Nullable View.OnClickListener callback1, @Nullable View.OnClickListener callback2) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
        Intrinsics.checkNotNullParameter(coloredText, "coloredText");
        this.title = title;
        this.message = message;
        this.hyperlink1 = hyperlink1;
        this.hyperlink2 = hyperlink2;
        this.coloredText = coloredText;
        this.coloredTextColor = coloredTextColor;
        this.callback1 = callback1;
        this.callback2 = callback2;
    }

    /**
     * Each mask bit picks the default for one trailing parameter: 8 hyperlink2 to "", 16
     * coloredText to "", 32 color to 0, 64 callback1 to null, 128 callback2 to null; bits 1, 2 and
     * 4 are not read, so the first three arguments are always used as given.
     */
    public /* synthetic */ TwoClicksDialogConfig(String title, String message, String hyperlink1, String hyperlink2, String coloredText, int coloredTextColor, View.OnClickListener callback1, View.OnClickListener callback2, int mask, DefaultConstructorMarker marker) {
        this(title, message, hyperlink1, (mask & 8) != 0 ? "" : hyperlink2, (mask & 16) != 0 ? "" : coloredText, (mask & 32) != 0 ? 0 : coloredTextColor, (mask & 64) != 0 ? null : callback1, (mask & 128) != 0 ? null : callback2);
    }

    /**
     * Passes mask 248 (8+16+32+64+128), so only title, message and hyperlink1 are kept and every
     * later field takes its default.
     */
    @JvmOverloads
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1) {
        this(title, message, hyperlink1, null, null, 0, null, null, 248, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
    }

    /**
     * Mask 240 (16+32+64+128) keeps hyperlink2 and defaults the colored text, the color and both
     * listeners.
     */
    @JvmOverloads
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2) {
        this(title, message, hyperlink1, hyperlink2, null, 0, null, null, 240, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
    }

    /**
     * Mask 224 (32+64+128) keeps coloredText but sets its color to 0, so buildSpannedMessage will
     * not tint it.
     */
    @JvmOverloads
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2, @NotNull String coloredText) {
        this(title, message, hyperlink1, hyperlink2, coloredText, 0, null, null, 224, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
        Intrinsics.checkNotNullParameter(coloredText, "coloredText");
    }

    /**
     * Mask 192 (64+128) leaves both listeners null.
     */
    @JvmOverloads
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2, @NotNull String coloredText, @ColorRes int coloredTextColor) {
        this(title, message, hyperlink1, hyperlink2, coloredText, coloredTextColor, null, null, 192, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
        Intrinsics.checkNotNullParameter(coloredText, "coloredText");
    }

    /**
     * Mask 128 defaults only callback2 to null.
     */
    @JvmOverloads
    public TwoClicksDialogConfig(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2, @NotNull String coloredText, @ColorRes int coloredTextColor, @Nullable View.OnClickListener callback1) {
        this(title, message, hyperlink1, hyperlink2, coloredText, coloredTextColor, callback1, null, 128, null);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
        Intrinsics.checkNotNullParameter(coloredText, "coloredText");
    }

    /**
     * Each set mask bit from 1 to 128 keeps the matching field of config in place of the passed
     * argument, so a mask of 255 returns an equal copy. For example, mask 254 replaces only the
     * title.
     */
    public static /* synthetic */ TwoClicksDialogConfig copy$default(TwoClicksDialogConfig config, String title, String message, String hyperlink1, String hyperlink2, String coloredText, int coloredTextColor, View.OnClickListener callback1, View.OnClickListener callback2, int mask, Object marker) {
        return config.copy((mask & 1) != 0 ? config.title : title, (mask & 2) != 0 ? config.message : message, (mask & 4) != 0 ? config.hyperlink1 : hyperlink1, (mask & 8) != 0 ? config.hyperlink2 : hyperlink2, (mask & 16) != 0 ? config.coloredText : coloredText, (mask & 32) != 0 ? config.coloredTextColor : coloredTextColor, (mask & 64) != 0 ? config.callback1 : callback1, (mask & 128) != 0 ? config.callback2 : callback2);
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @NotNull
    public final String getHyperlink1() {
        return this.hyperlink1;
    }

    @NotNull
    public final String getHyperlink2() {
        return this.hyperlink2;
    }

    @NotNull
    public final String getColoredText() {
        return this.coloredText;
    }

    /**
     * Value equality over all eight fields, checked in declaration order. The listeners are
     * compared with their own equals, so two configs with separately created lambdas differ.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoClicksDialogConfig)) {
            return false;
        }
        TwoClicksDialogConfig other = (TwoClicksDialogConfig) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hyperlink1, other.hyperlink1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hyperlink2, other.hyperlink2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coloredText, other.coloredText)) {
            return false;
        }
        if (this.coloredTextColor != other.coloredTextColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callback1, other.callback1)) {
            return false;
        }
        return Intrinsics.areEqual(this.callback2, other.callback2);
    }

    public final int getColoredTextColor() {
        return this.coloredTextColor;
    }

    @Nullable
    public final View.OnClickListener getCallback1() {
        return this.callback1;
    }

    @Nullable
    public final View.OnClickListener getCallback2() {
        return this.callback2;
    }

    /**
     * Standard 31-multiplier combination in the same field order as equals, so equal configs hash
     * alike.
     */
    @Override
    public int hashCode() {
        int result = ((((((((((this.title.hashCode() * 31) + this.message.hashCode()) * 31) + this.hyperlink1.hashCode()) * 31) + this.hyperlink2.hashCode()) * 31) + this.coloredText.hashCode()) * 31) + this.coloredTextColor) * 31;
        View.OnClickListener callback1 = this.callback1;
        int callback2Hash = 0;
        // A null listener contributes 0 to the hash.
        int partial = (result + (callback1 == null ? 0 : callback1.hashCode())) * 31;
        View.OnClickListener callback2 = this.callback2;
        if (callback2 != null) {
            callback2Hash = callback2.hashCode();
        }
        return partial + callback2Hash;
    }

    /**
     * Builds a new instance with every field supplied explicitly; copy$default is the form that
     * fills in unchanged fields.
     */
    @NotNull
    public final TwoClicksDialogConfig copy(@NotNull String title, @NotNull String message, @NotNull String hyperlink1, @NotNull String hyperlink2, @NotNull String coloredText, @ColorRes int coloredTextColor, @Nullable View.OnClickListener callback1, @Nullable View.OnClickListener callback2) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(hyperlink1, "hyperlink1");
        Intrinsics.checkNotNullParameter(hyperlink2, "hyperlink2");
        Intrinsics.checkNotNullParameter(coloredText, "coloredText");
        return new TwoClicksDialogConfig(title, message, hyperlink1, hyperlink2, coloredText, coloredTextColor, callback1, callback2);
    }

    /**
     * Returns the same field as getCallback1; the getters below likewise duplicate the earlier
     * ones.
     */
    @Nullable
    public final View.OnClickListener getCallback1Listener() {
        return this.callback1;
    }

    @Nullable
    public final View.OnClickListener getCallback2Listener() {
        return this.callback2;
    }

    @NotNull
    public final String getColoredTextString() {
        return this.coloredText;
    }

    public final int getColoredTextColorValue() {
        return this.coloredTextColor;
    }

    @NotNull
    public final String getHyperlink1Text() {
        return this.hyperlink1;
    }

    @NotNull
    public final String getHyperlink2Text() {
        return this.hyperlink2;
    }

    @NotNull
    public final String getMessageText() {
        return this.message;
    }

    @NotNull
    public final String getTitleText() {
        return this.title;
    }

    /**
     * The context is needed both by the link spans and to resolve coloredTextColor from resources.
     * Each phrase is located only at its first, case-sensitive occurrence in message. A phrase
     * that does not occur is skipped without error.
     */
    @NotNull
    public final SpannableString buildSpannedMessage(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both link spans are created up front, even when their phrase is not found in the
        // message.
        UnderlinedLinkSpan linkSpan1 = new UnderlinedLinkSpan(this.callback1, context);
        UnderlinedLinkSpan linkSpan2 = new UnderlinedLinkSpan(this.callback2, context);
        SpannableString spannableString = new SpannableString(this.message);
        // For example, message "Read Terms and Privacy" with hyperlink1 "Terms" gives index1 5, so
        // the spans cover the range 5 to 10.
        int index1 = StringsKt.indexOf(this.message, this.hyperlink1, 0, false);
        if (index1 != -1) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge later is not
            // covered. The link text color comes from ThemeColors.linkColor, not from
            // coloredTextColor.
            spannableString.setSpan(new ForegroundColorSpan(ThemeColors.linkColor), index1, this.hyperlink1.length() + index1, 33);
            spannableString.setSpan(linkSpan1, index1, this.hyperlink1.length() + index1, 33);
        }
        // Searched independently of hyperlink1, so if both phrases are the same string, both sets
        // of spans land on the same range.
        int index2 = StringsKt.indexOf(this.message, this.hyperlink2, 0, false);
        if (index2 != -1) {
            spannableString.setSpan(new ForegroundColorSpan(ThemeColors.linkColor), index2, this.hyperlink2.length() + index2, 33);
            spannableString.setSpan(linkSpan2, index2, this.hyperlink2.length() + index2, 33);
        }
        // Copied into a local so the null and length checks and the search use one reference.
        String coloredText = this.coloredText;
        // An empty colored text or a colour of 0 means none was given, so no color resource is looked up
        if (coloredText != null && coloredText.length() > 0 && this.coloredTextColor != 0) {
            int coloredIndex = StringsKt.indexOf(this.message, coloredText, 0, false);
            if (coloredIndex != -1) {
                // The resource id is resolved through the context's Resources at build time. A
                // non-zero id that is not a color resource makes this lookup fail.
                spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(this.coloredTextColor)), coloredIndex, coloredIndex + this.coloredText.length(), 33);
            }
        }
        // StyleSpan(0) is Typeface.NORMAL over the full message. It is added last and does not
        // remove the color or link spans set earlier.
        spannableString.setSpan(new StyleSpan(0), 0, this.message.length(), 33);
        return spannableString;
    }

    /**
     * Lists all eight fields by name in declaration order. Listeners print with their own
     * toString, or "null" when absent.
     */
    @Override
    @NotNull
    public String toString() {
        String title = this.title;
        String message = this.message;
        String hyperlink1 = this.hyperlink1;
        String hyperlink2 = this.hyperlink2;
        String coloredText = this.coloredText;
        int coloredTextColor = this.coloredTextColor;
        View.OnClickListener callback1 = this.callback1;
        View.OnClickListener callback2 = this.callback2;
        return "TwoClicksDialogConfig(title=" + title + ", message=" + message + ", hyperlink1=" + hyperlink1 + ", hyperlink2=" + hyperlink2 + ", coloredText=" + coloredText + ", coloredTextColor=" + coloredTextColor + ", callback1=" + callback1 + ", callback2=" + callback2 + ")";
    }
}
