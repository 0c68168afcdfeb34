/*
 * Runs one API call: asks the given factory for the api instance of cls, passes that instance to
 * the function and returns the function's result.
 */
package SelvoFen.network6;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCaller {
    @androidx.annotation.CallSuper
    public static <T, A> T callApi(ApiFactory apiFactory, @org.jetbrains.annotations.NotNull Class<A> cls, @org.jetbrains.annotations.NotNull Function1<? super A, ? extends T> function1) {
        Intrinsics.checkNotNullParameter(cls, "apiClass");
        Intrinsics.checkNotNullParameter(function1, "apiCall");
        return function1.invoke(apiFactory.api(cls));
    }
}
