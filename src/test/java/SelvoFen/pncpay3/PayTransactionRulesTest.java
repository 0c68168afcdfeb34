package SelvoFen.pncpay3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay13.PncpayService;
import SelvoFen.pncpay13.WalletPncpayService;
import SelvoFen.session.SessionStorage;
import io.reactivex.rxjava3.core.Single;

/**
 * A card's purchases are asked of the service that the session's new-API setting names, whether or
 * not a token refresh is running when the calls are made ready.
 */
public class PayTransactionRulesTest {

    @Test
    public void aTokenRefreshDoesNotChooseTheService() {
        List<Object> apis = new ArrayList<>();
        ApiFactory factory = (ApiFactory) Proxy.newProxyInstance(ApiFactory.class.getClassLoader(), new Class<?>[]{ApiFactory.class},
                (proxy, method, args) -> {
                    apis.add(args[0]);
                    return Proxy.newProxyInstance(ApiFactory.class.getClassLoader(), new Class<?>[]{(Class<?>) args[0]},
                            (service, call, callArgs) -> Single.never());
                });
        SessionStorage session = SessionStorage.SHARED.getState();
        session.setIsTokenRefreshing(true);
        PayTransactionApi api;
        try {
            api = PayTransactionApiFactory.create(factory);
        } finally {
            session.setIsTokenRefreshing(false);
        }
        api.getTransactionHistory("device");
        assertEquals(List.of(session.isNewApiEnabled() ? WalletPncpayService.class : PncpayService.class), apis);
    }
}
