package SelvoFen.mobileaccept.module;

import SelvoFen.flow.AccountCardContract;
import org.jetbrains.annotations.Nullable;

public final class MobileAcceptComponentKt {

    static {
        // Touches the companion so the module class is initialised with this one.
        MobileAcceptModule.Companion companion = MobileAcceptModule.companion;
    }

    /**
     * Returns null until MobileAcceptModule.Companion.createComponent has run at least once.
     */
    @Nullable
    public static final AccountCardContract getComponent() {
        return MobileAcceptModule.companion.getComponentOrNull();
    }
}
