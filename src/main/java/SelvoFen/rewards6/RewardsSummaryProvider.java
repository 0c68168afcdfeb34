/*
 * Declares one call that returns the rewards summaries as a list inside an RxJava Single.
 */
package SelvoFen.rewards6;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface RewardsSummaryProvider {
    @NotNull
    Single<List<RewardsSummaryModel>> invoke();
}
