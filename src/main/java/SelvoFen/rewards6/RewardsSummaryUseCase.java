/*
 * Implements RewardsSummaryProvider by handing each invoke call straight to the injected
 * RewardsApi. It adds no filtering, caching or error handling of its own.
 */
package SelvoFen.rewards6;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.rewards9.RewardsApi;

import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class RewardsSummaryUseCase implements RewardsSummaryProvider {
    @NotNull
    public final RewardsApi repository;

    /**
     * Rejects a null repository before storing it.
     */
    public RewardsSummaryUseCase(@NotNull RewardsApi rewardsApi) {
        Intrinsics.checkNotNullParameter(rewardsApi, "repository");
        this.repository = rewardsApi;
    }

    @Override
    @NotNull
    public Single<List<RewardsSummaryModel>> invoke() {
        return this.repository.getRewardsSummaries();
    }
}
