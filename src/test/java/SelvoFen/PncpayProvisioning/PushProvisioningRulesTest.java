package SelvoFen.PncpayProvisioning;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay9.SamsungPayEnrollmentService;
import SelvoFen.session.SessionStorage;
import SelvoFen.walletprovisioning.PushProvisioningApi;
import io.reactivex.rxjava3.core.Single;

/**
 * A card is provisioned through the flow that the session's new-flow setting names, whether or not
 * a token refresh is running when the repository is made.
 */
public class PushProvisioningRulesTest {

    @Test
    public void aTokenRefreshDoesNotChooseTheFlow() {
        List<Object> apis = new ArrayList<>();
        ApiFactory factory = (ApiFactory) Proxy.newProxyInstance(ApiFactory.class.getClassLoader(), new Class<?>[]{ApiFactory.class},
                (proxy, method, args) -> {
                    apis.add(args[0]);
                    return Single.never();
                });
        SessionStorage session = SessionStorage.SHARED.getState();
        session.setIsTokenRefreshing(true);
        try {
            new PushProvisioningRepository(factory, false).provisionCard("card", "device", "wallet", "DEBIT");
        } finally {
            session.setIsTokenRefreshing(false);
        }
        assertEquals(List.of(session.isNewFlowEnabled() ? PushProvisioningApi.class : SamsungPayEnrollmentService.class), apis);
    }
}
