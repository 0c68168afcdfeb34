/*
 * Clickable span that forwards taps to a click listener and draws its text underlined in the theme
 * link colour; showSmbEnrollment puts it on the link phrase of its message.
 */
package SelvoFen.wire;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.accessibility.ThemeColors;
import javax.annotation.Nonnull;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class ListenerLinkSpan extends ClickableSpan {
    public final View.OnClickListener listener;

    public ListenerLinkSpan(View.OnClickListener onClickListener) {
        super();
        this.listener = onClickListener;
    }

    @Override
    public void onClick(@Nonnull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View.OnClickListener onClickListener = this.listener;
        // A null listener makes the span inert, and taps are ignored.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(@Nonnull TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "text");
        // Base defaults are applied first, so the theme colour set next is the one used.
        super.updateDrawState(textPaint);
        textPaint.setColor(ThemeColors.linkColor);
        textPaint.setUnderlineText(true);
    }
}
