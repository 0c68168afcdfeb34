/*
 * Reads the rewards-enabled flag from the shared SessionStorage each time it is invoked;
 * RewardsServiceHandler wraps it in LazyKt.lazy, so each handler reads the flag only once.
 */
package SelvoFen.rewards4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.session.SessionStorage;

public final class RewardsEnabledSupplier extends Lambda<Boolean> implements Function0<Boolean> {

    public static final RewardsEnabledSupplier INSTANCE = new RewardsEnabledSupplier();

    public RewardsEnabledSupplier() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return Boolean.valueOf(SessionStorage.SHARED.getInstance().isRewardsEnabled());
    }
}
