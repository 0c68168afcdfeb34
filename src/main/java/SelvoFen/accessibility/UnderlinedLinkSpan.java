/*
 * Defines a clickable span that passes taps to an optional View.OnClickListener. It draws the text
 * underlined, in a link color taken from the current theme. The color is resolved from the stored
 * Context each time the span is drawn, with a default used when the theme does not provide the
 * attribute.
 */
package SelvoFen.accessibility;

import SelvoFen.theme2.ThemeUtilsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * A clickable span that adds an underline to text.
 */
public final class UnderlinedLinkSpan
extends ClickableSpan
{
    @Nullable
    public final View.OnClickListener listener;
    @NotNull
    public final Context context;

    public UnderlinedLinkSpan(@Nullable View.OnClickListener listener, @NotNull Context context)
    {
        super();
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onClick(@NotNull View view)
    {
        // A null listener makes the span clickable but does nothing when tapped.
        if (listener != null)
        {
            listener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint text)
    {
        // super applies the standard link color and underline first; the lines below replace the
        // color and set the underline again.
        super.updateDrawState(text);
        text.setColor(
            ThemeUtilsKt.getColorAttr(context, R.array.linkColorAttr, ThemeColors.defaultLinkColor));
        text.setUnderlineText(true);
    }
}
