/*
 * Keeps a local cache of tip models and a global tip status, and publishes both through
 * BehaviorSubjects so that late subscribers get the latest value. refresh loads tips from the tips
 * API, while changeGlobalState and modifyTip send the whole cached percentage list back through
 * modifyTips. Each request pushes Idle on subscribe, then a result or fallback status when it
 * ends. Subscriptions run on io-scheduler threads, so every read and write of the cached list
 * locks on it. The modify calls read percentages from the cache, so a call made before a refresh
 * has filled it sees an empty list.
 */
package SelvoFen.mobileaccepttips2;

import SelvoFen.network6.ApiFactory;
import SelvoFen.mobileaccept4.MobileAcceptTipsApi;
import SelvoFen.mobileaccepttips.TipModel;
import SelvoFen.mobileaccepttips.TipState;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.list.response.MobileAcceptTipsResponseRecord;
import com.sytarix.mbl.android.feature.mobileaccept.module.data.api.models.tips.modify.request.MobileAcceptModifyTipsRequest;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

/*
 * MobileAcceptTipsRepository is responsible for storing, modifying and reporting the global state of the tip settings
 */
public final class TipsRepositoryImpl implements TipsRepository {
    private final ApiFactory apiProvider;

    @NotNull
    private final BehaviorSubject<TipState.Status> globalStateSubject = BehaviorSubject.create();

    private final String merchantId;
    /**
     * Every tipsSubject emission is a copy of this list. All access to it is synchronized on it.
     */
    private final List<TipModel> tipModels = new ArrayList();
    @NotNull
    private final BehaviorSubject<List<TipModel>> tipsSubject;

    public TipsRepositoryImpl(@NotNull ApiFactory apiProvider, @NotNull String merchantId) {
        // Assigned before refresh() runs, because the refresh callbacks emit on it.
        this.tipsSubject = BehaviorSubject.create();
        this.apiProvider = apiProvider;
        this.merchantId = merchantId;
        // Starts the first load, so observers of either subject get values without an explicit
        // refresh call.
        refresh();
    }

    @Override
    @NotNull
    public BehaviorSubject<List<TipModel>> observeTips() {
        // Returns the subject itself, so a new subscriber at once receives the most recent list
        // copy, if one has been emitted.
        return this.tipsSubject;
    }

    @Override
    @NotNull
    public BehaviorSubject<TipState.Status> observeGlobalState() {
        return this.globalStateSubject;
    }

    /**
     * Fire-and-forget reload: empties the cached tips on subscribe, then refills them with what the
     * response or the fallback record holds.
     */
    @Override
    public void refresh() {
        // The returned stream is subscribed at once and its disposable is dropped, so the caller
        // can neither cancel nor await this reload.
        this.apiProvider
                .executeAgainstApi(
                        MobileAcceptTipsApi.class,
                        apiV1 ->
                                apiV1.getTips(this.merchantId)
                                        .doOnSubscribe(
                                                it -> {
                                                    // Publishes Idle and an empty list before the
                                                    // request goes out, so observers see no stale tips
                                                    // while loading.
                                                    this.globalStateSubject.onNext(TipState.Status.Idle.INSTANCE);
                                                    synchronized (this.tipModels) {
                                                        this.tipModels.clear();
                                                        this.tipsSubject.onNext(new ArrayList<>(this.tipModels));
                                                    }
                                                })
                                        .map(ResponseDto::getData)
                                        .onErrorReturn(
                                                it -> {
                                                    // The value returned by parsePncErrorCode is
                                                    // discarded. The chain then goes on with a fallback
                                                    // record instead of failing, so doOnSuccess still
                                                    // runs on errors.
                                                    MobileAcceptErrorCode.Companion.parsePncErrorCode(
                                                            this.apiProvider.defaultErrorParser().parse(it),
                                                            "MobileAcceptTipsRepositoryImpl#defaultTips");
                                                    return new MobileAcceptTipsResponseRecord(true);
                                                })
                                        .doOnSuccess(
                                                it -> {
                                                    // Status is emitted before the list, so for a moment
                                                    // a status observer can see the new status while the
                                                    // list still holds the empty snapshot.
                                                    this.globalStateSubject.onNext(this.toState(it));
                                                    // Replaces the cached tips, so overlapping
                                                    // refreshes do not duplicate them.
                                                    synchronized (this.tipModels) {
                                                        this.tipModels.clear();
                                                        this.tipModels.addAll(it.getTipModels());
                                                        // A copy is emitted so subscribers never hold the
                                                        // list that later clears and refills change.
                                                        this.tipsSubject.onNext(new ArrayList<>(this.tipModels));
                                                    }
                                                })
                                        .subscribeOn(Schedulers.io()))
                .subscribe();
    }

