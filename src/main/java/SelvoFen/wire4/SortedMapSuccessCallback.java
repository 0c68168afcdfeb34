/*
 * Success handler for the fetch built in getCountries: it delivers the sorted string map from the
 * state store to the caller's Result, then ends the progress state.
 */
package SelvoFen.wire4;

import SelvoFen.managetransfer.Result;

import java.util.SortedMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SortedMapSuccessCallback extends Lambda implements Function1 {

    public final Result<SortedMap<String, String>> result;

    public SortedMapSuccessCallback(Result<SortedMap<String, String>> result) {
        super(1);
        this.result = result;
    }

    public final void invoke(@NotNull SortedMap<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "it");
        this.result.notifySuccess(data);
        // Same order as SortedMapErrorCallback, so each outcome leaves progress false after the
        // result is sent.
        this.result.notifyProgress(false);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SortedMap<String, String>) obj);
        return Unit.INSTANCE;
    }
}
