package SelvoFen.network6;

import SelvoFen.errors2.ErrorHandler;
import org.jetbrains.annotations.NotNull;

public interface ApiFactory {
    @NotNull
    public static final ApiFactoryKey DEFAULT = ApiFactoryKey.INSTANCE;

    @androidx.annotation.CallSuper
    <A, T> T executeCall(@NotNull Class<A> cls, @NotNull kotlin.jvm.functions.Function1<? super A, ? extends T> function1);

    <T> T api(@NotNull Class<T> cls);

    @NotNull
    ErrorHandler defaultErrorParser();

    public static final class ApiFactoryKey implements SelvoFen.F4.a.b<ApiFactory> {
        public static final ApiFactoryKey INSTANCE = new ApiFactoryKey();
    }
}
