/*
 * Carries an account identifier into a call on PunchThePigApi, in the function form that
 * ApiFactory.executeAgainstApi accepts. SaveNowApiImpl.fetchPunchThePig builds one per request,
 * and only when the identifier is non-null. invoke hands the stored identifier to getPunchThePig
 * and returns its Single unchanged.
 */
package SelvoFen.savenow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import SelvoFen.savenow3.PunchThePigApi;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigResponse;

import io.reactivex.rxjava3.core.Single;

public final class FetchPunchThePigLambda extends Lambda<Single<VWBaseResponse<VWPunchThePigResponse>>> implements
        Function1<PunchThePigApi, Single<VWBaseResponse<VWPunchThePigResponse>>> {
    public final String accountIdentifier;

    public FetchPunchThePigLambda(String accountIdentifier) {
        // Arity 1 matches the single PunchThePigApi argument that invoke takes.
        super(1);
        this.accountIdentifier = accountIdentifier;
    }

    @Override
    @NotNull
    public final Single<VWBaseResponse<VWPunchThePigResponse>> invoke(@NotNull PunchThePigApi punchThePigApi) {
        Intrinsics.checkNotNullParameter(punchThePigApi, "$this$executeAgainstApi");
        return punchThePigApi.getPunchThePig(accountIdentifier);
    }
}
