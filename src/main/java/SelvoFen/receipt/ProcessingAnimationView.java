/*
 * Mixin for screens that play a processing animation inside a FrameImageBinding. Both default
 * methods pass the implementing object and the binding to TransferAnimationHelperKt. The
 * implementer provides the state property, which holds an AnimatedProgressDrawable or null.
 */
package SelvoFen.receipt;

import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept.databinding.FrameImageBinding;
import SelvoFen.drawables.AnimatedProgressDrawable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.appcompat.widget.AppCompatImageView;

@SourceDebugExtension("SMAP\nMobileAcceptProcessingAnimation.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptProcessingAnimation.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptProcessingAnimation\n+ 2 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,55:1\n262#2,2:56\n262#2,2:58\n*S KotlinDebug\n*F\n+ 1 MobileAcceptProcessingAnimation.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/shared/view/MobileAcceptProcessingAnimation\n*L\n37#1:56,2\n45#1:58,2\n*E\n")
public interface ProcessingAnimationView {

    /** The binding's image view, where the animation plays. */
    @NotNull
    default AppCompatImageView createImageView(@NotNull FrameImageBinding frameImageBinding) {
        // Each call asks the helper again; nothing is cached here.
        return TransferAnimationHelperKt.getMobileAcceptAnimationView(this, frameImageBinding);
    }

    /** Shows the image view and plays the transfer animation in it. */
    default void bindProcessingAnimation(@NotNull FrameImageBinding frameImageBinding) {
        TransferAnimationHelperKt.startTransferAnimation(this, frameImageBinding);
    }

    /**
     * An interface holds no fields, so each implementer must back this getter and setter with its
     * own storage; null means no drawable is held.
     */
    @Nullable
    AnimatedProgressDrawable getState();

    void setState(@Nullable AnimatedProgressDrawable animatedProgressDrawable);
}
