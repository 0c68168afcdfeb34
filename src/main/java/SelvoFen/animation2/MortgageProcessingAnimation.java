/*
 * Contract for a view that shows an animated progress drawable while mortgage work is processing.
 * Implementers expose the image view that hosts the animation and hide it on request. They also
 * hold the current drawable as nullable state, read and written through the getState and setState
 * pair.
 */
package SelvoFen.animation2;

import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.drawables.AnimatedProgressDrawable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.appcompat.widget.AppCompatImageView;

@SourceDebugExtension({"SMAP\nMortgageProcessingAnimation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MortgageProcessingAnimation.kt\ncom/pnc/mbl/android/module/mortgage/ui/shared/processing/MortgageProcessingAnimation\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,54:1\n262#2,2:55\n*S KotlinDebug\n*F\n+ 1 MortgageProcessingAnimation.kt\ncom/pnc/mbl/android/module/mortgage/ui/shared/processing/MortgageProcessingAnimation\n*L\n44#1:55,2\n*E\n"})
public interface MortgageProcessingAnimation {
    // Implementations decide how the animation view is hidden.
    void hideAnimation();

    @NotNull
    AppCompatImageView getAnimationView();

    // May return null when no drawable has been set; setState accepts null as well.
    @Nullable
    AnimatedProgressDrawable getState();

    void setState(@Nullable AnimatedProgressDrawable animatedProgressDrawable);
}
