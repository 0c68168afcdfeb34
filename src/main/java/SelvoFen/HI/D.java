package SelvoFen.HI;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * The Kotlin runtime's kotlin.jvm.internal.FunctionAdapter under the names a shrinker gave it: a()
 * is getFunctionDelegate, the Kotlin function that a SAM wrapper hands its calls to.
 */
public interface D extends FunctionAdapter {

    Function<?> a();

    @Override
    default Function<?> getFunctionDelegate() {
        return a();
    }
}
