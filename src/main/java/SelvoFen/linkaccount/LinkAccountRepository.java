/*
 * Entry points for fetching, linking and unlinking accounts, each a thin pass-through to a new
 * LinkedAccountApiImpl. Each method first checks the supplier and client for null, then builds the
 * API object with them, then checks the remaining arguments and returns the API's Single as is.
 * Nothing is cached between calls.
 */
package SelvoFen.linkaccount;

import SelvoFen.pncpay2.LinkedAccountApiImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Holds no state. Every call builds a new LinkedAccountApiImpl from the client and supplier passed
 * in, so callers may pass different ones each time.
 */
public final class LinkAccountRepository {

    @NotNull
    public static final LinkAccountRepository INSTANCE = new LinkAccountRepository();

    @NotNull
    public final Single<PncpayLinkAccountResponse> fetchLinkedAccounts(@Nullable String requestId, @Nullable PncpayHttpClient client, @NotNull Supplier<Boolean> outerApiSupplier) {
        // Both Intrinsics checks throw NullPointerException on null: the first names the
        // parameter, the second does not.
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        Intrinsics.checkNotNull(client);
        LinkedAccountApiImpl linkAccountApi = new LinkedAccountApiImpl(client, outerApiSupplier);
        // requestId is checked only after the API object is built, so a null client is reported
        // before a null requestId.
        Intrinsics.checkNotNull(requestId);
        return linkAccountApi.getLinkedAccount(requestId);
    }

    @NotNull
    public final Single<PncpayBaseResponse<Void>> linkAccount(@Nullable String requestId, @Nullable PncpayHttpClient client, @NotNull Supplier<Boolean> outerApiSupplier, @Nullable PncpayLinkAccountRequest body) {
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        Intrinsics.checkNotNull(client);
        LinkedAccountApiImpl linkAccountApi = new LinkedAccountApiImpl(client, outerApiSupplier);
        Intrinsics.checkNotNull(requestId);
        // The body must be non-null as well; the order of failures is supplier, client, requestId,
        // then body.
        Intrinsics.checkNotNull(body);
        return linkAccountApi.linkAccount(requestId, body);
    }

    @NotNull
    public final Single<PncpayBaseResponse<Void>> unlinkAccount(@Nullable String requestId, @Nullable PncpayHttpClient client, @NotNull Supplier<Boolean> outerApiSupplier, @Nullable PncpayLinkAccountRequest body) {
        Intrinsics.checkNotNullParameter(outerApiSupplier, "outerApiSupplier");
        Intrinsics.checkNotNull(client);
        LinkedAccountApiImpl linkAccountApi = new LinkedAccountApiImpl(client, outerApiSupplier);
        Intrinsics.checkNotNull(requestId);
        Intrinsics.checkNotNull(body);
        // Unlinking goes through updateLinkedAccount with the same request type that linking uses,
        // passing the body unchanged.
        return linkAccountApi.updateLinkedAccount(requestId, body);
    }
}
