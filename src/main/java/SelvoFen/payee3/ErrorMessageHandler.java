/*
 * Callback for the countries request's error path. It casts the argument to the error type and
 * copies that error's message into the view model's errorMessage field.
 */
package SelvoFen.payee3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.ObservableField;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.error.PncError;

public final class ErrorMessageHandler extends Lambda implements Function1 {
    public final PayeeAddressViewModel viewModel;

    public ErrorMessageHandler(PayeeAddressViewModel PayeeAddressViewModel) {
        super(1);
        this.viewModel = PayeeAddressViewModel;
    }

    @Override
    public Object invoke(Object object) {
        // The cast throws ClassCastException if the callback gets anything other than the error
        // type.
        showError((PncError) object);
        return Unit.INSTANCE;
    }

    public final void showError(@NotNull PncError it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ObservableField<String> mutableValue = this.viewModel.getErrorMessage();
        String message = it.getMessage();
        // A null message is stored as an empty string, so this handler never sets the field to
        // null.
        mutableValue.set(message != null ? message : "");
    }
}
