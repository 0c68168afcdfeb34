/*
 * Static shortcut that builds an OverdraftApi through OverdraftApi.FACTORY from the given
 * ApiFactory.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import SelvoFen.network6.ApiFactory;

public final class OverdraftApiFacade {

    @JvmStatic
    @NonNull
    public static OverdraftApi create(@NonNull ApiFactory apiFactory) {
        return OverdraftApi.FACTORY.create(apiFactory);
    }
}
