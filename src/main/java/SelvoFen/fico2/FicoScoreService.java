/*
 * Declares the asynchronous operations for opting in or out and for reading score, history and
 * eligibility. It offers two static entry points, and both build a new FicoScoreRepository from an
 * ApiFactory and the useNewApi flag. The factory constant points at the single Factory.INSTANCE.
 */
package SelvoFen.fico2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScore;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFicoScoreHistory;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface FicoScoreService {
    @NotNull Factory factory = Factory.INSTANCE;

    final class Factory {
        public static final Factory INSTANCE = new Factory();
        @JvmStatic
        public static @NotNull FicoScoreService createService(@NotNull ApiFactory apiProvider, boolean useNewApi) {
            // A null apiProvider fails here, before any repository is built.
            Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
            return new FicoScoreRepository(apiProvider, useNewApi);
        }
    }

    /**
     * The same as Factory.createService: a fresh repository for each call.
     */
    static @NotNull FicoScoreService createService(@NotNull ApiFactory apiProvider, boolean useNewApi) {
        return Factory.createService(apiProvider, useNewApi);
    }

    @NotNull Completable enableFico();
    @NotNull Completable disableFico();
    @NotNull Single<PncpayFicoScoreHistory> getFicoHistory();
    @NotNull Single<String> getFicoEligibility();
    /**
     * Callers receive a list even when the backing call yields only one score.
     */
    @NotNull Single<List<PncpayFicoScore>> getFicoScore();
}
