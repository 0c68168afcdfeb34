/*
 * Shows OTP feedback as dialogs on the given context. The message dialog cannot be cancelled and
 * has one OK button that reports confirmation to an optional listener. While loading, a
 * non-cancellable progress dialog is shown. Only the progress dialog is kept in the dialog field,
 * which dismiss closes and then clears.
 */
package SelvoFen.otp6;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import SelvoFen.widgets.GenericDialog;

import android.content.Context;

import com.qualevik.fidosdklib.R;

@SourceDebugExtension({"SMAP\nDefaultOtpViewHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DefaultOtpViewHandler.kt\ncom/pnc/mbl/functionality/ux/otp/handler/DefaultOtpViewHandler\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,51:1\n1#2:52\n*E\n"})
public final class DefaultOtpViewHandler implements OtpViewHandler {

    @NotNull
    public final Context context;

    // Holds the progress dialog built by showLoading; null before the first load and after
    // dismiss.
    @Nullable
    public GenericDialog dialog;

    public DefaultOtpViewHandler(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Static, so the button callback captures only the listener; with a null listener, pressing OK
    // notifies nobody.
    public static final void onMessageConfirmed(OtpListener otpListener, GenericDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (otpListener != null) {
            otpListener.onConfirmed();
        }
    }

    @Override
    public void showMessage(@NotNull String message, @Nullable final OtpListener otpListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        GenericDialog.Builder builder = new GenericDialog.Builder(this.context);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, it -> DefaultOtpViewHandler.onMessageConfirmed(otpListener, it));
        builder.setButtonMode(1);
        builder.setCancelable2(false);
        builder.setCanceledOnTouchOutside(false);
        builder.build();
    }

    @Override
    public void dismiss() {
        GenericDialog genericDialog = this.dialog;
        if (genericDialog != null) {
            genericDialog.dismiss();
            Unit unit = Unit.INSTANCE;
        }
        // Cleared even when no dialog was stored, so calling dismiss again does nothing.
        this.dialog = null;
    }

    @Override
    public void showLoading() {
        GenericDialog.Builder builder = new GenericDialog.Builder(this.context);
        builder.setMessageRes2(com.sytarix.ecommerce.mobile.R.string.loading);
        builder.asProgress();
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable2(false);
        // A second call replaces the stored reference without closing the earlier dialog, so
        // dismiss reaches only the newest one.
        this.dialog = builder.build();
    }
}
