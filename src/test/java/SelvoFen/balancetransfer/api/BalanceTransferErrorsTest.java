package SelvoFen.balancetransfer.api;

import static org.junit.Assert.assertSame;

import com.sytarix.mbl.android.module.models.dao.client.dto.PncpayServiceError;
import com.sytarix.mbl.android.module.models.error.PncpayServiceErrorException;
import com.sytarix.mbl.pncpay.balancetransfer.data.model.BalanceTransferResponse;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;

import SelvoFen.network6.ApiFactory;
import SelvoFen.pncpay.error.NoInternetException;

/**
 * The bank's balance-transfer errors that the pages act on: no offer (the not-eligible page), a
 * creditor account the bank refuses (the form's error), a denied transfer (the denied page), from
 * either service; any other error fails, and a lost connection is the service-unavailable page.
 */
public class BalanceTransferErrorsTest {

    private final BalanceTransferRepository repository = new BalanceTransferRepository((ApiFactory) Proxy.newProxyInstance(
            ApiFactory.class.getClassLoader(), new Class<?>[]{ApiFactory.class}, (proxy, method, args) -> null));

    private static Throwable bankError(String code) {
        return new PncpayServiceErrorException("ERROR", Collections.singletonList(new PncpayServiceError(code, "refused", null)));
    }

    @Test
    public void theBanksCodesMapToThePagesThatFollow() {
        assertSame(BalanceTransferResponse.Empty.INSTANCE, repository.handleError(bankError("MBL.PNCPAY.CARD.015")));
        assertSame(BalanceTransferResponse.Invalid.INSTANCE, repository.handleError(bankError("MBL.PNCPAY.CARD.014")));
        assertSame(BalanceTransferResponse.Denied.INSTANCE, repository.handleError(bankError("MBF.mbf-card-balance-transfer-outer-api.005")));
        assertSame(BalanceTransferResponse.Failure.INSTANCE, repository.handleError(bankError("MBL.PNCPAY.CARD.099")));
        assertSame(BalanceTransferResponse.ServiceUnavailable.INSTANCE, repository.handleError(new NoInternetException()));
    }
}
