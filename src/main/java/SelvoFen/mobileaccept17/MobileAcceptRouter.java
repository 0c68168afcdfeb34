/*
 * Contract for producing view-model CreationExtras for the module: as a Function0, invoke returns
 * the extras, and bindAccount must run first to attach an account and flow destination.
 * Factory.create always returns a new CreationExtrasProducerImpl.
 */
package SelvoFen.mobileaccept17;

import SelvoFen.mobileaccept12.MobileAcceptAccountStore;
import javax.annotation.Nonnull;
import SelvoFen.flow.FlowDefinition;
import kotlin.jvm.functions.Function0;
import SelvoFen.mobileaccept.module.MobileAcceptModule;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface MobileAcceptRouter extends Function0<CreationExtras> {

    @Nonnull
    public static final Factory FACTORY = Factory.INSTANCE;

    public static final class Factory {

        public static final Factory INSTANCE = new Factory();

        @Nonnull
        public final MobileAcceptRouter create(@Nonnull MobileAcceptModule.ModuleParams moduleParams, @Nonnull MobileAcceptAccountStore mobileAcceptAccountStore) {
            Intrinsics.checkNotNullParameter(moduleParams, "params");
            Intrinsics.checkNotNullParameter(mobileAcceptAccountStore, "accountRepository");
            return new CreationExtrasProducerImpl(moduleParams, mobileAcceptAccountStore);
        }
    }

    /**
     * Must be called before invoke, whose implementation throws for account-bound fields until
     * this runs; calling it again rebinds everything to another account.
     */
    void bindAccount(@Nonnull String accountId, @Nonnull FlowDefinition destination);
}
