/*
 * Supplies payee details by passing the payee id straight to the injected repository and returning
 * its Single unchanged, with no caching or mapping in between.
 */
package SelvoFen.billpay18;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.billpay19.PayeeRepository;
import javax.annotation.Nonnull;

import com.sytarix.mbl.functionality.ux.pay.paymodifypayment.models.PayeeDetails;

import io.reactivex.rxjava3.core.Single;

public final class BillPayPayeeDetailsProvider implements PayeeDetailsProvider {
    
    @Nonnull
    public final PayeeRepository repository;
    
    public BillPayPayeeDetailsProvider(@Nonnull final PayeeRepository billPayRepository) {
        // Throws at construction if the repository is null, so later fetches never need to check
        // it.
        Intrinsics.checkNotNullParameter(billPayRepository, "billPayRepository");
        this.repository = billPayRepository;
    }
    
    @Nonnull
    @Override
    public Single<PayeeDetails> fetchPayeeDetails(@Nonnull String payeeId) {
        Intrinsics.checkNotNullParameter(payeeId, "payeeId");
        return repository.getPayeeDetails(payeeId);
    }
}
