/*
 * Turns two repository streams, a tip status and a list of tips, into a Flowable of payment tip
 * states. On each subscription, invoke zips the two streams on the io scheduler and hands every
 * pair to TipsCombiner. TipsCombiner builds a mode-to-percent map from the non-zero tip selections
 * and pushes at most one state to the emitter. The zip's own output is discarded: results reach
 * subscribers only through the emitter, and errors from either stream are forwarded to it.
 */
package SelvoFen.paymenttips;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.mobileaccepttips.TipModel;
import SelvoFen.mobileaccepttips.TipState;
import SelvoFen.mobileaccepttips2.TipsRepository;
import SelvoFen.mobileaccept.payment.PaymentState;
import kotlin.ranges.RangesKt;
import SelvoFen.tipdialog.TipDialogMode;
import SelvoFen.tipdialog.TipSelection;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.MobileAcceptApiKt;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.FlowableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.kotlin.Flowables;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SourceDebugExtension("SMAP\nMobileAcceptLoadPaymentTipsUseCaseImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptLoadPaymentTipsUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/accept/tip/usecase/MobileAcceptLoadPaymentTipsUseCaseImpl\n+ 2 Flowables.kt\nio/reactivex/rxjava3/kotlin/Flowables\n*L\n1#1,58:1\n187#2:59\n*S KotlinDebug\n*F\n+ 1 MobileAcceptLoadPaymentTipsUseCaseImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/ui/payment/accept/tip/usecase/MobileAcceptLoadPaymentTipsUseCaseImpl\n*L\n20#1:59\n*E\n")
public final class LoadPaymentTipsUseCaseImpl implements LoadPaymentTipsUseCase {
    public final @NotNull TipsRepository tipsRepository;

    public LoadPaymentTipsUseCaseImpl(final @NotNull TipsRepository tipsRepository) {

        Intrinsics.checkNotNullParameter(tipsRepository, "tipsRepository");
        this.tipsRepository=tipsRepository;
    }

    @Override
    public @NotNull Flowable<PaymentState.TipState> invoke() {
        final Flowables flowables=Flowables.INSTANCE;
        // LATEST keeps only the newest undelivered state when the subscriber falls behind.
        final BackpressureStrategy strategy=BackpressureStrategy.LATEST;

        final Flowable flowable=Flowable.create(new FlowableOnSubscribe() {
            @Override
            public final void subscribe(FlowableEmitter emitter) {
                LoadPaymentTipsUseCaseImpl loadPaymentTipsUseCaseImpl=LoadPaymentTipsUseCaseImpl.this;


                // Zip pairs the n-th status with the n-th tip list, so a state is produced only
                // after both streams have emitted. The resulting subscription is set as the
                // emitter's disposable, so cancelling the Flowable disposes it. tryOnError passes
                // failures on without throwing if the downstream is already cancelled.
                emitter.setDisposable(Observable.zip(
                                loadPaymentTipsUseCaseImpl.tipsRepository.observeGlobalState().subscribeOn(Schedulers.io()),
                                loadPaymentTipsUseCaseImpl.tipsRepository.observeTips().subscribeOn(Schedulers.io()),
                                new TipsCombiner(emitter))
                        .subscribeOn(Schedulers.io())
                        .subscribe(item -> { }, error -> emitter.tryOnError((Throwable) error)));
            }
        },
                strategy);
        Intrinsics.checkNotNullExpressionValue(flowable, "Flowable.create({ source(it) }, mode)");
        return flowable;
    }

    /**
     * Adapts the zip's BiFunction to emitState; its Unit return value is a placeholder because the
     * real output goes to the captured emitter.
     */
    private final class TipsCombiner<T1, T2, R>
            implements BiFunction {


        private final FlowableEmitter<PaymentState.TipState> downstream;

        public TipsCombiner(final FlowableEmitter downstream) {
            this.downstream = downstream;
        }

        @Override
        public Object apply(Object tipState, Object tips) {
            emitState((TipState.Status) tipState, (List<TipModel>) tips);
            return Unit.INSTANCE;
        }

        public final void emitState(final @NotNull TipState.Status tipState,
                                    final @NotNull List<TipModel> tips) {
            Intrinsics.checkNotNullParameter(tipState, "tipState");
            Intrinsics.checkNotNullParameter(tips, "tips");

            final Iterable iterable=tips;
            // Presized to the tips count, or 10 when the iterable is not a collection.
            final List tipSelections=new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            for (final Object item : iterable) {
                final TipModel it=(TipModel) item;
                tipSelections.add(it.getTipSelection());
            }

            final FlowableEmitter emitter;
            final List nonZeroSelections=new ArrayList();

            for (final Object element : tipSelections) {
                // Each selection is handled as an IndexedValue holding a BigDecimal; zero amounts
                // are dropped, so they get no map entry.
                if(MobileAcceptApiKt.isNotZero((BigDecimal) ((IndexedValue) element).getValue())){
                    nonZeroSelections.add(element);
                }
            }

            // Sized for the filtered count but never below a capacity of 16.
            final Map modeTipAmounts=new LinkedHashMap(
                    RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(nonZeroSelections, 10)), 16));

            final Iterator iterator=nonZeroSelections.iterator();

            while(iterator.hasNext()){
                final Object elem= iterator.next();
                final IndexedValue selection=(IndexedValue) elem;
                // The index picks the TipDialogMode constant by ordinal position. If two
                // selections share an index, the later one replaces the earlier, and the map keeps
                // first-insertion order. Example: index 0 with value 15 maps the first declared
                // mode to 15.
                modeTipAmounts.put(TipDialogMode.values()[selection.getIndex()], elem);
            }

            final Map tipMap= new LinkedHashMap(MapsKt.mapCapacity(modeTipAmounts.size()));
            Iterator entryIterator = ((Map) modeTipAmounts).entrySet().iterator();
            while(entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIterator.next();
                Object key = entry.getKey();
                IndexedValue it = (IndexedValue)entry.getValue();
                // Each amount is wrapped as a percent tip, keeping the mode keys and their order.
                tipMap.put(key, new TipSelection.PercentTip(((BigDecimal)it.getValue())));
            }

            emitter=this.downstream;
            final PaymentState.TipState result;

            // The status decides the output. Saved emits the built map, any Selection status emits
            // the amount option, and Loading or Pending emits the percent option. Idle emits tip
            // disabled, and any other status returns without emitting. Only the Saved branch uses
            // tipMap.
            if(Intrinsics.areEqual(tipState, TipState.Status.Progress.Saved.INSTANCE)){
                result=new PaymentState.TipState.TipMap(tipMap);
            } else if(tipState instanceof TipState.Status.Selection ) {
                result= PaymentState.TipState.TipOption.TipAmount.INSTANCE;
            } else if(!Intrinsics.areEqual(tipState, TipState.Status.Progress.Loading.INSTANCE) &&
            !Intrinsics.areEqual(tipState, TipState.Status.Progress.Pending.INSTANCE)){
                if(!Intrinsics.areEqual(tipState, TipState.Status.Idle.INSTANCE)) {
                    return;
                }
                result=PaymentState.TipState.TipDisabled.INSTANCE;
            } else {
                result=PaymentState.TipState.TipOption.TipPercent.INSTANCE;
            }
            emitter.onNext(result);
        }
    }
}
