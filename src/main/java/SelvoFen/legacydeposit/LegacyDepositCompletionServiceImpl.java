/*
 * Submits a deposit through the legacy complete call. It takes the initiation response carried on
 * the submit request and copies its identifiers, amounts and account numbers into a
 * LegacyDepositCompleteRequest. It sends that request through the injected RemoteDepositService
 * and maps the result with DepositResponseMapper. The express-funds flag comes from the offers of
 * the first check item only. With no initiation response, submitDeposit throws before any call is
 * made.
 */
package SelvoFen.legacydeposit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import SelvoFen.deposit6.DepositSubmitApi;

import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositItem;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositOffer;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositOfferType;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.legacy.LegacyDepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitResponse;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.legacy.LegacyDepositCompleteRequest;

import io.reactivex.rxjava3.core.Single;

import java.util.Collection;
import java.util.Iterator;

@SourceDebugExtension({"SMAP\nLegacyDepositCompletionServiceImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 LegacyDepositCompletionServiceImpl.kt\ncom/pnc/mbl/functionality/ux/deposit/submit/data/legacy/LegacyDepositCompletionServiceImpl\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,42:1\n1747#2,3:43\n*S KotlinDebug\n*F\n+ 1 LegacyDepositCompletionServiceImpl.kt\ncom/pnc/mbl/functionality/ux/deposit/submit/data/legacy/LegacyDepositCompletionServiceImpl\n*L\n24#1:43,3\n*E\n"})
public final class LegacyDepositCompletionServiceImpl implements DepositSubmitApi {

    // Used for the complete call; assigned once in the constructor and never replaced.
    @NotNull
    public final RemoteDepositService api;

    public LegacyDepositCompletionServiceImpl(@NotNull RemoteDepositService remoteDepositService) {
        Intrinsics.checkNotNullParameter(remoteDepositService, "api");
        this.api = remoteDepositService;
    }

    // Preconditions: the request must carry an initiation response and at least one check item.
    // CollectionsKt.first throws NoSuchElementException on an empty item list.
    @Override
    @NotNull
    public Single<DepositSubmitResponse> submitDeposit(@NotNull DepositSubmitRequest depositSubmitRequest) {
        Intrinsics.checkNotNullParameter(depositSubmitRequest, "depositCompleteRequest");
        LegacyDepositInitiationResponse legacyDepositInitiationResponse = depositSubmitRequest.getLegacyDepositInitiationResponse();
        Single single = null;
        if (legacyDepositInitiationResponse != null) {
            RemoteDepositService remoteDepositService = this.api;
            boolean hasAcceptedExpressFunds = false;
            // Only the first check item's offers decide the flag; offers on any later items are
            // ignored.
            Iterable<CheckDepositOffer> checkDepositOffers = (Iterable<CheckDepositOffer>) ((CheckDepositItem) CollectionsKt.first(depositSubmitRequest.getCheckDepositItems())).getCheckDepositOffers();
            boolean isCollection = checkDepositOffers instanceof Collection;
            // An empty offer collection skips the scan, so the flag stays false.
            if (!isCollection || !((Collection) checkDepositOffers).isEmpty()) {
                Iterator iterator = checkDepositOffers.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    CheckDepositOffer checkDepositOffer = (CheckDepositOffer) iterator.next();
                    // The flag is recomputed for each offer and the loop stops at the first
                    // ExpressFunds offer that is accepted. For example, offers [ExpressFunds not
                    // accepted, ExpressFunds accepted] give false and then true, so the loop
                    // breaks with true. With no such offer the loop runs out with false.
                    if (checkDepositOffer.getOfferType() != DepositOfferType.ExpressFunds || !checkDepositOffer.getOfferAcceptanceIndicator()) {
                        hasAcceptedExpressFunds = false;
                    } else {
                        hasAcceptedExpressFunds = true;
                    }
                    if (hasAcceptedExpressFunds) {
                        hasAcceptedExpressFunds = true;
                        break;
                    }
                }
            }
            // The trailing optional request fields (device, address, locale, time zone...) take their defaults.
            single = remoteDepositService.completeRemoteDeposit(new LegacyDepositCompleteRequest(hasAcceptedExpressFunds, legacyDepositInitiationResponse.getAthId(), legacyDepositInitiationResponse.getCheckAcceptedId(), legacyDepositInitiationResponse.getCheckAmount(), legacyDepositInitiationResponse.getCheckAthId(), legacyDepositInitiationResponse.getCheckCourtesyAmount(), legacyDepositInitiationResponse.getCheckNumber(), legacyDepositInitiationResponse.getCreditId(), legacyDepositInitiationResponse.getCreditMediaItemId(), legacyDepositInitiationResponse.getExpressFundsEligible(), legacyDepositInitiationResponse.getExpressFundsFee(), legacyDepositInitiationResponse.getFromAccountNumber(), legacyDepositInitiationResponse.getFromRoutingNumber(), legacyDepositInitiationResponse.getToAccountNumber(), legacyDepositInitiationResponse.getToRoutingNumber())).map(DepositResponseMapper.INSTANCE);
        }
        // single is null only when the initiation response was null, because the map call always
        // yields a Single.
        if (single != null) {
            return single;
        }
        // Thrown synchronously by submitDeposit, not delivered as an error through a Single, so
        // callers see it at call time.
        throw new RuntimeException("[LegacyDepositInitiationResponse null while submitting deposit on MBL API remotedeposit/complete ]");
    }
}
