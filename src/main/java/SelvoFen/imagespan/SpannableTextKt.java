/*
 * Entry points that run SpannableText over a string resource and either return the styled text or
 * put it into a TextView, plus a helper that shows a range as small superscript. setLinkedText
 * turns on link movement only when a link span was created, because taps reach
 * ClickableSpan.onClick only through a movement method such as LinkMovementMethod. The constants
 * name the annotation keys and attributes SpannableText recognizes.
 */
package SelvoFen.imagespan;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.StringRes;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import java.util.Arrays;

public final class SpannableTextKt {

    @NotNull
    public static final String COLOR_KEY = "color";

    @NotNull
    public static final String DRAWABLE_KEY = "drawable";

    @NotNull
    public static final String SRC_KEY = "src";

    @NotNull
    public static final String LINK_KEY = "link";

    @NotNull
    public static final String CONTENT_DESC_KEY = "contentDesc";

    /**
     * The callbacks are copied, then consumed one per link annotation in order; with none passed,
     * any link annotation makes construction throw.
     */
    @NotNull
    public static final CharSequence toLinkedText(@NotNull Context context, @StringRes int i, @NotNull kotlin.jvm.functions.Function0<Unit>... onLinkClicked) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        return new SpannableText(context, i, (kotlin.jvm.functions.Function0[]) Arrays.copyOf(onLinkClicked, onLinkClicked.length)).getResult();
    }

    /** The string resource with its styled spans and no link actions, as the wire and ACLS pages call it. */
    @NotNull
    public static final CharSequence getSpannableText(@NotNull Context context, @StringRes int i) {
        return toLinkedText(context, i);
    }

    /**
     * Equivalent to getSpannableText, so the string must not contain a link annotation.
     */
    @NotNull
    public static final CharSequence getSpannableString(@NotNull Context context, @StringRes int i) {
        return toLinkedText(context, i);
    }

    /**
     * Also toLinkedText with no callbacks, under the same rule.
     */
    @NotNull
    public static final CharSequence buildTitle(@NotNull Context context, @StringRes int i) {
        return toLinkedText(context, i);
    }

    /**
     * Adds a superscript and an absolute size in dp (the true flag) over start to end, both with
     * flag 34, SPAN_EXCLUSIVE_INCLUSIVE, so text typed at the end joins the range; the same
     * SpannableString is modified and returned.
     */
    @NotNull
    public static final SpannableString applyScriptStyle(@NotNull Context context, @NotNull SpannableString spannableString, int start, int end, int textSize) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(spannableString, "text");
        spannableString.setSpan(new SuperscriptSpan(), start, end, 34);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), start, end, 34);
        return spannableString;
    }

    /**
     * When bit 8 of mask is set, textSize falls back to 10 dp.
     */
    public static SpannableString applyScriptStyle$default(Context context, SpannableString spannableString, int start, int end, int textSize, int mask, Object marker) {
        if ((mask & 8) != 0) {
            textSize = 10;
        }
        return applyScriptStyle(context, spannableString, start, end, textSize);
    }

    public static final void setLinkedText(@NotNull TextView textView, @StringRes int i, @NotNull kotlin.jvm.functions.Function0<Unit>... onLinkClicked) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(onLinkClicked, "onLinkClicked");
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        SpannableText spannableText = new SpannableText(context, i, (kotlin.jvm.functions.Function0[]) Arrays.copyOf(onLinkClicked, onLinkClicked.length));
        CharSequence result = spannableText.getResult();
        // Only linked text gets a SPANNABLE buffer and LinkMovementMethod so that taps reach
        // onClick; other text is set plainly and the view keeps its current movement method.
        if (spannableText.isLinkified()) {
            textView.setText(result, TextView.BufferType.SPANNABLE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(result);
        }
    }

    /** setLinkedText under the names other screens call it by. */
    public static final void setClickableText(@NotNull TextView textView, @StringRes int i, @NotNull kotlin.jvm.functions.Function0<Unit>... onLinkClicked) {
        setLinkedText(textView, i, onLinkClicked);
    }

    /**
     * Another alias with the same rule that callbacks follow the order of the link annotations.
     */
    public static final void setSpannableText(@NotNull TextView textView, @StringRes int i, @NotNull kotlin.jvm.functions.Function0<Unit>... onLinkClicked) {
        setLinkedText(textView, i, onLinkClicked);
    }
}
