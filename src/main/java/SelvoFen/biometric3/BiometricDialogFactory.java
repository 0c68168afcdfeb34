/*
 * Builds biometric GenericDialog instances. Each create method pairs a config object with a fresh
 * builder on the stored context and returns the built dialog. buildDialog applies shared defaults
 * first and then runs the config, so any setting the config repeats replaces the default. The
 * caller's DialogCallback, which may be null, goes to the config, which wires it to the buttons.
 */
package SelvoFen.biometric3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

@SourceDebugExtension({"SMAP\nBiometricDialogCreator.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BiometricDialogCreator.kt\ncom/pnc/mbl/authentication/ux/biometrics/dialog/BiometricDialogCreator\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,94:1\n1#2:95\n*E\n"})
public final class BiometricDialogFactory {

    // Context for every builder this factory creates; the constructor rejects null.
    @NotNull
    public final Context context;

    public BiometricDialogFactory(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NotNull
    public final GenericDialog createReenrollmentDialog(@Nullable DialogCallback callback) {
        // ReenrollmentDialogConfig sets title layout type 0 after the defaults set 1, so this
        // dialog ends with 0.
        GenericDialog g = buildDialog(new ReenrollmentDialogConfig(callback)).build();
        Intrinsics.checkNotNullExpressionValue(g, "build(...)");
        return g;
    }

    @NotNull
    public final GenericDialog createSetupDialog(@Nullable DialogCallback callback) {
        GenericDialog g = buildDialog(new SetupDialogConfig(callback)).build();
        Intrinsics.checkNotNullExpressionValue(g, "build(...)");
        return g;
    }

    @NotNull
    public final GenericDialog createNotSetUpDialog(@Nullable DialogCallback callback) {
        GenericDialog g = buildDialog(new NotSetUpDialogConfig(callback)).build();
        Intrinsics.checkNotNullExpressionValue(g, "build(...)");
        return g;
    }

    // Order matters: defaults are set before function1 runs, so the config sees them and may
    // override them.
    public final GenericDialog.Builder buildDialog(Function1<? super GenericDialog.Builder, Unit> function1) {
        GenericDialog.Builder applyDefaults = applyDefaults(new GenericDialog.Builder(this.context));
        function1.invoke(applyDefaults);
        return applyDefaults;
    }

    public static GenericDialog.Builder buildDialog$default(BiometricDialogFactory factory, Function1 config, int mask, Object unused) {
        // Bit 1 of mask means no config was passed, and EmptyDialogConfig then leaves only the
        // defaults.
        if ((mask & 1) != 0) {
            config = EmptyDialogConfig.INSTANCE;
        }

        return factory.buildDialog(config);
    }

    // Title layout type 1 stays for NotSetUpDialogConfig, which does not set it. Neither cancel
    // setting is changed by any config here, so both stay false on every dialog.
    public final GenericDialog.Builder applyDefaults(GenericDialog.Builder $this$applyDefaults) {
        $this$applyDefaults.setTitleLayoutType(1);
        $this$applyDefaults.setCancelable2(false);
        $this$applyDefaults.setCanceledOnTouchOutside(false);
        return $this$applyDefaults;
    }
}
