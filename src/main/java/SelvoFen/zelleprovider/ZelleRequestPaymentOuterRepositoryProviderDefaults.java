package SelvoFen.zelleprovider;

import androidx.annotation.NonNull;

import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentOuterRepository;
import com.sytarix.mbl.functionality.ux.zelle.data.repository.payment.request.ZelleRequestPaymentOuterRepositoryProvider;

/**
 * The default of {@link ZelleRequestPaymentOuterRepositoryProvider#getRequestPaymentsOuterRepository()}:
 * one repository shared by every provider, made on first use. Sharing it keeps a request body,
 * the contract id it sets and the stored responses together, however often a provider is asked.
 */
public final class ZelleRequestPaymentOuterRepositoryProviderDefaults {

    private static ZelleRequestPaymentOuterRepository sharedRepository;

    private ZelleRequestPaymentOuterRepositoryProviderDefaults() {
    }

    @NonNull
    public static synchronized ZelleRequestPaymentOuterRepository getRequestPaymentsOuterRepository(
            @NonNull final ZelleRequestPaymentOuterRepositoryProvider provider) {
        if (sharedRepository == null) {
            sharedRepository = new ZelleRequestPaymentOuterRepository();
        }
        return sharedRepository;
    }
}
