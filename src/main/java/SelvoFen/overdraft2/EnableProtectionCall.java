/*
 * Wraps one overdraft-protection update as a function object: the constructor captures the source
 * system, flex transfer identifier and request body, and invoke forwards them to
 * OverdraftSolutionsService.updateOverdraftProtection. OverdraftApiImpl.enableProtection passes a
 * new instance to ApiFactory.executeCall for each request.
 */
package SelvoFen.overdraft2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.overdraft4.OverdraftSolutionsService;
import androidx.annotation.NonNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.overdraftsolutions.model.request.OverdraftProtectionOuterRequest;

import io.reactivex.rxjava3.core.Single;

/**
 * Extends Kotlin's Lambda and implements Function1 so it can be passed wherever a one-argument
 * Kotlin function is expected.
 */
public final class EnableProtectionCall extends Lambda<Single<ResponseDto<Void>>> implements Function1<OverdraftSolutionsService, Single<ResponseDto<Void>>> {
    public final String sourceSystem;
    public final String flexTransferIdentifier;
    public final OverdraftProtectionOuterRequest odProtectionRequest;

    public EnableProtectionCall(final String sourceSystem, final String flexTransferIdentifier, final OverdraftProtectionOuterRequest overdraftProtectionOuterRequest) {
        // Arity one matches invoke's single service argument.
        super(1);
        this.sourceSystem = sourceSystem;
        this.flexTransferIdentifier = flexTransferIdentifier;
        this.odProtectionRequest = overdraftProtectionOuterRequest;
    }

    @Override
    @NonNull
    public final Single<ResponseDto<Void>> invoke(@NonNull OverdraftSolutionsService overdraftSolutionsService) {
        Intrinsics.checkNotNullParameter(overdraftSolutionsService, "$this$executeAgainstApi");
        // Argument order follows the constructor's: source system, identifier, request.
        return overdraftSolutionsService.updateOverdraftProtection(this.sourceSystem, this.flexTransferIdentifier, this.odProtectionRequest);
    }
}
