/*
 * Declares the tips interface that consumers see: streams of the cached tip list and of the global
 * tip status, plus calls that change the status, change one tip or reload. Consumers get an
 * instance through Factory, so the implementing class never appears in their code.
 */
package SelvoFen.mobileaccepttips2;

import SelvoFen.network6.ApiFactory;
import SelvoFen.mobileaccepttips.TipModel;
import SelvoFen.mobileaccepttips.TipState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.List;

/*
 * Public entry point for consumers. Additionally, this interface contains the Factory for the TipsRepository
 * to hide the actual implementation.
 */
public interface TipsRepository {
    @NotNull
    Factory Companion = Factory.INSTANCE;

    @NotNull
    Observable<List<TipModel>> observeTips();

    @NotNull
    Observable<TipState.Status> observeGlobalState();

    @NotNull
    Completable changeGlobalState(@NotNull TipState.Status.Progress newState);

    @NotNull
    Completable modifyTip(int index, @NotNull BigDecimal newValue);

    void refresh();

    /*
     * Creates the repository implementation.
     * */
    final class Factory {
        public static final Factory INSTANCE = new Factory();

        @NotNull
        public TipsRepository createRepository(
                @NotNull ApiFactory apiProvider,
                @NotNull String merchantId) {
            // Each call builds a separate repository, and its constructor starts a reload straight
            // away, so several calls mean several independent caches and requests.
            return new TipsRepositoryImpl(apiProvider, merchantId);
        }
    }
}
