/*
 * Submits rewards and cash-back redemptions. Each call builds a fresh repository over the shared
 * ApiClient instance, runs the request on the io scheduler and reports the outcome on the Android
 * main thread through the caller's callbacks. Neither method returns or keeps the subscription, so
 * the caller cannot cancel it.
 */
package SelvoFen.rewards;

import SelvoFen.Common.Consumer2;
import androidx.annotation.NonNull;
import SelvoFen.api2.ApiClient;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import retrofit2.HttpException;
import retrofit2.Response;
import SelvoFen.rewards10.RewardsRedemptionService;

import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.rewards.model.RewardsRedemptionResponse;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * Repository class to get data from The Rewards service only for Redemptions
 */
public class RewardsRedemptionRepository implements  RewardsRedemptionService {
    @Override
    public void submitRedeemRewards(@NonNull SubmitRedeemRewardsRequest request,
                                    @NonNull Runnable onSuccess,
                                    @NonNull Consumer2<Throwable> onError) {
        // A new repository is created on every call, so no state carries over between submissions.
        RewardsRepositoryImpl rewardsRepository = new RewardsRepositoryImpl(ApiClient.getInstance());
        // subscribeOn moves the network call off the caller's thread, and observeOn delivers both
        // callbacks on the main thread, so they may update UI directly.
        rewardsRepository.redeemRewards(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<RewardsRedemptionResponse>() {
                    @Override
                    public void onSuccess(RewardsRedemptionResponse redemptionResponse) {

                        // The response body is discarded; success only signals that the redemption
                        // completed.
                        onSuccess.run();
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        onError.accept(e);
                    }
                });
    }

    @Override
    public void submitCashBackRedemption(@NonNull SubmitCashBackRedemptionRequest request, @NonNull Runnable onSuccess, @NonNull Consumer2<Throwable> onError) {
        RewardsRepositoryImpl rewardsRepository = new RewardsRepositoryImpl(ApiClient.getInstance());
        rewardsRepository.submitCashBackRedemption(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<Response<ResponseBody>>() {
            @Override
            public void onSuccess(Response<ResponseBody> response) {

                // A response with an error body is wrapped in an HttpException, so onError
                // receives the same Throwable type as transport failures. A response with neither
                // an error body nor a successful code reaches no callback.
                if (response.errorBody() != null) {
                    HttpException error = new HttpException(response);
                    onError.accept(error);
                } else if (response.isSuccessful()) {
                    onSuccess.run();
                }
            }
            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                // Transport and conversion failures are passed on unchanged.
                onError.accept(e);
            }
        });
    }
}
