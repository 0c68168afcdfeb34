/*
 * Animates a TextView's text as a counting integer. animateText runs a one-second ValueAnimator
 * from 300 to valueTo, and each frame calls updateText to show the current value.
 */
package SelvoFen.text;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextAnimationKt {
    public static final void animateText(@NotNull final TextView textView, int valueTo) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        // Always starts at 300, so a valueTo below 300, such as 100, counts down instead.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(300, valueTo);
        valueAnimator.setDuration(1000L);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                TextAnimationKt.updateText(textView, valueAnimator);
            }
        });
        valueAnimator.start();
    }

    public static final void updateText(TextView $this_animateText, ValueAnimator it) {
        Intrinsics.checkNotNullParameter($this_animateText, "$this_animateText");
        Intrinsics.checkNotNullParameter(it, "it");
        // The animated value is an Integer from ofInt, so toString yields plain digits such as
        // "150".
        $this_animateText.setText(it.getAnimatedValue().toString());
    }
}
