/*
 * Requests investment account SSO data from the mass-market API and hands the result to one of two
 * androidx consumers on the main thread. SsoSuccessConsumer and SsoErrorConsumer adapt the
 * consumers to RxJava. Because an error callback is supplied, a failure goes to errorConsumer
 * instead of RxJava's global error handler.
 */
package SelvoFen.investment.sso;

import org.jetbrains.annotations.NotNull;
import androidx.core.util.Consumer;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.api2.ApiClient;

import android.annotation.SuppressLint;

import com.sytarix.mbl.functionality.model.account.InvestmentAccountSsoResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class InvestmentSsoFetcher {
    @SuppressLint({"CheckResult"})
    public final void fetchInvestmentSso(@NotNull Consumer<InvestmentAccountSsoResponse> successConsumer, @NotNull Consumer<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(successConsumer, "successConsumer");
        Intrinsics.checkNotNullParameter(errorConsumer, "errorConsumer");
        ApiClient.getInstance().api(MassMarketApi.class).getInvestmentAccountSso().observeOn(AndroidSchedulers.mainThread()).subscribe(new SsoSuccessConsumer(successConsumer), new SsoErrorConsumer(errorConsumer));
    }
}
