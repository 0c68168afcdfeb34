package SelvoFen.ZelleScamAwareness;

import SelvoFen.ZelleScamAwareness.ZelleScamAwarenessCallbacks.LoadingIndicatorCallback;
import SelvoFen.ZelleScamAwareness2.ZelleScamAwarenessService;
import SelvoFen.network6.ApiFactory;
import SelvoFen.rxobserver.LoggingSingleObserver;
import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sytarix.mbl.android.module.zelle.aem.model.ZelleScamAwarenessVideoDataModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ZelleScamAwarenessViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.valueOf(false));
    @NotNull
    public final LiveData<Boolean> loadingStateLiveData = this.loadingState;
    @NotNull
    public final Pair<MutableLiveData<ZelleScamAwarenessVideoDataModel>, MutableLiveData<TileLaunchState>> dataAndState = new Pair(new MutableLiveData<>(null), new MutableLiveData<>(TileLaunchState.IN_EXECUTION));
    // Read-only view of dataAndState.
    @NotNull
    public final Pair<LiveData<ZelleScamAwarenessVideoDataModel>, LiveData<TileLaunchState>> dataAndStateLiveData = (Pair) this.dataAndState;

    /**
     * The indicator turns on at subscription and off in doFinally, which runs after success, error
     * or disposal. Results are handled on the main thread, and an error posts a null model.
     */
    public final void fetchScamData(@NotNull ApiFactory apiProvider, @NotNull final ZelleScamAwarenessAemCallData data, @NotNull final LoadingIndicatorCallback loadingIndicatorCallBack) {
        Intrinsics.checkNotNullParameter(apiProvider, "apiProvider");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(loadingIndicatorCallBack, "loadingIndicatorCallBack");
        ZelleScamAwarenessService.FACTORY.create(apiProvider, data).loadScamAwarenessVideo().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(loadingIndicatorCallBack)).doFinally(() -> notifyLoadingFinished(loadingIndicatorCallBack)).subscribe(new LoggingSingleObserver<ZelleScamAwarenessVideoDataModel>() {
            @Override
            public void onSuccess(@NotNull ZelleScamAwarenessVideoDataModel response) {
                Intrinsics.checkNotNullParameter(response, "response");
                ZelleScamAwarenessViewModel.this.postResult(response, TileLaunchState.COMPLETED_SUCCESSFULLY);
            }

            @Override
            public void onError(@NotNull Throwable error) {
                Intrinsics.checkNotNullParameter(error, "error");
                ZelleScamAwarenessViewModel.this.postResult(null, TileLaunchState.COMPLETED_WITH_ERROR);
            }
        });
    }

    /**
     * Static, so the doFinally lambda only captures the callback.
     */
    public static final void notifyLoadingFinished(LoadingIndicatorCallback loadingIndicatorCallback){
        loadingIndicatorCallback.setLoading(false);
    }



    @NotNull
    public final Pair<LiveData<ZelleScamAwarenessVideoDataModel>, LiveData<TileLaunchState>> getDataAndState() {
        return this.dataAndStateLiveData;
    }

    @NotNull
    public final LiveData<Boolean> getLoading() {
        return this.loadingStateLiveData;
    }

    public final void hideLoading() {
        this.loadingState.o(Boolean.FALSE);
    }

    public final void showLoading() {
        // Acts only when the current value is FALSE; a null or TRUE value is left as it is.
        if (Intrinsics.areEqual(this.loadingStateLiveData.getValue(), Boolean.FALSE)) {
            this.loadingState.o(Boolean.TRUE);
        }
    }

    /**
     * StateObserver reads the data when the state arrives, so the data must be written before the
     * state.
     */
    public final void postResult(@Nullable ZelleScamAwarenessVideoDataModel zelleScamAwarenessVideoDataModel, @NotNull TileLaunchState tileLaunchState) {
        Intrinsics.checkNotNullParameter(tileLaunchState, "state");
        this.dataAndState.getFirst().o(zelleScamAwarenessVideoDataModel);
        this.dataAndState.getSecond().o(tileLaunchState);
    }
}
