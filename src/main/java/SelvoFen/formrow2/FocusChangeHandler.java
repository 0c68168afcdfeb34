/*
 * Handles each UiState that a form row's state LiveData delivers while the row has focus, updating
 * the inline error and reporting the field's value. ManualFormRow.onFocusChange creates one per
 * focus gain, wraps it in an ObserverAdapter and registers it; invoke casts the value and passes
 * it to onStateChanged.
 */
package SelvoFen.formrow2;

import SelvoFen.mobileaccept.databinding.FormFieldBinding;
import SelvoFen.mobileaccept.payment.UiState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;

import android.text.Editable;

import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

@SourceDebugExtension({"SMAP\nMobileAcceptPaymentManualFormRow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptPaymentManualFormRow.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/accept/manual/formrow/MobileAcceptPaymentManualFormRow$onFocusChange$1$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,119:1\n1#2:120\n*E\n"})
public final class FocusChangeHandler extends Lambda implements Function1 {
    public final FormFieldBinding host;
    public final ManualFormRow formRow;

    public FocusChangeHandler(FormFieldBinding host, ManualFormRow formRow) {
        super(1);
        this.host = host;
        this.formRow = formRow;
    }


    public final void onStateChanged(UiState state) {
        // Loading, Idle and Empty change neither the error view nor the value callback.
        if (state instanceof UiState.Loading || state instanceof UiState.Idle || state instanceof UiState.Empty) {
        }
        else if (state instanceof UiState.Ready) {
            host.error.hideError();
            final Editable text = host.input.getText();
            if (text != null) {
                // The row's transform runs on the whole current text; with the default
                // IdentityTransform the text is forwarded unchanged.
                final String s = formRow.getTransform().invoke(text.toString());
                if (s != null) {
                    formRow.getOnValueChanged().invoke(s);
                }
            }
        }
        else if (state instanceof UiState.ErrorState) {
            final InlineErrorView error = host.error;
            if (((UiState.ErrorState)state).isExpanded()) {
                error.setErrorResId(((UiState.ErrorState)state).getErrorMessageRes());
            }
            else {
                error.hideError();
            }
            // Runs whether the message was shown or hidden, so every error state reports an empty
            // value to the consumer.
            formRow.getOnValueChanged().invoke("");
        }
    }

    @Override
    public Object invoke(Object object) {
        // A delivered value that is not a UiState throws ClassCastException here.
        final UiState state = (UiState)object;
        this.onStateChanged(state);
        return Unit.INSTANCE;
    }
}
