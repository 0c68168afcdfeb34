package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import SelvoFen.tasevents.TasEventsListener;

import io.reactivex.rxjava3.functions.Action;

/**
 * Contract for wrapping SDK calls. Results are integer codes, with 0 meaning success. Each
 * member has the shared behaviour of TasSdkServiceKt as its default; an implementation names its
 * own tag and whether it logs.
 */
public interface TasSdkService extends TasComponent {
    default int handleSdkException(@NotNull Throwable th, @NotNull String str, @NotNull String str2) {
        return TasSdkServiceKt.handleSdkException(this, th, str, str2);
    }

    default int invokeSdk(@NotNull Function0<Integer> function0, @NotNull String str, @NotNull String str2) {
        return TasSdkServiceKt.invokeSdk(this, function0, str, str2);
    }

    default int logSdkResult(@NotNull String str, @NotNull String str2, int i) {
        return TasSdkServiceKt.logSdkResult(this, str, str2, i);
    }

    default void performSdkCall(@NotNull Function0<Integer> function0, @NotNull TasEventsListener tasEventsListener, @NotNull Action action) {
        TasSdkServiceKt.runSdkCallOnIoThread(this, function0, tasEventsListener, action);
    }

    @NotNull
    default String getErrorMessage(int i) {
        return TasSdkServiceKt.getErrorMessage(this, i);
    }

    @NotNull
    default String getTag() {
        return TasSdkServiceKt.getLogTag(this);
    }

    default boolean isLoggingEnabled() {
        return TasSdkServiceKt.isLoggingEnabled(this);
    }

    /**
     * z widens success to include the already-initialized code.
     */
    default boolean isSuccessful(int i, boolean z) {
        return TasSdkServiceKt.isSuccessful(this, i, z);
    }
}
