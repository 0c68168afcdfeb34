/*
 * Backs the tips screen. At construction it subscribes to the load source's status stream, copies
 * each status into modificationState, and wraps the source's model publisher as tipModels.
 * selectTip marks the status Submitting, remembers the chosen pair and publishes the modify-screen
 * data. saveModifiedTip later sends the edited value for that remembered index, so selectTip must
 * run first. toggleTips calls the toggle use case only when the request differs from the current
 * status, and onCleared disposes the status subscription.
 */
package SelvoFen.mobileaccepttips;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import androidx.lifecycle.LiveDataReactiveStreams;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import SelvoFen.Pi.TipsFlowSource;
import SelvoFen.mobileaccept.tipsmodify.MobileAcceptTipsModifyUI;
import SelvoFen.mobileaccepttips.TipState.Status;
import SelvoFen.tips.TipAmountUpdater;
import SelvoFen.toggletips.MobileAcceptToggleTipsUseCase;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nMobileAcceptTipsViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptTipsViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/tips/MobileAcceptTipsViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 InitializerViewModelFactory.kt\nandroidx/lifecycle/viewmodel/InitializerViewModelFactoryKt\n*L\n1#1,100:1\n748#2,10:101\n1549#2:111\n1620#2,3:112\n31#3:115\n63#3,2:116\n*S KotlinDebug\n*F\n+ 1 MobileAcceptTipsViewModel.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/tips/MobileAcceptTipsViewModel\n*L\n84#1:101,10\n84#1:111\n84#1:112,3\n26#1:115\n27#1:116,2\n*E\n"})
public final class TipsViewModel extends ViewModel implements TipsContract {

    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public static final ViewModelProvider.Factory viewModelFactory;
    @NotNull
    public final TipsFlowSource loadTipsUseCase;
    @NotNull
    public final TipAmountUpdater modifyTipUseCase;
    @NotNull
    public final MobileAcceptToggleTipsUseCase toggleTipsUseCase;
    // Writable side of the status. tipState is the same object exposed read-only, so values posted
    // here are what observers of getTipStatus see.
    @NotNull
    public final MutableLiveData<Status> modificationState;
    @NotNull
    public final LiveData<Status> tipState;
    @NotNull
    public final LiveData<List<TipModel>> tipModels;
    // Paired the same way as modificationState: tipsDisplay is this same object typed as LiveData.
    @NotNull
    public final MutableLiveData<MobileAcceptTipsModifyUI> tipsDisplayState;
    @NotNull
    public final LiveData<MobileAcceptTipsModifyUI> tipsDisplay;
    // Set by selectTip and read by saveModifiedTip; while it is unset, saveModifiedTip throws
    // UninitializedPropertyAccessException.
    public IndexedValue<? extends BigDecimal> _tipUnderModification;
    // Kept so that onCleared can stop the status stream.
    private final Disposable tipStatusSubscription;

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        @NotNull
        public final ViewModelProvider.Factory getViewModelFactory() {
            return TipsViewModel.access$getViewModelFactory$cp();
        }
    }

    public TipsViewModel(@NotNull TipsFlowSource loadTipsUseCase, @NotNull TipAmountUpdater modifyTipUseCase, @NotNull MobileAcceptToggleTipsUseCase toggleTipsUseCase) {
        Intrinsics.checkNotNullParameter(loadTipsUseCase, "loadTipsUseCase");
        Intrinsics.checkNotNullParameter(modifyTipUseCase, "modifyTipUseCase");
        Intrinsics.checkNotNullParameter(toggleTipsUseCase, "toggleTipsUseCase");
        this.loadTipsUseCase = loadTipsUseCase;
        this.modifyTipUseCase = modifyTipUseCase;
        this.toggleTipsUseCase = toggleTipsUseCase;
        MutableLiveData<Status> statusLiveData = new MutableLiveData<>();
        this.modificationState = statusLiveData;
        this.tipState = statusLiveData;
        // Uses postValue, so statuses may arrive on any thread; if several are posted before the
        // main thread runs, only the last is delivered.
        this.tipStatusSubscription = loadTipsUseCase.observeTips().doOnNext(new Consumer<Status>() {
            @Override
            public void accept(Status it) {
                modificationState.postValue(it);
            }
        }).subscribe();
        // fromPublisher subscribes only while tipModels has an active observer, so getValue can be
        // null before that; selectTip handles that case.
        this.tipModels = LiveDataReactiveStreams.fromPublisher(loadTipsUseCase.invoke());
        MutableLiveData<MobileAcceptTipsModifyUI> displayLiveData = new MutableLiveData<>();
        this.tipsDisplayState = displayLiveData;
        this.tipsDisplay = displayLiveData;
    }

    static {
        // Registers TipsViewModelInitializer as the creator for TipsViewModel, so the shared
        // factory builds it from CreationExtras.
        InitializerViewModelFactoryBuilder initializerBuilder = new InitializerViewModelFactoryBuilder();
        TipsViewModelInitializer tipsViewModelInitializer = TipsViewModelInitializer.INSTANCE;
        initializerBuilder.addInitializer(Reflection.getOrCreateKotlinClass(TipsViewModel.class), tipsViewModelInitializer);
        viewModelFactory = initializerBuilder.build();
    }

    @NotNull
    public static final ViewModelProvider.Factory access$getViewModelFactory$cp() {
        return viewModelFactory;
    }

    @Override
    @NotNull
    public LiveData<List<TipModel>> getTipModels() {
        return this.tipModels;
    }

    @Override
    @NotNull
    public LiveData<Status> getTipStatus() {
        return this.tipState;
    }

    @Override
    public void selectTip(@NotNull IndexedValue<? extends BigDecimal> selectedTip) {
        Intrinsics.checkNotNullParameter(selectedTip, "selectedTip");
        // Posts Submitting, which both isResolved and isBlocking accept.
        this.modificationState.postValue(Status.Progress.Submitting.INSTANCE);
        this._tipUnderModification = selectedTip;
        MutableLiveData<MobileAcceptTipsModifyUI> tipsDisplayState = this.tipsDisplayState;
        List<TipModel> value = getTipModels().getValue();
        List<IndexedValue<BigDecimal>> tipSelections;
        // Null until tipModels has emitted to an active observer; the modify screen then gets no
        // other tips.
        if (value == null) {
            tipSelections = CollectionsKt.emptyList();
        } else {
            // Drops the leading tips whose index matches the selected tip, keeps everything after
            ArrayList<TipModel> remainingTips = new ArrayList<>();
            // Once the first non-matching tip is found, every later tip is kept even if its index
            // matches. For example, with indices 0, 1 and 2, selecting 0 leaves 1 and 2, but
            // selecting 1 leaves all three, because tip 0 comes first.
            boolean yielding = false;
            for (TipModel tipModel : value) {
                if (yielding) {
                    remainingTips.add(tipModel);
                    continue;
                }
                if (tipModel.getIndex() == selectedTip.getIndex()) {
                    continue;
                }
                remainingTips.add(tipModel);
                yielding = true;
            }
            // Maps each kept model to its tipSelection pair of index and scaled percent.
            tipSelections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remainingTips, 10));
            Iterator<TipModel> it = remainingTips.iterator();
            while (it.hasNext()) {
                tipSelections.add(it.next().getTipSelection());
            }
        }
        // Sends the raw selected pair together with the other tips' scaled pairs.
        tipsDisplayState.postValue(new MobileAcceptTipsModifyUI(selectedTip, tipSelections));
    }

    @Override
    @NotNull
    public LiveData<MobileAcceptTipsModifyUI> getTipsDisplay() {
        return this.tipsDisplay;
    }

    @Override
    public void toggleTips(boolean enabled) {
        Status value = getTipStatus().getValue();
        // Skips the call when the request already matches the current status, for example enabled
        // true while the status is Saved. A null status never skips.
        if (value != null && enabled == value.isResolved()) {
            return;
        }
        // Saved stands for turning tips on and Pending for turning them off; the result is
        // observed on the main thread.
        this.toggleTipsUseCase.execute(enabled ? Status.Progress.Saved.INSTANCE : Status.Progress.Pending.INSTANCE).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    protected void onCleared() {
        // Stops the status stream so it no longer posts into modificationState.
        this.tipStatusSubscription.dispose();
        super.onCleared();
    }

    public final void saveModifiedTip(@NotNull MobileAcceptTipsModifyUI modifiedTip) {
        Intrinsics.checkNotNullParameter(modifiedTip, "modifiedTip");
        TipAmountUpdater modifyTipUseCase = this.modifyTipUseCase;
        IndexedValue<? extends BigDecimal> indexedValue = this._tipUnderModification;
        // Throws here unless selectTip has already stored the pair.
        if (indexedValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("_tipUnderModification");
            indexedValue = null;
        }
        // Uses the index remembered from selectTip and only the value from buildTipValue, so the
        // edited value replaces the tip that was selected.
        int index = indexedValue.getIndex();
        IndexedValue<? extends BigDecimal> buildTipValue = modifiedTip.buildTipValue();
        modifyTipUseCase.updateTip(index, buildTipValue.getValue()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }
}
