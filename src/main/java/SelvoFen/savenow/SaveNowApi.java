package SelvoFen.savenow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferRequest;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigTransferResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * fetchPunchThePig accepts a null account identifier and keeps the base response envelope.
 * Transfers and customization updates return the unwrapped payload. updateCustomization takes both
 * account identifiers, but the API-backed implementation sends only fromAccountId.
 */
public interface SaveNowApi {
    /**
     * Load saved data related to the Punch the pig customizations
     */
    @NotNull
    Single<VWBaseResponse<VWPunchThePigResponse>> fetchPunchThePig(@Nullable String accountIdentifier);

    /**
     * Transfers money via Punch the Pig for the given account.
     */
    @NotNull
    Single<VWPunchThePigTransferResponse> transferPunchThePig(
            @NotNull String accountIdentifier,
            @NotNull VWPunchThePigTransferRequest transferRequest
    );

    /**
     * Updates the Punch the Pig customization between the two accounts.
     */
    @NotNull
    Single<VWPunchThePigCustomization> updateCustomization(
            @NotNull String fromAccountId,
            @NotNull String toAccountId,
            @NotNull VWPunchThePigUpdateCustomizationRequest request
    );
}
