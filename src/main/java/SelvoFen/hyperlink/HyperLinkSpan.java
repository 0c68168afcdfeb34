/*
 * A URLSpan that draws its link text in a given colour instead of the default link colour.
 */
package SelvoFen.hyperlink;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.ColorInt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.TextPaint;
import android.text.style.URLSpan;

public final class HyperLinkSpan extends URLSpan {
    public final int textColor;

    public HyperLinkSpan(@Nullable String url, @ColorInt int color) {
        super(url);
        this.textColor = color;
    }

    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Setting the colour after the superclass call, which applies the default link colour and
        // underline, lets the given colour win.
        textPaint.setColor(this.textColor);
    }
}
