/*
 * Builds the internal-transfer repositories, choosing between new and legacy implementations from
 * two checks: whether the session says internal transfers are available and whether the
 * INTERNAL_TRANSFERS feature is enabled. Each builder gets its API object from the shared
 * ApiClient through execute. Because isNewTransfersEnabled needs both checks, a session without
 * the feature gets legacy implementations whatever the flag says.
 */
package SelvoFen.internaltransfers;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.sytarix.mbl.functionality.model.configfeatures.Feature;

public final class InternalTransferFactory {

    /**
     * Looks up the API for the Java class behind the given Kotlin class and casts it unchecked to
     * T; a null result fails the non-null check at once.
     */
    public static final <T> T execute(KClass<T> call) {
        Object api = SelvoFen.api2.ApiClient.getInstance().api(kotlin.jvm.JvmClassMappingKt.getJavaClass(call));
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        return (T) api;
    }

    /**
     * True only when the feature is available and the flag is off. It is never true together with
     * isNewTransfersEnabled, and both are false when the session lacks the feature.
     */
    public static final boolean isLegacyInternalTransfers() {
        return isFeatureAvailable() && !Feature.INTERNAL_TRANSFERS.isEnabled();
    }

    @NotNull
    public static final SelvoFen.transferactivity.InternalTransferActivityDataSource createTransferRepository() {
        return isNewTransfersEnabled() ? new SelvoFen.transferactivity.TransferActivityRepositoryImpl((SelvoFen.internaltransfer3.InternalTransferActivityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.internaltransfer3.InternalTransferActivityApi.class))) : new SelvoFen.internaltransfer4.InternalTransferActivityRepository((SelvoFen.internaltransfer4.LegacyInternalActivityServiceApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.internaltransfer4.LegacyInternalActivityServiceApi.class)));
    }

    @NotNull
    public static final SelvoFen.internaltransfer5.InternalTransferRepository createRecentActivityRepository() {
        // Returns the legacy submit-backed repository without checking either condition.
        return new SelvoFen.transfer2.InternalTransferSubmitRepository((SelvoFen.transfer2.LegacyInternalTransferSubmitApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transfer2.LegacyInternalTransferSubmitApi.class)));
    }

    @NotNull
    public static final SelvoFen.internaltransfer5.InternalTransferRepository createSubmitRepository() {
        // Example: feature available and flag on gives the implementation over
        // InternalTransferApi; flag off or feature unavailable gives the legacy submit repository.
        return isNewTransfersEnabled() ? new SelvoFen.internaltransfer5.InternalTransferRepositoryImpl((SelvoFen.internaltransfer2.InternalTransferApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.internaltransfer2.InternalTransferApi.class))) : new SelvoFen.transfer2.InternalTransferSubmitRepository((SelvoFen.transfer2.LegacyInternalTransferSubmitApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transfer2.LegacyInternalTransferSubmitApi.class)));
    }

    @NotNull
    public static final SelvoFen.editcancel.InternalTransferEditCancelRepository createScheduledRepository() {
        // Same switch for editing and cancelling scheduled transfers: the new repository over
        // InternalTransferEditApi, or the legacy adapter.
        return isNewTransfersEnabled() ? new SelvoFen.editcancel.InternalTransferEditCancelRepositoryImpl((SelvoFen.internaltransfer.InternalTransferEditApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.internaltransfer.InternalTransferEditApi.class))) : new SelvoFen.InternalTransferEditCancel.LegacyInternalTransferEditCancelAdapter((SelvoFen.InternalTransferEditCancel.LegacyInternalTransferApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.InternalTransferEditCancel.LegacyInternalTransferApi.class)));
    }

    @NotNull
    public static final SelvoFen.transferdestinations.TransferDestinationsSource createScheduledPresenter() {
        // Returns a destinations source: the new repository over InternalTransferApi, or legacy
        // eligibility otherwise.
        return isNewTransfersEnabled() ? new SelvoFen.transferdestinations.TransferDestinationsRepository((SelvoFen.internaltransfer2.InternalTransferApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.internaltransfer2.InternalTransferApi.class))) : new SelvoFen.transferEligibility.LegacyTransferEligibility((SelvoFen.transferEligibility.LegacyTransferEligibilityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transferEligibility.LegacyTransferEligibilityApi.class)));
    }

    @NotNull
    public static final SelvoFen.transferdestinations.TransferDestinationsSource createLegacyScheduledPresenter() {
        // Always returns legacy eligibility, with no checks.
        return new SelvoFen.transferEligibility.LegacyTransferEligibility((SelvoFen.transferEligibility.LegacyTransferEligibilityApi) execute(Reflection.getOrCreateKotlinClass(SelvoFen.transferEligibility.LegacyTransferEligibilityApi.class)));
    }

    public static final boolean isFeatureAvailable() {
        // Read from the shared session storage on every call, so a session change shows up in the
        // next builder call.
        return SelvoFen.session.SessionStorage.SHARED.getInstance().isInternalTransfersAvailable();
    }

    public static final boolean isNewTransfersEnabled() {
        return isFeatureAvailable() && Feature.INTERNAL_TRANSFERS.isEnabled();
    }
}
