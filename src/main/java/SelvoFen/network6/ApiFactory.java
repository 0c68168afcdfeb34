/*
 * Contract for producing API instances by class, running calls against them and supplying the
 * default error handler. executeAgainstApi only forwards to executeCall, so an implementation
 * defines call behavior in one place. DEFAULT is the single ApiFactoryKey, the key for storing a
 * factory in lifecycle CreationExtras.
 */
package SelvoFen.network6;

import SelvoFen.errors6.ErrorHandler;
import org.jetbrains.annotations.NotNull;

public interface ApiFactory {
    @NotNull
    public static final ApiFactoryKey DEFAULT = ApiFactoryKey.INSTANCE;

    @androidx.annotation.CallSuper
    <A, T> T executeCall(@NotNull Class<A> cls, @NotNull kotlin.jvm.functions.Function1<? super A, ? extends T> function1);

    <T> T api(@NotNull Class<T> cls);

    /** executeCall, as the services call it: the call made against the api for cls. */
    default <A, T> T executeAgainstApi(@NotNull Class<A> cls, @NotNull kotlin.jvm.functions.Function1<? super A, ? extends T> call) {
        return executeCall(cls, call);
    }

    @NotNull
    ErrorHandler defaultErrorParser();

    public static final class ApiFactoryKey implements androidx.lifecycle.viewmodel.CreationExtras.Key<ApiFactory> {
        public static final ApiFactoryKey INSTANCE = new ApiFactoryKey();
    }
}
