/*
 * Turns the result of the security-alert read into callback calls. Success hands the
 * AlertsPreferencesSecurity value to onSuccess; failure maps the Throwable through ErrorMapper and
 * hands the mapped error to onError. It behaves like AccountPreferencesObserver but is the
 * observer that AlertPreferencesHandler.getAlertSecurity subscribes; dispose it to stop delivery.
 */
package SelvoFen.alerts2;

import SelvoFen.api2.ErrorMapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.framework.services.helper.alerts.model.alertpreferences.AlertsPreferencesSecurity;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

@SourceDebugExtension({"SMAP\nAlertPreferencesHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AlertPreferencesHandler.kt\ncom/pnc/mbl/framework/services/helper/alerts/servicehandler/AlertPreferencesHandler$getAlertSecurity$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,128:1\n1#2:129\n*E\n"})
public final class SecurityPreferencesObserver extends DisposableSingleObserver<AlertsPreferencesSecurity> {

    public final Function1<AlertsPreferencesSecurity, Unit> onSuccess;

    public final Function1<PncError, Unit> onError;
    public SecurityPreferencesObserver(Function1<? super AlertsPreferencesSecurity, Unit> onSuccess, Function1<? super PncError, Unit> onError) {
        super();
        // Unchecked casts remove the wildcard bounds so the fields have exact types; invoking them
        // with this type still matches.
        this.onSuccess = (Function1<AlertsPreferencesSecurity, Unit>) onSuccess;
        this.onError = (Function1<PncError, Unit>) onError;
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onSuccess(@NotNull AlertsPreferencesSecurity alertsPreferencesSecurity) {
        // Guards the Kotlin non-null contract; RxJava 3 itself never delivers null.
        Intrinsics.checkNotNullParameter(alertsPreferencesSecurity, "alertsPreferencesSecurity");
        this.onSuccess.invoke(alertsPreferencesSecurity);
    }

    @Override // io.reactivex.rxjava3.core.SingleObserver
    public void onError(@NotNull Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Function1<PncError, Unit> function1 = this.onError;
        // Callers get only the mapped error, never the original Throwable; a null mapping result
        // fails at the check below.
        PncError pncErrorFromThrowableDefaultContext = ErrorMapper.fromThrowableDefaultContext(e);
        Intrinsics.checkNotNullExpressionValue(pncErrorFromThrowableDefaultContext, "parseError(...)");
        function1.invoke(pncErrorFromThrowableDefaultContext);
    }
}
