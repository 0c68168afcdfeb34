/*
 * Turns TipsRepository streams into Flowables that do their upstream work on the io scheduler and
 * deliver on the Android main thread. Each new subscription to either stream first asks the
 * repository to refresh, so subscribing starts a reload. The status stream is built once in the
 * constructor and shared, while the tip list stream is rebuilt on every invoke call.
 */
package SelvoFen.Pi;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.mobileaccepttips.TipModel;
import SelvoFen.mobileaccepttips.TipState;
import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Subscription;
import SelvoFen.mobileaccepttips2.TipsRepository;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public final class TipsFlowSourceImpl implements TipsFlowSource {
    @NotNull
    public final TipsRepository repository;

    @NotNull
    public final Flowable<TipState.Status> tipsFlow;

    public TipsFlowSourceImpl(@NotNull TipsRepository tipsRepository) {
        Intrinsics.checkNotNullParameter(tipsRepository, "tipsRepository");
        this.repository = tipsRepository;
        // BUFFER keeps every status emitted while a subscriber lags, so no state change is
        // dropped.
        Flowable<TipState.Status> flowable = tipsRepository.observeGlobalState().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.BUFFER).doOnSubscribe(
                new Consumer<Subscription>() {
                    @Override
                    public final void accept(@NotNull Subscription it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // doOnSubscribe runs once per subscriber, so every subscription to
                        // tipsFlow triggers its own refresh.
                        getRepository(TipsFlowSourceImpl.this).refresh();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flowable, "doOnSubscribe(...)");
        this.tipsFlow = flowable;
    }

    /**
     * Static accessor the anonymous consumers use to reach the repository.
     */
    public static final TipsRepository getRepository(TipsFlowSourceImpl source) {
        return source.repository;
    }

    @Override
    @NotNull
    public Flowable<List<TipModel>> invoke() {
        // LATEST drops lists the subscriber cannot keep up with and holds on to the newest one
        // only.
        Flowable<List<TipModel>> flowable = repository.observeTips().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.LATEST).doOnSubscribe(
                new Consumer<Subscription>() {
                    @Override
                    public final void accept(@NotNull Subscription it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        getRepository(TipsFlowSourceImpl.this).refresh();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flowable, "doOnSubscribe(...)");
        return flowable;
    }

    @Override
    @NotNull
    public Flowable<TipState.Status> observeTips() {
        // Returns the global state stream, not repository.observeTips(); the tip lists come from
        // invoke.
        return tipsFlow;
    }
}
