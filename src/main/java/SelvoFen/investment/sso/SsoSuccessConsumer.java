/*
 * Adapts an androidx Consumer of InvestmentAccountSsoResponse to RxJava's consumer interface so it
 * can serve as the success callback of subscribe, forwarding each emitted response unchanged.
 */
package SelvoFen.investment.sso;

import androidx.core.util.Consumer;

import com.sytarix.mbl.functionality.model.account.InvestmentAccountSsoResponse;

public final class SsoSuccessConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Consumer<InvestmentAccountSsoResponse> successConsumer;

    public SsoSuccessConsumer(Consumer<InvestmentAccountSsoResponse> consumer) {
        this.successConsumer = consumer;
    }

    public final void handleResponse(InvestmentAccountSsoResponse investmentAccountSsoResponse) {
        this.successConsumer.accept(investmentAccountSsoResponse);
    }

    @Override
    public void accept(Object obj) {
        // Casts the untyped emission; anything other than the SSO response type fails with
        // ClassCastException.
        handleResponse((InvestmentAccountSsoResponse) obj);
    }
}
