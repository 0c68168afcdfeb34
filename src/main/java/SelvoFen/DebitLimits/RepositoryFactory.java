/*
 * Builds the debit disclosure service for DebitLimitsPresenter's lazy repository, as a Kotlin
 * no-argument function. invoke pairs the shared ApiClient with a supplier that calls
 * getFeatureFlag, so each get on that supplier reads SessionStorage's isTokenRefreshing anew
 * rather than a value fixed at creation.
 */
package SelvoFen.DebitLimits;

import SelvoFen.disclosure.DefaultDebitDisclosureService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import SelvoFen.api2.ApiClient;
import androidx.annotation.NonNull;
import SelvoFen.session.SessionStorage;

import io.reactivex.rxjava3.functions.Supplier;

public final class RepositoryFactory extends Lambda<DefaultDebitDisclosureService> implements Function0<DefaultDebitDisclosureService> {

    /**
     * A shared instance that holds no state.
     */
    public final static RepositoryFactory INSTANCE = new RepositoryFactory();

    public RepositoryFactory() {
        super(0);
    }

    public final static Boolean getFeatureFlag(){
        return SessionStorage.SHARED.getInstance().isTokenRefreshing();
    }

    @Override
    @NonNull
    public final DefaultDebitDisclosureService invoke() {
        final ApiClient apiClient = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(apiClient, "getInstance(...)");
        final Supplier booleanSupplier = RepositoryFactory::getFeatureFlag;
        return new DefaultDebitDisclosureService(apiClient, booleanSupplier);
    }
}
