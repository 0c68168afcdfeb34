/*
 * Fills the not-set-up dialog with its title, message, button mode 1 and two buttons wired to the
 * stored callback. The positive button only calls onConfirm. The negative button first resets the
 * setup-dialog-shown flag on the BiometricComponent instance, then calls onDecline. No title
 * layout type is set here, so the factory default of 1 stays.
 */
package SelvoFen.biometric3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.biometric4.BiometricComponent;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;

public final class NotSetUpDialogConfig extends Lambda implements Function1 {

    /**
     * May be null; each handler checks before calling it.
     */
    public final DialogCallback callback;

    public NotSetUpDialogConfig(final DialogCallback callback) {
        super(1);
        this.callback = callback;
    }

    public static final void configure$lambda$0(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ($callback != null) {
            $callback.onConfirm();
        }
    }

    public static final void configure$lambda$1(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The flag is cleared before onDecline, so the callback already sees it false.
        BiometricComponent.FACTORY.getInstance().setSetupDialogShown(false);
        if ($callback != null) {
            $callback.onDecline();
        }
    }

    @Override
    public Object invoke(Object o) {
        configure((GenericDialog.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull GenericDialog.Builder $this$configure) {
        Intrinsics.checkNotNullParameter($this$configure, "$this$getPreConfiguredGenericDialogBuilder");
        $this$configure.setTitleRes(R.string.biometric_not_set_up_title);
        $this$configure.setMessageRes2(R.string.biometric_not_set_up_message);
        $this$configure.setButtonMode(1);
        $this$configure.setPositiveButton(R.string.biometric_go_to_settings, w -> configure$lambda$0(callback, w));
        $this$configure.setNegativeButton(R.string.biometric_later, w -> configure$lambda$1(callback, w));
    }
}
