package SelvoFen.network6;

import SelvoFen.errors2.ErrorHandler;
import SelvoFen.gM.l;

public interface ApiFactory {
    @l
    public static final ApiFactoryKey DEFAULT = ApiFactoryKey.INSTANCE;

    @SelvoFen.W.i
    <A, T> T executeCall(@l Class<A> cls, @l SelvoFen.GI.l<? super A, ? extends T> function1);

    <T> T api(@l Class<T> cls);

    @l
    ErrorHandler defaultErrorParser();

    public static final class ApiFactoryKey implements SelvoFen.F4.a.b<ApiFactory> {
        public static final ApiFactoryKey INSTANCE = new ApiFactoryKey();
    }
}
