/*
 * Forwards the result of an onboarding item-status update to optional callbacks, logging errors
 * before they are forwarded. On success, after the callback has run, it reads the code and status
 * of the first item in the stored request and passes them to OnboardingRepository.notifyItemStatus
 * for analytics.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import org.jetbrains.annotations.NotNull;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.rxobserver.LoggingSingleObserver;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemInfo;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;

import java.util.List;

public final class StatusUpdateObserver extends LoggingSingleObserver<ResponseDto<Void>> {
    public final Consumer<Throwable> onError;
    public final Consumer<ResponseDto<Void>> onSuccess;
    /**
     * The request is kept from construction, because the success response carries no body to read
     * the item from.
     */
    public final OnboardingItemStatusUpdateRequest request;

    public StatusUpdateObserver(Consumer<ResponseDto<Void>> consumer2, OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest, Consumer<Throwable> consumer22) {
        this.onSuccess = consumer2;
        this.request = onboardingItemStatusUpdateRequest;
        this.onError = consumer22;
    }

    @Override
    public void onError(@NotNull Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        // Logged even when no error callback was given; no analytics event is tracked on failure.
        UndeliverableErrorLogger.logUndeliverable(th);
        Consumer<Throwable> consumer2 = this.onError;
        if (consumer2 != null) {
            consumer2.accept(th);
        }
    }

    @Override
    public void onSuccess(@NotNull ResponseDto<Void> responseDto) {
        Intrinsics.checkNotNullParameter(responseDto, "responseDto");
        Consumer<ResponseDto<Void>> consumer2 = this.onSuccess;
        // The success callback runs before analytics are reported.
        if (consumer2 != null) {
            consumer2.accept(responseDto);
        }
        // Report the first item's code and status to analytics.
        OnboardingRepository onboardingRepository = OnboardingRepository.INSTANCE;
        OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest = this.request;
        String str = null;
        List<OnboardingItemInfo> itemList;
        OnboardingItemInfo onboardingItemInfo;
        // A null request, a null item list or a null first item leaves the code null, and
        // notifyItemStatus then returns without tracking.
        String codeValue = (onboardingItemStatusUpdateRequest == null || (itemList = onboardingItemStatusUpdateRequest.getItems()) == null || (onboardingItemInfo = itemList.get(0)) == null) ? null : onboardingItemInfo.getCode();
        OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest2 = this.request;
        List<OnboardingItemInfo> itemList2;
        OnboardingItemInfo onboardingItemInfo2;
        if (!(onboardingItemStatusUpdateRequest2 == null || (itemList2 = onboardingItemStatusUpdateRequest2.getItems()) == null || (onboardingItemInfo2 = itemList2.get(0)) == null)) {
            // The status is read from the same first item as the code; only that item is reported,
            // whatever the list holds after it.
            str = onboardingItemInfo2.getStatus();
        }
        // For example, a first item with code PAY_DAY and status OPT_OUT tracks
        // paydayDismissalEvent.
        onboardingRepository.notifyItemStatus(codeValue, str);
    }
}
