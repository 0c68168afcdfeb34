package SelvoFen.receipt;

import SelvoFen.HI.s0;
import SelvoFen.mobileaccept.databinding.FrameImageBinding;
import SelvoFen.drawables.AnimatedProgressDrawable;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Splits view creation from binding the animation. The AnimatedProgressDrawable is held as state
 * that callers read and replace.
 */
@s0("SMAP\nMobileAcceptProcessingAnimation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptProcessingAnimation.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptProcessingAnimation\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,55:1\n262#2,2:56\n262#2,2:58\n*S KotlinDebug\n*F\n+ 1 MobileAcceptProcessingAnimation.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptProcessingAnimation\n*L\n37#1:56,2\n45#1:58,2\n*E\n")
public interface ProcessingAnimationView {

    @l
    AppCompatImageView createImageView(@l FrameImageBinding frameImageBinding);

    void bindProcessingAnimation(@l FrameImageBinding frameImageBinding);

    /**
     * The drawable itself is the state, so replacing the animation goes through setState.
     */
    @m
    AnimatedProgressDrawable getState();

    void setState(@m AnimatedProgressDrawable animatedProgressDrawable);
}
