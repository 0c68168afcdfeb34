/*
 * Unwraps the list of summary models from the outer API's envelope; the repository uses this as
 * its summary mapping when the outer API is enabled.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

public final class RewardsSummaryListMapper<T, R> implements Function {

    public static final RewardsSummaryListMapper INSTANCE = new RewardsSummaryListMapper();

    public final List<RewardsSummaryModel> toSummaryList(@NotNull ResponseDto<List<RewardsSummaryModel>> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "it");
        // The payload is returned as it is, already in the model type, so this path does no
        // conversion per element.
        return (List) responseDto.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final List<RewardsSummaryModel> apply(@NotNull Object obj) {
        return toSummaryList((ResponseDto) obj);
    }
}