    @Override
    @NotNull
    public Completable changeGlobalState(@NotNull TipState.Status.Progress newState) {
        return (Completable)
                this.apiProvider.executeAgainstApi(
                        MobileAcceptTipsApi.class,
                        api -> {
                            List<BigDecimal> scaledTipPercent;
                            // Percentages are taken from the cache as it is when this lambda runs,
                            // not when the request completes. An empty cache sends an empty list.
                            synchronized (this.tipModels) {
                                scaledTipPercent = this.tipModels.stream().map(TipModel::getScaledTipPercent).collect(Collectors.toList());
                            }
                            return api.modifyTips(
                                            new MobileAcceptModifyTipsRequest(this.merchantId, newState.isResolved(), scaledTipPercent))
                                    .doOnSubscribe(it -> this.globalStateSubject.onNext(TipState.Status.Idle.INSTANCE))
                                    .doOnComplete(
                                            () ->
                                                    globalStateSubject.onNext(newState))
                                    .doOnError(
                                            it -> {
                                                MobileAcceptErrorCode.Companion.parsePncErrorCode(this.apiProvider.defaultErrorParser().parse(it), "MobileAcceptTipsRepositoryImpl#changeGlobalState");
                                                // On failure the status falls back to an editing
                                                // state: a resolved request gives ReadOnly,
                                                // otherwise Editable.
                                                var readOnly = newState.isResolved();
                                                globalStateSubject.onNext(readOnly ? TipState.Status.Selection.Editing.ReadOnly.INSTANCE : TipState.Status.Selection.Editing.Editable.INSTANCE);
                                            })
                                    .onErrorComplete(error -> true)
                                    .subscribeOn(Schedulers.io());
                        });
    }

    @Override
    @NotNull
    public Completable modifyTip(int index, @NotNull BigDecimal newValue) {
        String merchantId = this.merchantId;
        // Shared between the error and completion callbacks to tell a swallowed error from a real
        // success.
        AtomicBoolean callFailed = new AtomicBoolean(false);
        List<BigDecimal> scaledTipPercentList = new ArrayList<>();
        synchronized (this.tipModels) {
            scaledTipPercentList.addAll(
                    this.tipModels.stream().map(TipModel::getScaledTipPercent).collect(Collectors.toList()));
        }
        // Runs eagerly at call time, before any request exists. index must lie between 0 and the
        // cache size minus one, otherwise set throws IndexOutOfBoundsException. With three cached
        // tips, index 2 replaces the last percentage and index 3 throws.
        scaledTipPercentList.set(index, newValue);

        List<BigDecimal> modifiedScaledTipPercentList = scaledTipPercentList;
        MobileAcceptModifyTipsRequest mobileAcceptTipsRecord =
                new MobileAcceptModifyTipsRequest(merchantId, true, modifiedScaledTipPercentList);
        return (Completable)
                this.apiProvider.executeAgainstApi(
                        MobileAcceptTipsApi.class,
                        (api) ->
                                (api)
                                        .modifyTips(mobileAcceptTipsRecord)
                                        .doOnSubscribe(it -> this.globalStateSubject.onNext(TipState.Status.Idle.INSTANCE))
                                        .doOnError(
                                                error -> {
                                                    MobileAcceptErrorCode.Companion.parsePncErrorCode(
                                                            this.apiProvider.defaultErrorParser().parse(error),
                                                            TipsRepositoryImpl.class.getSimpleName()
                                                                    + "#modifyTip");
                                                    // A failed modify clears the selection status and
                                                    // leaves the cached list as it was.
                                                    this.globalStateSubject.onNext(TipState.Status.Selection.Cleared.INSTANCE);
                                                    callFailed.set(true);
                                                })
                                        .onErrorComplete(error -> callFailed.get())
                                        .doOnComplete(
                                                () -> {
                                                    // Only a real success replaces the cache. The new
                                                    // list is rebuilt from the request record, so the
                                                    // cache holds the sent values without a reload.
                                                    if (!callFailed.get()) {
                                                        synchronized (this.tipModels) {
                                                            this.tipModels.clear();
                                                            this.tipModels.addAll(mobileAcceptTipsRecord.getTipModels());
                                                            this.tipsSubject.onNext(new ArrayList<>(this.tipModels));
                                                        }
                                                        this.globalStateSubject.onNext(TipState.Status.Progress.Finished.INSTANCE);
                                                    } else {
                                                        // Reset so that a later subscription to this same
                                                        // Completable starts with a clear flag.
                                                        callFailed.set(false);
                                                    }
                                                })
                                        .subscribeOn(Schedulers.io()));
    }



    /**
     * Checks the flags in a fixed order and the first true one wins: isFromError, then disabled,
     * then hasTips, then disabledWithTips. If none is true the result is Idle. A record that is
     * not from an error, with disabled false, hasTips true and disabledWithTips true, maps to
     * Saved, because hasTips is checked first.
     */
    private TipState.Status toState(MobileAcceptTipsResponseRecord record) {
        return record.isFromError()
                ? TipState.Status.Selection.Unchanged.INSTANCE
                : (record.getDisabled()
                ? TipState.Status.Progress.Pending.INSTANCE
                : (record.getHasTips()
                ? TipState.Status.Progress.Saved.INSTANCE
                : (record.getDisabledWithTips()
                ? TipState.Status.Progress.Loading.INSTANCE
                : TipState.Status.Idle.INSTANCE)));
    }
}
