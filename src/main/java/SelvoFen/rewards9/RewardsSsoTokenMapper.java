/*
 * Turns the outer API's SSO token envelope into a RewardsSsoToken for the repository's
 * getRewardsSsoToken.
 */
package SelvoFen.rewards9;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken;

import io.reactivex.rxjava3.functions.Function;

public final class RewardsSsoTokenMapper<T, R> implements Function {
    public static final RewardsSsoTokenMapper INSTANCE = new RewardsSsoTokenMapper();

    public final RewardsSsoToken toSsoToken(@NotNull ResponseDto<RewardsSsoToken.Success> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        // Either a failure flag or reported errors yields the shared Failure value; only an
        // envelope with neither passes its Success payload through.
        return (responseDto.isFailure() || responseDto.hasErrors()) ? RewardsSsoToken.Failure.INSTANCE : responseDto.getData();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    @NotNull
    public final RewardsSsoToken apply(@NotNull Object obj) {
        return toSsoToken((ResponseDto) obj);
    }
}
