package SelvoFen.linkaccount;

import SelvoFen.linkapi.LinkAccountApiImpl;
import SelvoFen.HI.L;
import SelvoFen.gM.l;
import SelvoFen.gM.m;

import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountRequest;
import com.sytarix.mbl.android.module.models.app.pncpay.dao.client.dto.PncpayLinkAccountResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Holds no state. Every call builds a new LinkAccountApiImpl from the client and supplier passed
 * in, so callers may pass different ones each time.
 */
public final class LinkAccountRepository {

    @l
    public static final LinkAccountRepository INSTANCE = new LinkAccountRepository();

    @l
    public final Single<PncpayLinkAccountResponse> fetchLinkedAccounts(@m String requestId, @m PncpayHttpClient client, @l Supplier<Boolean> outerApiSupplier) {
        L.p(outerApiSupplier, "outerApiSupplier");
        L.m(client);
        LinkAccountApiImpl linkAccountApi = new LinkAccountApiImpl(client, outerApiSupplier);
        L.m(requestId);
        return linkAccountApi.getLinkedAccount(requestId);
    }

    @l
    public final Single<PncpayBaseResponse<Void>> linkAccount(@m String requestId, @m PncpayHttpClient client, @l Supplier<Boolean> outerApiSupplier, @m PncpayLinkAccountRequest body) {
        L.p(outerApiSupplier, "outerApiSupplier");
        L.m(client);
        LinkAccountApiImpl linkAccountApi = new LinkAccountApiImpl(client, outerApiSupplier);
        L.m(requestId);
        L.m(body);
        return linkAccountApi.linkAccount(requestId, body);
    }

    @l
    public final Single<PncpayBaseResponse<Void>> unlinkAccount(@m String requestId, @m PncpayHttpClient client, @l Supplier<Boolean> outerApiSupplier, @m PncpayLinkAccountRequest body) {
        L.p(outerApiSupplier, "outerApiSupplier");
        L.m(client);
        LinkAccountApiImpl linkAccountApi = new LinkAccountApiImpl(client, outerApiSupplier);
        L.m(requestId);
        L.m(body);
        // Unlinking goes through updateLinkedAccount with the caller's body; this class makes no
        // separate unlink call.
        return linkAccountApi.updateLinkedAccount(requestId, body);
    }
}
