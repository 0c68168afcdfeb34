/*
 * Bridges the per-account email and text preferences read to callbacks. The emitted object is
 * forwarded unchanged to onSuccess, while errors are converted by ErrorMapper before onError runs.
 * AlertPreferencesHandler.getAlertPreferences creates one per call and returns it to the caller as
 * the handle for cancelling, and disposing it suppresses both callbacks.
 */
package SelvoFen.alerts2;

import SelvoFen.api2.ErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.EmailTextAlertsPreferencesByAccount;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

@SourceDebugExtension({"SMAP\nAlertPreferencesHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertPreferencesHandler.kt\ncom/pnc/mbl/framework/services/helper/alerts/servicehandler/AlertPreferencesHandler$getAlertPreferences$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,128:1\n1#2:129\n*E\n"})
public final class AlertPreferencesObserver extends DisposableSingleObserver<EmailTextAlertsPreferencesByAccount> {

    public final Function1<EmailTextAlertsPreferencesByAccount, Unit> onSuccess;

    public final Function1<PncError, Unit> onError;
    public AlertPreferencesObserver(Function1<? super EmailTextAlertsPreferencesByAccount, Unit> onSuccess, Function1<? super PncError, Unit> onError) {
        super();
        // Casting away the ? super bound is unchecked but only narrows what the function is asked
        // to accept.
        this.onSuccess = (Function1<EmailTextAlertsPreferencesByAccount, Unit>) onSuccess;
        this.onError = (Function1<PncError, Unit>) onError;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull EmailTextAlertsPreferencesByAccount emailTextAlertsPreferencesByAccount) {
        // Throws on null before the callback runs, which matters only for direct calls since
        // RxJava 3 emits no nulls.
        Intrinsics.checkNotNullParameter(emailTextAlertsPreferencesByAccount, "emailTextAlertsPreferencesByAccount");
        this.onSuccess.invoke(emailTextAlertsPreferencesByAccount);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Function1<PncError, Unit> function1 = this.onError;
        // Conversion uses the mapper's default context; the result is asserted non-null on the
        // next line before being passed on.
        PncError pncErrorFromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(e);
        Intrinsics.checkNotNullExpressionValue(pncErrorFromThrowableDefaultContext, "parseError(...)");
        function1.invoke(pncErrorFromThrowableDefaultContext);
    }
}
