package SelvoFen.alerts2;

import SelvoFen.AlertPhoneNumbers.AlertsProfile;
import SelvoFen.Common.Consumer2;
import kotlin.jvm.functions.Function1;
import androidx.annotation.CallSuper;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailAlertAccounts;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertprofile.EmailTextAlertsProfile;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * Two callback styles over the same requests. AlertsProfileHandler's Consumer2 variants forward to
 * the Function1 methods through AlertsProfileBridgeKt, so both styles behave the same. Each
 * returned observer is already subscribed. Disposing it stops any later callback.
 */
public interface AlertsProfileService {

    /**
     * Loads the alerts profile and notifies success or failure via callbacks.
     */
    @NotNull
    DisposableSingleObserver<EmailTextAlertsProfile> loadProfile(@NotNull Function1<? super EmailTextAlertsProfile, Unit> onSuccess,
                                                                 @NotNull Function1<? super PncError, Unit> onError);

    /**
     * Loads the alerts profile and combines it with the user's phone numbers.
     * Uses Consumer2 callbacks.
     *
     * @param onSuccess            callback with the combined AlertsProfile, or null when no phone numbers are known
     * @param onError              callback with the PncError on failure
     * @param noneOptionDisplayText display text for the "None" delivery option
     */
    void loadProfileWithPhones(@NotNull Consumer2<AlertsProfile> onSuccess,
                               @NotNull Consumer2<PncError> onError,
                               @NotNull String noneOptionDisplayText);

    /**
     * Variant of {@link #loadProfile} that uses Consumer2 callbacks
     * instead of Kotlin function types.
     */
    @CallSuper
    @NotNull
    DisposableSingleObserver<EmailTextAlertsProfile> loadProfileObserver(@NotNull Consumer2<EmailTextAlertsProfile> onSuccess,
                                                                         @NotNull Consumer2<PncError> onError);

    /**
     * Variant of {@link #fetchAccounts} that uses Consumer2 callbacks.
     */
    @CallSuper
    @NotNull
    DisposableSingleObserver<EmailAlertAccounts> loadAccountsObserver(@NotNull Consumer2<EmailTextAlertsProfile> onSuccess,
                                                                      @NotNull Consumer2<PncError> onError);

    /**
     * Fetches the accounts associated with the customer and builds a profile from them.
     */
    @NotNull
    DisposableSingleObserver<EmailAlertAccounts> fetchAccounts(@NotNull Function1<? super EmailTextAlertsProfile, Unit> onSuccess,
                                                               @NotNull Function1<? super PncError, Unit> onError);
}
