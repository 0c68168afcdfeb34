/*
 * Gives access to the shared client C and to instances built for a given API or service class.
 */
package SelvoFen.network6;

import org.jetbrains.annotations.NotNull;
import SelvoFen.nM.C;

public interface ApiProvider {
    @NotNull
    C getClient();

    @androidx.annotation.CallSuper
    <T> T api(@NotNull Class<T> cls);

    @androidx.annotation.CallSuper
    <T> T getService(@NotNull Class<T> cls);
}
