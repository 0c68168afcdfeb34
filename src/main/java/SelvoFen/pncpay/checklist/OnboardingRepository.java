/*
 * A singleton that runs the onboarding network calls and the analytics reporting. Each request is
 * built from ApiClient and wrapped in one of the observer classes in this package, which send
 * results and errors to optional callbacks on the Android main thread. The item-status update goes
 * through StatusUpdateObserver, which calls back into notifyItemStatus on success so the matching
 * analytics event is tracked. The opt-out request first tracks an opt-out-launch event through
 * notifyDefaultStatus.
 */
package SelvoFen.pncpay.checklist;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Consumer;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.api2.ApiClient;
import SelvoFen.analytics.OnboardingEvent;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import retrofit2.Response;
import SelvoFen.onboarding4.OnboardingApi;

import com.sytarix.mbl.android.component.network.response.ResponseDto;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.accounts.model.AccountDetailTxnAclsEligible;
import com.sytarix.mbl.functionality.model.bbva.OnboardingItemStatusUpdateRequest;
import com.sytarix.mbl.functionality.model.bbva.PncpayOnboardingFreeBalanceCheckListData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class OnboardingRepository {
    /**
     * StatusUpdateObserver reaches notifyItemStatus through this shared instance.
     */
    @NotNull
    public static final OnboardingRepository INSTANCE = new OnboardingRepository();

    /**
     * Builds a new account-detail repository on each call and delivers the result through
     * AccountDetailObserver.
     */
    public final void fetchAccountDetail(@Nullable String str, @Nullable Consumer<AccountDetailTxnAclsEligible> consumer2, @Nullable Consumer<Throwable> consumer22, @Nullable String str2, @Nullable String str3) {
        AccountDetailRepositoryImpl accountDetailRepositoryImpl = new AccountDetailRepositoryImpl(ApiClient.getInstance());
        // A null first argument throws a NullPointerException here, before any request is made.
        Intrinsics.checkNotNull(str);
        Single just = Single.just(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(just, "just(...)");
        // Only observeOn is set in this chain, so callbacks run on the main thread while
        // subscription happens on the caller's thread unless the repository sets a scheduler
        // itself.
        accountDetailRepositoryImpl.accountDetail(str, str2, 44, just, str3).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new AccountDetailObserver(consumer2, consumer22));
    }

    /**
     * Tracks the opt-out-launch event.
     */
    public final void notifyDefaultStatus() {
        AdobeAnalytics.trackAction(OnboardingEvent.optOutLaunch());
    }

    public final void fetchFreeBalanceChecklist(@Nullable Consumer<ResponseDto<PncpayOnboardingFreeBalanceCheckListData>> consumer2, @Nullable Consumer<Throwable> consumer22) {
        // Requests the status of the FREE_BALANCE item on the io scheduler and delivers it on the
        // main thread.
        ApiClient.getInstance().api(OnboardingApi.class).getItemStatus("FREE_BALANCE").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FreeBalanceObserver(consumer2, consumer22));
    }

    // Tracks the analytics event matching the item code and its new status.
    public final void notifyItemStatus(@Nullable String str, @Nullable String str2) {
        OnboardingEvent onboardingEvent;
        // For example, the pair (ZELLE, COMPLETED) tracks zelleCompleteEvent. The pair (CCA,
        // COMPLETED) tracks nothing, because CCA appears only in the opt-out table. The pair
        // (ZELLE, PENDING) also tracks nothing.
        if ("COMPLETED".equals(str2)) {
            // The null check must come before the switch, because switching on a null String
            // throws a NullPointerException.
            if (str == null) {
                return;
            }
            switch (str) {
                case "SECURITY_BIOMETRICS":
                    onboardingEvent = OnboardingEvent.biometricsCompleteEvent();
                    break;
                case "WALLETS_PNC_PAY":
                    onboardingEvent = OnboardingEvent.pncPayCompleteEvent();
                    break;
                case "PAY_DAY":
                    onboardingEvent = OnboardingEvent.payDayCompleteEvent();
                    break;
                case "ZELLE":
                    onboardingEvent = OnboardingEvent.zelleCompleteEvent();
                    break;
                case "BILL_PAY_SETUP":
                    onboardingEvent = OnboardingEvent.billPayCompleteAliasEvent();
                    break;
                case "BILL_PAY_REVIEW":
                    onboardingEvent = OnboardingEvent.billPayCompleteEvent();
                    break;
                case "FREE_BALANCE":
                    onboardingEvent = OnboardingEvent.freeBalanceCompleteEvent();
                    break;
                case "VERIFY_MOBILE_NUMBER":
                    onboardingEvent = OnboardingEvent.addMobileNumberCompleteEvent();
                    break;
                case "CREDIT_CARD_ACTIVATE":
                    onboardingEvent = OnboardingEvent.activateCreditCardCompleteEvent();
                    break;
                case "MOBILE_BUSINESS":
                    onboardingEvent = OnboardingEvent.smallBusinessCompleteEvent();
                    break;
                // An unknown code returns without tracking anything.
                default:
                    return;
            }
        } else if (!"OPT_OUT".equals(str2) || str == null) {
            return;
        } else {
            switch (str) {
                case "SECURITY_BIOMETRICS":
                    onboardingEvent = OnboardingEvent.dismissBiometricsEvent();
                    break;
                case "WALLETS_PNC_PAY":
                    onboardingEvent = OnboardingEvent.dismissPncPayEvent();
                    break;
                case "PAY_DAY":
                    onboardingEvent = OnboardingEvent.paydayDismissalEvent();
                    break;
                case "CCA":
                    // Both CCA and CREDIT_CARD_ACTIVATE lead to the same dismissal event.
                    onboardingEvent = OnboardingEvent.dismissActivateCreditCardEvent();
                    break;
                case "ZELLE":
                    onboardingEvent = OnboardingEvent.dismissZelleEvent();
                    break;
                case "BILL_PAY_SETUP":
                    onboardingEvent = OnboardingEvent.dismissSetUpBillPayEvent();
                    break;
                case "BILL_PAY_REVIEW":
                    onboardingEvent = OnboardingEvent.dismissReviewBillPayEvent();
                    break;
                case "FREE_BALANCE":
                    onboardingEvent = OnboardingEvent.freeBalanceDismissalEvent();
                    break;
                case "VERIFY_MOBILE_NUMBER":
                    onboardingEvent = OnboardingEvent.dismissMobileNumberEvent();
                    break;
                case "CREDIT_CARD_ACTIVATE":
                    onboardingEvent = OnboardingEvent.dismissActivateCreditCardEvent();
                    break;
                case "MOBILE_BUSINESS":
                    onboardingEvent = OnboardingEvent.businessToolsDismissalEvent();
                    break;
                default:
                    return;
            }
        }
        // Reached only when one of the two switches has chosen an event.
        AdobeAnalytics.trackAction(onboardingEvent);
    }

    /**
     * The request is also handed to the observer, so that on success it can report the first
     * item's code and status to analytics.
     */
    public final void updateOnboardingItemStatus(@Nullable OnboardingItemStatusUpdateRequest onboardingItemStatusUpdateRequest, @Nullable Consumer<ResponseDto<Void>> consumer2, @Nullable Consumer<Throwable> consumer22) {
        ApiClient.getInstance().api(OnboardingApi.class).updateItemStatus(onboardingItemStatusUpdateRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new StatusUpdateObserver(consumer2, onboardingItemStatusUpdateRequest, consumer22));
    }

    public final void fetchOnboardingChecklist(@Nullable Consumer<Response<Void>> consumer2, @Nullable Consumer<Throwable> consumer22) {
        notifyDefaultStatus();
        // The event is tracked before the request is sent, so it is recorded even if the call then
        // fails.
        ApiClient.getInstance().api(OnboardingApi.class).optOutOfOnboarding().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VoidResponseObserver(consumer2, consumer22));
    }
}
