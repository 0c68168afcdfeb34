/*
 * Callback for the countries request's success path. It casts the result to a SortedMap and hands
 * it to the view model's static requestStates bridge, which opens the state list screen when a
 * host is present.
 */
package SelvoFen.payee3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import java.util.SortedMap;

public final class StateListHandler extends Lambda implements Function1 {
    public final PayeeAddressViewModel viewModel;

    public StateListHandler(PayeeAddressViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object object) {
        // The raw cast is unchecked, so a map with non-String entries fails only later, where its
        // entries are read as strings.
        requestStates((SortedMap) object);
        return Unit.INSTANCE;
    }

    public final void requestStates(@NotNull SortedMap<String, String> it) {
        // Throws if the success result is null, before any navigation is attempted.
        Intrinsics.checkNotNullParameter(it, "it");
        PayeeAddressViewModel.requestStates(this.viewModel, it);
    }
}
