/*
 * Error handler for the fetch built in getCountries: it forwards the error to the caller's Result,
 * then clears the progress flag that CountriesFetcher set before calling the state store.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import com.sytarix.mbl.android.component.network.error.PncError;

import java.util.SortedMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SortedMapErrorCallback extends Lambda implements Function1 {

    public final Result<SortedMap<String, String>> result;

    public SortedMapErrorCallback(Result<SortedMap<String, String>> result) {
        super(1);
        this.result = result;
    }

    public final void invoke(@NotNull PncError error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.result.notifyError(error);
        // Sent after the error, so this path and SortedMapSuccessCallback both end with progress
        // false.
        this.result.notifyProgress(false);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((PncError) obj);
        return Unit.INSTANCE;
    }
}
