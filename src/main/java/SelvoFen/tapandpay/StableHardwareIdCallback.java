/*
 * Passes a Tap and Pay stable hardware id result to an RxJava SingleEmitter, emitting the id on a
 * successful status and an error otherwise.
 */
package SelvoFen.tapandpay;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tapandpay.TapAndPay;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class StableHardwareIdCallback implements ResultCallback<TapAndPay.GetStableHardwareIdResult> {
    @NotNull
    public final SingleEmitter<String> singleSubscriber;

    public StableHardwareIdCallback(@NotNull SingleEmitter<String> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "singleSubscriber");
        this.singleSubscriber = singleEmitter;
    }

    @Override
    public void onResult(@NotNull TapAndPay.GetStableHardwareIdResult getStableHardwareIdResult) {
        Intrinsics.checkNotNullParameter(getStableHardwareIdResult, "result");
        if (getStableHardwareIdResult.getStatus().isSuccess()) {
            this.singleSubscriber.onSuccess(getStableHardwareIdResult.getStableHardwareId());
        } else {
            // The status code and message are not carried over; every failure becomes the same
            // plain Exception.
            this.singleSubscriber.onError(new Exception("ERROR WHILE Getting the HID"));
        }
    }

  }
