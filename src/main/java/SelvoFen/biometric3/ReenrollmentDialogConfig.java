/*
 * Fills the re-enrollment dialog with its title, message and two buttons that forward to the
 * stored callback. The positive button calls onConfirm and the neutral button calls onDismiss;
 * onDecline is never called from this dialog. Neither handler changes any other state, so the
 * caller alone decides what each choice does.
 */
package SelvoFen.biometric3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;

public final class ReenrollmentDialogConfig extends Lambda implements Function1 {

    /**
     * Null is allowed; both handlers skip the call then.
     */
    public final DialogCallback callback;

    public ReenrollmentDialogConfig(final DialogCallback callback) {
        super(1);
        this.callback = callback;
    }

    private static final void configure$lambda$0(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ($callback != null) {
            $callback.onConfirm();
        }
    }

    private static final void configure$lambda$1(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ($callback != null) {
            $callback.onDismiss();
        }
    }

    @Override
    public Object invoke(Object o) {
        configure((GenericDialog.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull GenericDialog.Builder $this$configure) {
        Intrinsics.checkNotNullParameter($this$configure, "$this$getPreConfiguredGenericDialogBuilder");
        $this$configure.setTitleRes(R.string.biometric_reenrollment_title);
        // Replaces the factory's layout type 1. This works because buildDialog runs this config
        // after applyDefaults.
        $this$configure.setTitleLayoutType(0);
        $this$configure.setMessageRes2(R.string.biometric_reenrollment_message);
        $this$configure.setPositiveButton(R.string.biometric_reenrollment_button, w -> configure$lambda$0(callback, w));
        // A neutral button, not a negative one, mapped to onDismiss.
        $this$configure.setNeutralButton(R.string.biometric_reenrollment_cancel_button, w -> configure$lambda$1(callback, w));
    }
}
