package SelvoFen.internaltransfers;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

/**
 * Builds internal-transfer repositories. Most methods choose between a new and a legacy
 * implementation using isNewTransfersEnabled().
 */
public final class InternalTransferFactory {

    /**
     * The cast is unchecked, so the class passed in must match T or a later use of the result
     * fails.
     */
    public static final <T> T execute(KClass<T> call) {
        Object api = SelvoFen.api.ApiClient.getInstance().api(SelvoFen.jvm.JvmClassMappingKt.d(call));
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (T) api;
    }

    /**
     * True only when the session allows internal transfers and the INTERNAL_TRANSFERS flag is off.
     * When the session disallows them, both this and isNewTransfersEnabled() are false.
     */
    public static final boolean isLegacyInternalTransfers() {
        return isFeatureAvailable() && !Feature.INTERNAL_TRANSFERS.isEnabled();
    }

    @NotNull
    public static final SelvoFen.transferactivity.TransferActivityRepository createTransferRepository() {
        // The new implementation is chosen when the flag is on, the legacy activity repository
        // otherwise.
        return isNewTransfersEnabled() ? new SelvoFen.transferactivity.TransferActivityRepositoryImpl((SelvoFen.transferactivityapi.InternalTransferActivityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transferactivityapi.InternalTransferActivityApi.class))) : new SelvoFen.legacytransferactivity.InternalTransferActivityRepository((SelvoFen.legacytransferactivity.LegacyTransferActivityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.legacytransferactivity.LegacyTransferActivityApi.class)));
    }

    @NotNull
    public static final SelvoFen.transfersubmit.InternalTransferRepository createRecentActivityRepository() {
        // Always returns the legacy submit repository, whatever the flag says.
        return new SelvoFen.legacytransfersubmit.InternalTransferSubmitRepository((SelvoFen.legacytransfersubmit.LegacyInternalTransferSubmitApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.legacytransfersubmit.LegacyInternalTransferSubmitApi.class)));
    }

    @NotNull
    public static final SelvoFen.transfersubmit.InternalTransferRepository createTransferPresenter() {
        // Same flag rule as createTransferRepository, applied to transfer submission.
        return isNewTransfersEnabled() ? new SelvoFen.transfersubmit.InternalTransferRepositoryImpl((SelvoFen.transfersubmitapi.InternalTransferApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transfersubmitapi.InternalTransferApi.class))) : new SelvoFen.legacytransfersubmit.InternalTransferSubmitRepository((SelvoFen.legacytransfersubmit.LegacyInternalTransferSubmitApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.legacytransfersubmit.LegacyInternalTransferSubmitApi.class)));
    }

    @NotNull
    public static final SelvoFen.editcancel.InternalTransferEditCancelRepository createScheduledRepository() {
        // Same flag rule, applied to editing and cancelling scheduled transfers.
        return isNewTransfersEnabled() ? new SelvoFen.editcancel.InternalTransferEditCancelRepositoryImpl((SelvoFen.editcancelapi.InternalTransferEditApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.editcancelapi.InternalTransferEditApi.class))) : new SelvoFen.legacyeditcancel.LegacyInternalTransferEditCancelAdapter((SelvoFen.legacyeditcancel.LegacyInternalTransferApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.legacyeditcancel.LegacyInternalTransferApi.class)));
    }

    @NotNull
    public static final SelvoFen.destinations.TransferDestinationsSource createScheduledPresenter() {
        // Same flag rule, but the legacy side is an eligibility source rather than a destinations
        // repository.
        return isNewTransfersEnabled() ? new SelvoFen.destinations.TransferDestinationsRepository((SelvoFen.destinationsapi.TransferDestinationsApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.destinationsapi.TransferDestinationsApi.class))) : new SelvoFen.transferEligibility.LegacyTransferEligibility((SelvoFen.transferEligibility.LegacyTransferEligibilityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transferEligibility.LegacyTransferEligibilityApi.class)));
    }

    @NotNull
    public static final SelvoFen.destinations.TransferDestinationsSource createLegacyScheduledPresenter() {
        // Always returns the legacy eligibility source, ignoring the flag.
        return new SelvoFen.transferEligibility.LegacyTransferEligibility((SelvoFen.transferEligibility.LegacyTransferEligibilityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transferEligibility.LegacyTransferEligibilityApi.class)));
    }

    /**
     * The session is read on every call with no caching, so results can change during a session.
     */
    public static final boolean isFeatureAvailable() {
        return SelvoFen.session.SessionStorage.SHARED.getInstance().isInternalTransfersAvailable();
    }

    /**
     * Requires both the session availability and the feature flag.
     */
    public static final boolean isNewTransfersEnabled() {
        return isFeatureAvailable() && Feature.INTERNAL_TRANSFERS.isEnabled();
    }
}
