/*
 * Fills the biometric setup dialog with three choices, each of which calls the stored callback and
 * then dismisses the dialog. Accepting tracks an analytics action, saves the current session user
 * id as the saved user and clears the fingerprint dialog flags before onConfirm. The footer link
 * marks the biometric key as not stored before onDecline. The neutral button only calls onDismiss.
 * Layout type 0 replaces the factory default because this config runs after applyDefaults.
 */
package SelvoFen.biometric3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.SignOnEvent;
import SelvoFen.biometric4.BiometricComponent;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import SelvoFen.preferences4.AppPreferences;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.savedUser.UserComponent;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;

public final class SetupDialogConfig extends Lambda implements Function1 {

    public final DialogCallback callback;

    public SetupDialogConfig(final DialogCallback callback) {
        super(1);
        this.callback = callback;
    }

    private static final void configure$lambda$0(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        SignOnEvent event = SignOnEvent.createSaveUserIdToggleOn(null);
        AdobeAnalytics.trackAction(event);
        UserComponent userComponent = UserComponent.Companion.getInstance();
        String userId = AppSessionState.getInstance().getUserId();
        // A null session user id throws here. Nothing is then saved, the flags are not cleared and
        // the callback is not called.
        Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
        userComponent.setSavedUserId(userId);
        AppPreferences.clearFingerprintDialogFlags();
        // In all three handlers the callback runs before dismiss.
        if ($callback != null) {
            $callback.onConfirm();
        }
        it.dismiss();
    }

    private static final void configure$lambda$1(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if ($callback != null) {
            $callback.onDismiss();
        }
        it.dismiss();
    }

    public static final void configure$lambda$2(final DialogCallback $callback, final GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only this choice clears the stored-key flag; the neutral button leaves it as it was.
        BiometricComponent.FACTORY.getInstance().setBiometricKeyStored(false);
        if ($callback != null) {
            $callback.onDecline();
        }
        it.dismiss();
    }

    @Override
    public Object invoke(Object o) {
        configure((GenericDialog.Builder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull GenericDialog.Builder $this$configure) {
        Intrinsics.checkNotNullParameter($this$configure, "$this$getPreConfiguredGenericDialogBuilder");
        $this$configure.setTitleRes(R.string.biometric_setup_title);
        $this$configure.setTitleLayoutType(0);
        $this$configure.setMessageRes2(R.string.biometric_setup_message);
        $this$configure.setTextSizeRes(R.dimen.text_size_16);
        $this$configure.setPositiveButton(R.string.biometric_use_biometric_text, w -> configure$lambda$0(callback, w));
        $this$configure.setNeutralButton(R.string.biometric_maybe_later_button_text, w -> configure$lambda$1(callback, w));
        // The footer is the third choice, and the next line underlines it.
        $this$configure.setFooter(R.string.biometric_no_thanks_button_text, w -> configure$lambda$2(callback, w));
        $this$configure.setFooterUnderlined(true);
    }
}
