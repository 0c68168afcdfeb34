/*
 * Declares add, delete and list operations on external accounts, with the endpoint path supplied
 * through EndpointProvider. Add and delete each take a request object and return the matching
 * response in a Single.
 */
package SelvoFen.ExternalAccounts;

import SelvoFen.apipath.EndpointProvider;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountRequest;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSAddExternalAccountResponse;
import com.sytarix.mbl.android.module.acls.data.model.external.ACLSExternalAccount;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountRequest;
import com.sytarix.mbl.android.module.acls.data.model.external.delete.ACLSDeleteExternalAccountResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public interface ExternalAccountService extends EndpointProvider {
    @NotNull
    Single<ACLSAddExternalAccountResponse> addExternalAccount(@NotNull ACLSAddExternalAccountRequest addExternalAccountRequest);

    @NotNull
    Single<ACLSDeleteExternalAccountResponse> deleteExternalAccount(@NotNull ACLSDeleteExternalAccountRequest deleteExternalAccountRequest);

    /**
     * Unlike add and delete, listing reports through a success callback and an error callback and
     * returns nothing, so the caller gets no handle to compose the call.
     */
    void fetchExternalAccounts(@NotNull Consumer<List<ACLSExternalAccount>> doOnSuccess, @NotNull Consumer<Throwable> doOnError);
}
