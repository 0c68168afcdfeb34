/*
 * Text helpers for views: one spaces out the characters of a string, the other fits text plus a
 * suffix into a MaterialTextView. The fitting runs once, just before the view's next draw, when
 * its measured width and layout are known.
 */
package SelvoFen.textextension;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.core.view.OneShotPreDrawListener;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.ArraysKt;

import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textview.MaterialTextView;

import java.io.IOException;

@SourceDebugExtension({"SMAP\nTextViewExtension.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextViewExtension.kt\ncom/pnc/mbl/android/component/ui/extensions/TextViewExtensionKt\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,49:1\n84#2:50\n*S KotlinDebug\n*F\n+ 1 TextViewExtension.kt\ncom/pnc/mbl/android/component/ui/extensions/TextViewExtensionKt\n*L\n20#1:50\n*E\n"})
public final class TextViewExtensionKt {
    @NotNull
    public static final String spaceSeparated(@NotNull String text) throws IOException {
        Intrinsics.checkNotNullParameter(text, "<this>");
        char[] charArray = text.toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        // Joins every character with one space and no prefix, postfix or limit (-1), so "1234"
        // becomes "1 2 3 4" and an empty string stays empty.
        String string = ArraysKt.joinTo(charArray, new StringBuilder(), " ", "", "", -1, "...", null).toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    @NotNull
    public static final OneShotPreDrawListener ellipsizeWithSuffix(@NotNull final MaterialTextView textView, @NotNull final String inputText, @NotNull final String suffixText) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(inputText, "inputText");
        Intrinsics.checkNotNullParameter(suffixText, "suffixText");
        // The returned listener can be removed before it fires; after running once it removes
        // itself.
        OneShotPreDrawListener listener = OneShotPreDrawListener.add(textView, new Runnable() {
            public final void run() {
                Drawable[] compoundDrawables = textView.getCompoundDrawables();
                Intrinsics.checkNotNullExpressionValue(compoundDrawables, "getCompoundDrawables(...)");
                // Width available for text: measured width minus both paddings, for example 300 -
                // 16 - 16 = 268.
                float measuredWidth = ((float) textView.getMeasuredWidth()) - ((float) textView.getPaddingStart()) - ((float) textView.getPaddingEnd());
                Drawable drawable = compoundDrawables[0];
                // A left drawable with positive width takes its width off too; 268 with a 24-wide
                // icon leaves 244.
                if (drawable != null && drawable.getBounds().width() > 0) {
                    Drawable startDrawable = compoundDrawables[0];
                    Intrinsics.checkNotNull(startDrawable);
                    measuredWidth -= (float) startDrawable.getBounds().width();
                }
                // getLayout() is used directly, so the view must already have a layout when this
                // runs.
                TextPaint paint = textView.getLayout().getPaint();
                CharSequence concat = TextUtils.concat(inputText, suffixText);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                // Ellipsizing to a shorter string means input and suffix don't fit together in the
                // available width.
                if (TextUtils.ellipsize(concat, paint, measuredWidth, truncateAt).length() < concat.length()) {
                    // Shorten only the input so the whole suffix stays visible.
                    String suffix = suffixText;
                    float measureText = paint.measureText(suffix, 0, suffix.length());
                    // For a width of 244 and a suffix 40 wide, the input is cut to fit 204 and the
                    // suffix is appended whole.
                    textView.setText(TextUtils.concat(TextUtils.ellipsize(inputText, paint, measuredWidth - measureText, truncateAt), suffixText));
                    return;
                }
                // Everything fits, so the plain concatenation is shown unchanged.
                textView.setText(concat);
            }
        });
        return listener;
    }
}
