/*
 * Supplies the function that the repository's addAccount passes to ApiFactory.executeCall with
 * ExternalAccountApi.class; invoke forwards the stored request to that API's addExternalAccount
 * and returns its Single unchanged, with no ResponseDto wrapper to remove.
 */
package SelvoFen.externaltransfer9;

import SelvoFen.externaltransfer8.ExternalAccountApi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.request.XTAddAccountRequest;
import com.sytarix.mbl.android.module.transfers.external.data.api.v1.add_account.response.XTAddAccountResponse;

import io.reactivex.rxjava3.core.Single;

public final class AddAccountCall extends Lambda<Single<XTAddAccountResponse>> implements Function1<ExternalAccountApi, Single<XTAddAccountResponse>> {

    /**
     * Captured at construction, so each addAccount call builds its own instance instead of sharing
     * a singleton.
     */
    public final XTAddAccountRequest request;

    public AddAccountCall(XTAddAccountRequest request) {
        super(1);
        this.request = request;
    }

    @Override
    @NotNull
    public final Single<XTAddAccountResponse> invoke(@NotNull ExternalAccountApi externalAccountApi) {
        Intrinsics.checkNotNullParameter(externalAccountApi, "$this$executeAgainstApi");
        return externalAccountApi.addExternalAccount(request);
    }
}
