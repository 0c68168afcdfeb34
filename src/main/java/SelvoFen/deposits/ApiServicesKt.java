/*
 * Static factory helpers that turn API interface types into client-backed service instances and
 * wrap them in deposit-related repositories. Each factory method reads the session-driven feature
 * flag at the moment it is called. It then picks either a newer or a legacy implementation, each
 * built on a different API interface obtained through getService. A repository built while the
 * flag is on keeps its implementation if the flag later changes, so callers must create a new one
 * to pick up a switch.
 */
package SelvoFen.deposits;

import SelvoFen.depositeligibility.AccountSource;
import SelvoFen.depositeligibility.DepositEligibilityRepository;
import SelvoFen.depositeligibility.DepositEligibilitySource;
import SelvoFen.deposit3.DepositEligibilityApi;
import SelvoFen.accounts.AccountsRepositoryImpl;
import SelvoFen.accounts.DepositApi;
import SelvoFen.accounts.LegacyDepositEligibilityService;
import SelvoFen.api2.ApiClient;
import SelvoFen.deposit.capture.DepositCaptureService;
import SelvoFen.deposit.capture.DepositCaptureServiceImpl;
import SelvoFen.depositcapture.DepositInitiationApi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import SelvoFen.DepositCapture.DepositCaptureRepository;
import SelvoFen.legacydeposit.LegacyDepositCompletionServiceImpl;
import SelvoFen.DepositCapture.RemoteDepositService;
import SelvoFen.legacyterms.LegacyDepositTermsRepository;
import org.jetbrains.annotations.NotNull;
import SelvoFen.deposit6.DepositSubmitApi;
import SelvoFen.deposit6.DepositSubmitRepository;
import SelvoFen.api3.RemoteDepositApi;
import SelvoFen.depositterms.DepositTermsRepository;
import SelvoFen.depositterms.DepositTermsSource;
import SelvoFen.deposit10.DepositTermsApi;

import com.sytarix.mbl.android.module.accounts.data.api.AccountSummaryApi;

/**
 * Provides helper functions to get apis
 */

public final class ApiServicesKt {

    /**
     * Uses the api client to fetch and retrieve an implementation of the ApiResource interface.
     *
     * @param <T> The ApiResource target.
     * @return ApiResource instance utilized for interfacing.
     */
    @NotNull
    public static <T> T getService(@NotNull final KClass<T> T) {
        // The Kotlin intrinsic throws at once if the class reference is null, before the shared
        // client is touched.
        Intrinsics.checkNotNullParameter(T, "<this>");
        // The Kotlin class is turned into its Java Class because the shared ApiClient builds
        // implementations from Java interface types.
        Object api = ApiClient.getInstance().api(JvmClassMappingKt.getJavaClass(T));
        // Fails fast with a null-pointer error if the client returns null, so callers never
        // receive null despite the NotNull contract.
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        // Unchecked cast; it holds because api() is asked for exactly the class that T stands for.
        return (T) api;
    }

    @NotNull
    public static AccountSource createAccountSummaryRepo() {
        return new AccountsRepositoryImpl(getService(JvmClassMappingKt.getKotlinClass(AccountSummaryApi.class)));
    }

    @NotNull
    public static DepositSubmitApi createPaymentRepository() {
        // Returns a deposit-submit implementation: the newer repository on the newer remote API
        // when the flag is on, otherwise the legacy completion service.
        if (ApiServicesKt.isFeatureEnabled()) {
            return new DepositSubmitRepository(getService(JvmClassMappingKt.getKotlinClass(SelvoFen.deposit7.RemoteDepositApi.class)));
        } else {
            return new LegacyDepositCompletionServiceImpl(getService(JvmClassMappingKt.getKotlinClass(SelvoFen.legacydeposit.RemoteDepositService.class)));
        }
    }

    @NotNull
    public static DepositEligibilitySource createTransferRepository() {
        if (ApiServicesKt.isFeatureEnabled()) {
            return new DepositEligibilityRepository(getService(JvmClassMappingKt.getKotlinClass(DepositEligibilityApi.class)));
        } else {
            return new LegacyDepositEligibilityService(getService(JvmClassMappingKt.getKotlinClass(DepositApi.class)));
        }
    }

    @NotNull
    public static DepositCaptureService createOrderRepository() {
        if (ApiServicesKt.isFeatureEnabled()) {
            return new DepositCaptureServiceImpl(getService(JvmClassMappingKt.getKotlinClass(DepositInitiationApi.class)));
        } else {
            return new DepositCaptureRepository(getService(JvmClassMappingKt.getKotlinClass(RemoteDepositService.class)));
        }
    }

    @NotNull
    public static DepositTermsSource createLoanRepository() {
        if (ApiServicesKt.isFeatureEnabled()) {
            return new DepositTermsRepository(getService(JvmClassMappingKt.getKotlinClass(DepositTermsApi.class)));
        } else {
            return new LegacyDepositTermsRepository(getService(JvmClassMappingKt.getKotlinClass(RemoteDepositApi.class)));
        }
    }

    /**
     * Delegates to FeatureFlags, which reads the current session on each call, so consecutive
     * calls can differ if the session changes.
     */
    public static final boolean isFeatureEnabled() {
        return FeatureFlags.INSTANCE.isEnabled();
    }
}
