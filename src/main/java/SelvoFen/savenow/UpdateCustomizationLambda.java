/*
 * Captures one account identifier and a customization request for ApiFactory.executeAgainstApi,
 * which calls invoke with a PunchThePigApi instance. invoke forwards both values to
 * updateCustomization and returns the enveloped result. SaveNowApiImpl.updateCustomization then
 * unwraps that result with ExtractCustomizationDataFunction.
 */
package SelvoFen.savenow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.savenow3.PunchThePigApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;

import io.reactivex.rxjava3.core.Single;

public final class UpdateCustomizationLambda extends Lambda<Single<VWBaseResponse<VWPunchThePigCustomization>>> implements
        Function1<PunchThePigApi, Single<VWBaseResponse<VWPunchThePigCustomization>>> {
    /**
     * SaveNowApiImpl passes its fromAccountId here. There is no field for a destination account,
     * so the remote update receives only this one identifier.
     */
    public final String accountIdentifier;
    public final VWPunchThePigUpdateCustomizationRequest request;

    public UpdateCustomizationLambda(
            String accountIdentifier,
            VWPunchThePigUpdateCustomizationRequest request
    ) {
        super(1);
        this.accountIdentifier = accountIdentifier;
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWPunchThePigCustomization>> invoke(@NotNull PunchThePigApi punchThePigApi) {
        // A null API instance throws here, before any request is sent.
        Intrinsics.checkNotNullParameter(punchThePigApi, "$this$executeAgainstApi");
        return punchThePigApi.updateCustomization(
                accountIdentifier,
                request
        );
    }
}
