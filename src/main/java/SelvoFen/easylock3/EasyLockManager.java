/*
 * Routes Easy Lock card operations either to the card Easy Lock client or to the FAQ endpoint, and
 * returns each result as an RxJava Single. setCardEasyLock picks the path. While the session
 * reports a token refresh, it enrolls the card and then chains a call that removes every Easy
 * Lock. Otherwise it sends a status lookup or a single-card removal, chosen by the request's
 * status code. The FAQ path maps the raw response data to a FAQ list.
 */
package SelvoFen.easylock3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.pncpay.easylock.PncpayCardEasyLockClient;
import SelvoFen.session.SessionStorage;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayBaseResponse;
import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayFaqList;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardEasyLockRequest;
import com.sytarix.mbl.pncpay.dao.client.dto.easylock.CardStatusCode;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * A single class to handle all of the operations related to Easy Lock feature.
 */
public class EasyLockManager {
    public static EasyLockManager instance;

    /**
     * Creates the shared manager on the first call and returns that same object afterwards, though
     * the public field can still be replaced directly.
     */
    public static EasyLockManager getInstance() {
        if (instance == null) {
            instance = new EasyLockManager();
        }

        return instance;
    }

    /**
     * Ignores the enrollment response and chains a request that removes all Easy Locks; the credit
     * variant below makes the same call.
     */
    public static Single<PncpayBaseResponse<Void>> refreshAfterDebitResponse(PncpayBaseResponse<Void> response) throws Throwable {
        return new PncpayCardEasyLockClient().removeAllEasyLock();
    }

    public static Single<PncpayBaseResponse<Void>> refreshAfterCreditResponse (PncpayBaseResponse<Void> response) throws Throwable {
        return new PncpayCardEasyLockClient().removeAllEasyLock();
    }

    /**
     * Branch order matters: a refresh-token request wins over the credit-card check, and refNbr
     * only reaches the backend in the two enrollment branches. For example, when no refresh is
     * under way, status FrozenCard goes to submitFrozenCardStatus and any other status goes to
     * submitCardStatus.
     */
    public Single<PncpayBaseResponse<Void>> setCardEasyLock(boolean isRefreshTokenRequest,
                                                            @NonNull String cardId,
                                                            @NonNull String channeledServiceName,
                                                            @Nullable String refNbr,
                                                            @NonNull CardEasyLockRequest request) {
        if (SessionStorage.getInstance().isTokenRefreshing() && isRefreshTokenRequest) {
            return new PncpayCardEasyLockClient().enrollEasyLock(cardId, channeledServiceName, refNbr, request)
                    .flatMap((Function<PncpayBaseResponse<Void>, Single<PncpayBaseResponse<Void>>>) response -> refreshAfterDebitResponse(response));
        } else {
            if (SessionStorage.getInstance().isTokenRefreshing() && channeledServiceName.equals("CREDIT_CARD")) {
                return new PncpayCardEasyLockClient().enrollEasyLock(cardId, channeledServiceName, refNbr, request)
                        .flatMap((Function<PncpayBaseResponse<Void>, Single<PncpayBaseResponse<Void>>>) response -> refreshAfterCreditResponse(response));
            } else {
                if (request.getCardStatusCode() == CardStatusCode.FrozenCard) {
                    return submitFrozenCardStatus(cardId);
                } else {
                    return submitCardStatus(cardId);
                }
            }
        }
    }

    /**
     * Casts the untyped data payload, so a payload of another type makes the mapping fail with a
     * ClassCastException inside the Single.
     */
    public static PncpayFaqList toFaqList(PncpayBaseResponse response) throws Throwable {
        return (PncpayFaqList)response.data;
    }

    public Single<PncpayFaqList> fetchEasyLockFaq(String servicedName) {
        return PncpayHttpClient.getHttpClientInstance().getPncpayApi()
                .getEasyLockFaq(servicedName)
                .map(response -> toFaqList(response));
    }

    public Single<PncpayBaseResponse<Void>> submitFrozenCardStatus(String cardId) {
        return new PncpayCardEasyLockClient().getEasyLockStatus(cardId);
    }

    public Single<PncpayBaseResponse<Void>> submitCardStatus(String cardId) {
        return new PncpayCardEasyLockClient().removeEasyLock(cardId);
    }
}
