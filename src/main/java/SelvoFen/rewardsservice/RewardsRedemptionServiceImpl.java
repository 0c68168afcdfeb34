package SelvoFen.rewardsservice;

import androidx.annotation.NonNull;

import SelvoFen.Common.Consumer2;
import SelvoFen.api2.ApiClient;
import SelvoFen.rewards10.RewardsRedemptionService;
import SelvoFen.rewards9.RewardsRepositoryImpl;

import com.sytarix.mbl.android.module.models.rewards.SubmitCashBackRedemptionRequest;
import com.sytarix.mbl.android.module.rewards.model.SubmitRedeemRewardsRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.HttpException;

/**
 * Sends a rewards redemption through the rewards repository and reports the outcome on the main
 * thread: onSuccess when the service accepted it, onError with the failure otherwise (a cash-back
 * answer that is not successful counts as a failure).
 */
public final class RewardsRedemptionServiceImpl implements RewardsRedemptionService {
    private final RewardsRepositoryImpl repository;

    public RewardsRedemptionServiceImpl() {
        this(new RewardsRepositoryImpl(ApiClient.getInstance()));
    }

    public RewardsRedemptionServiceImpl(@NonNull RewardsRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public void submitRedeemRewards(@NonNull SubmitRedeemRewardsRequest request, @NonNull Runnable onSuccess,
                                    @NonNull Consumer2<Throwable> onError) {
        repository.redeemRewards(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onSuccess.run(), onError::accept);
    }

    @Override
    public void submitCashBackRedemption(@NonNull SubmitCashBackRedemptionRequest submitCashBackRedemptionRequest,
                                         @NonNull Runnable onSuccess, @NonNull Consumer2<Throwable> onError) {
        repository.submitCashBackRedemption(submitCashBackRedemptionRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        onSuccess.run();
                    } else {
                        onError.accept(new HttpException(response));
                    }
                }, onError::accept);
    }
}
