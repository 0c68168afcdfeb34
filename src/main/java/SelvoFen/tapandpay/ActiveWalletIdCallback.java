/*
 * Bridges the Google Tap and Pay active-wallet-id result into an RxJava SingleEmitter. A
 * successful status emits the wallet id, and any other status emits an AppException whose key
 * depends on the status code.
 */
package SelvoFen.tapandpay;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import SelvoFen.exceptions2.AppException;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tapandpay.TapAndPay;

import io.reactivex.rxjava3.core.SingleEmitter;

public final class ActiveWalletIdCallback implements ResultCallback<TapAndPay.GetActiveWalletIdResult> {
    @NotNull
    public final SingleEmitter<String> singleSubscriber;

    public ActiveWalletIdCallback(@NotNull SingleEmitter<String> singleEmitter) {
        Intrinsics.checkNotNullParameter(singleEmitter, "singleSubscriber");
        this.singleSubscriber = singleEmitter;
    }

    @Override
    public void onResult(@NotNull TapAndPay.GetActiveWalletIdResult getActiveWalletIdResult) {
        Intrinsics.checkNotNullParameter(getActiveWalletIdResult, "result");
        if (getActiveWalletIdResult.getStatus().isSuccess()) {
            SingleEmitter<String> singleEmitter = this.singleSubscriber;
            String activeWalletId = getActiveWalletIdResult.getActiveWalletId();
            // Guards against a null id on success, throwing before onSuccess is reached.
            Intrinsics.checkNotNullExpressionValue(activeWalletId, "getActiveWalletId(...)");
            singleEmitter.onSuccess(activeWalletId);
            return;
        }
        // Status code 15002 gets its own AppException key; every other failure shares the generic
        // one.
        if (getActiveWalletIdResult.getStatus().getStatusCode() == 15002) {
            this.singleSubscriber.onError(new AppException("ANDROID_PAY_NO_WALLET_EXCEPTION"));
        } else {
            this.singleSubscriber.onError(new AppException("ANDROID_PAY_EXCEPTION"));
        }
    }


}
