package SelvoFen.mobileaccept17;

import SelvoFen.mobileaccept12.MobileAcceptAccountStore;
import SelvoFen.qualifiers.NonNull2;
import SelvoFen.flow.FlowDefinition;
import SelvoFen.functions.Function0;
import SelvoFen.module.MobileAcceptModule;
import SelvoFen.runtime.Intrinsics;
import SelvoFen.viewmodel.CreationExtras;

/**
 * Each invoke yields the CreationExtras used for view model creation. bindAccount must run before
 * the first invoke.
 */
public interface MobileAcceptRouter extends Function0<CreationExtras> {

    @NonNull2
    public static final Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        /**
         * Rejects null arguments and returns a new producer on each call, and each producer
         * registers its own fragment callbacks.
         */
        @NonNull2
        public final MobileAcceptRouter create(@NonNull2 MobileAcceptModule.ModuleParams moduleParams, @NonNull2 MobileAcceptAccountStore mobileAcceptAccountStore) {
            Intrinsics.checkNotNullParameter(moduleParams, "params");
            Intrinsics.checkNotNullParameter(mobileAcceptAccountStore, "accountRepository");
            return new CreationExtrasProducerImpl(moduleParams, mobileAcceptAccountStore);
        }
    }

    /**
     * Builds every account-scoped use case for accountId and keeps destination for the result key.
     * Calling it again switches accounts.
     */
    void bindAccount(@NonNull2 String accountId, @NonNull2 FlowDefinition destination);
}
