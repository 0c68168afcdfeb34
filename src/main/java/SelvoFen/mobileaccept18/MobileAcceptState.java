package SelvoFen.mobileaccept18;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.task.input.data.MobileAcceptApiTaskInputData;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.instantiate.MobileAcceptApiInstantiationUseCaseResult;

public enum MobileAcceptState {
    /**
     * The enum state used when MobileAccept has not been activated, and therefor needs to be activated
     */
    REQUIRES_ACTIVATION,
    /**
     * Happens when Mobile Accept instantiation completed, but the refreshed instantiation data
     * could not be saved.
     */
    INSTANTIATION_DATA_REFRESH_FAILED,
    /**
     * The enum state used when Mobile Accept has been activated, but is not ready to process payments.
     * Will need to initialize the Mobile Accept app on the device to solve this.
     */
    REQUIRES_INITIALIZATION,
    /**
     * The enum state used when Mobile Accept has been activated and is ready to process apyments
     */
    READY_FOR_PAYMENTS;

    /**
     * Snapshot of values() in declaration order.
     */
    private final static EnumEntries<MobileAcceptState> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public final static Factory Companion = new Factory(null);

    @NotNull
    public static EnumEntries<MobileAcceptState> getEntries() {
        return entries;
    }

    /**
     * Whether the item is isReadyForPayments to process a payment with the MobileAccept service
     *
     * @return {@code true} if so
     */
    public final boolean isReadyForPayments() {
        // True only for READY_FOR_PAYMENTS. Every other state means the device still needs some
        // setup or a retry.
        return this == READY_FOR_PAYMENTS;
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Resolves our state from the instantiation data.
         */
        @NotNull
        public final MobileAcceptState fromInstantiationData(@NotNull MobileAcceptApiTaskInputData.InstantiationData instantiationData) {
            Intrinsics.checkNotNullParameter(instantiationData, "instantiationData");
            // When initialization is possible, activation is treated as already done; otherwise
            // activation is required.
            return instantiationData.getCanInitialize()
                    ? REQUIRES_INITIALIZATION
                    : REQUIRES_ACTIVATION;
        }

        /**
         * Resolves our state from a use case result.
         */
        @NotNull
        public final MobileAcceptState fromUseCaseResult(@NotNull MobileAcceptApiInstantiationUseCaseResult useCaseResult) {
            Intrinsics.checkNotNullParameter(useCaseResult, "useCaseResult");
            // Complete maps to READY_FOR_PAYMENTS only if the refreshed data was saved, and to
            // INSTANTIATION_DATA_REFRESH_FAILED otherwise. Error maps to REQUIRES_ACTIVATION, and
            // Initializing to REQUIRES_INITIALIZATION.
            if (useCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Complete) {
                return ((MobileAcceptApiInstantiationUseCaseResult.Complete) useCaseResult)
                        .getSavedToDataBase()
                        ? READY_FOR_PAYMENTS
                        : INSTANTIATION_DATA_REFRESH_FAILED;
            } else if (useCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Error) {
                return REQUIRES_ACTIVATION;
            } else if (useCaseResult instanceof MobileAcceptApiInstantiationUseCaseResult.Initializing) {
                return REQUIRES_INITIALIZATION;
            }
            // Any other result subtype lands here, so a new subtype needs its own branch above.
            throw new NoWhenBranchMatchedException();
        }

        /**
         * The marker argument is ignored. This exists only so Companion can be created through it.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
