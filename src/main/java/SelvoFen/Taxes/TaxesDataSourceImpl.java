/*
 * Turns the repository's tax streams into Flowables that subscribe on the io scheduler and deliver
 * on the Android main thread. The state stream is built once in the constructor and the same
 * instance is returned by every observeTaxes call, while invoke builds a new map stream on each
 * call.
 */
package SelvoFen.Taxes;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import SelvoFen.taxes3.TaxesRepository;
import SelvoFen.taxes.MobileAcceptManageTaxesModel;
import SelvoFen.taxes.ViewState;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

public final class TaxesDataSourceImpl implements TaxesDataSource {
    @NonNull
    public final Flowable<ViewState> taxes;
    @NonNull
    public final TaxesRepository taxesRepository;

    @Override
    @NonNull
    public Flowable<Map<String, MobileAcceptManageTaxesModel>> invoke() {
        // LATEST keeps only the newest undelivered map when the subscriber lags, so intermediate
        // maps can be skipped.
        Flowable<Map<String, MobileAcceptManageTaxesModel>> flowable = this.taxesRepository.observeTaxMap().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.LATEST);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        return flowable;
    }

    @Override
    @NonNull
    public Flowable<ViewState> observeTaxes() {
        return this.taxes;
    }

    public TaxesDataSourceImpl(@NonNull TaxesRepository taxesRepository) {
        Intrinsics.checkNotNullParameter(taxesRepository, "taxesRepository");
        this.taxesRepository = taxesRepository;
        // BUFFER queues every state without bound so none is lost, at the cost of memory growth if
        // the main thread falls behind.
        Flowable<ViewState> flowable = taxesRepository.observeTaxState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).toFlowable(BackpressureStrategy.BUFFER);
        Intrinsics.checkNotNullExpressionValue(flowable, "toFlowable(...)");
        this.taxes = flowable;
    }
}
