/*
 * Implements FicoScoreService by calling one of two remote APIs, both built from an ApiFactory.
 * Opt-in, opt-out and score calls switch between the APIs on the useNewApi flag, while history and
 * eligibility always go to FicoPncpayService. Each API proxy is created on first use and then
 * reused, so an instance that never touches one API never asks the factory for it. Each Single
 * result passes through a shared stateless mapper that unwraps the ResponseDto.
 */
package SelvoFen.fico2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import SelvoFen.fico.FicoPncpayService;
import SelvoFen.fico.FicoService;
import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class FicoScoreRepository implements FicoScoreService {
    public final @NotNull ApiFactory apiProvider;
    public final boolean useNewApi;
    /**
     * Holds a FicoService that apiProvider builds on the first getPrimaryApi call. Kotlin's
     * default lazy is synchronized, so concurrent first calls still create only one instance.
     */
    public final @NotNull Lazy primaryApi;
    public final @NotNull Lazy secondaryApi;

    public FicoScoreRepository(@NotNull ApiFactory apiProvider, boolean useNewApi) {
        super();
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        this.apiProvider = apiProvider;
        this.useNewApi = useNewApi;
        this.primaryApi = LazyKt.lazy(new Function0<FicoService>() {
            @Override
            public final @NotNull FicoService invoke() {
                return access$getApiProvider$p(FicoScoreRepository.this).api(FicoService.class);
            }
        });
        this.secondaryApi = LazyKt.lazy(new Function0<FicoPncpayService>() {
            @Override
            public final @NotNull FicoPncpayService invoke() {
                return access$getApiProvider$p(FicoScoreRepository.this).api(FicoPncpayService.class);
            }
        });
    }

    public static final ApiFactory access$getApiProvider$p(FicoScoreRepository repository) {
        return repository.apiProvider;
    }

    @Override
    public @NotNull Completable enableFico() {
        return useNewApi ? getPrimaryApi().optIn() : getSecondaryApi().optIn();
    }

    @Override
    public @NotNull Completable disableFico() {
        return useNewApi ? getPrimaryApi().optOut() : getSecondaryApi().optOut();
    }

    @Override
    public @NotNull Single<PncpayFicoScoreHistory> getFicoHistory() {
        // History is read from FicoPncpayService whatever the useNewApi flag says.
        Single single = getSecondaryApi().getHistory().map(FicoHistoryMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    public final FicoService getPrimaryApi() {
        return (FicoService) primaryApi.getValue();
    }

    public final FicoPncpayService getSecondaryApi() {
        return (FicoPncpayService) secondaryApi.getValue();
    }

    @Override
    public @NotNull Single<String> getFicoEligibility() {
        Single single = getSecondaryApi().getEligibility().map(EligibilityMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public @NotNull Single<List<PncpayFicoScore>> getFicoScore() {
        // Both branches yield a list. The new API's model already holds one, while the older call
        // returns a single score that SingleScoreListMapper wraps, so one score becomes a list of
        // size one.
        Single single = useNewApi ? getPrimaryApi().getFicoScore().map(FicoHistoryListMapper.INSTANCE) : getSecondaryApi().getScore().map(SingleScoreListMapper.INSTANCE);
        Intrinsics.checkNotNull(single);
        return single;
    }
}
