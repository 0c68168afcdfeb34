package SelvoFen.tas2;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;
import SelvoFen.tasevents.TasEventsListener;

import io.reactivex.rxjava3.functions.Action;

/**
 * Contract for wrapping SDK calls. Results are integer codes, with 0 meaning success.
 */
public interface TasSdkService extends TasComponent {
    int handleSdkException(@NotNull Throwable th, @NotNull String str, @NotNull String str2);

    int invokeSdk(@NotNull Function0<Integer> function0, @NotNull String str, @NotNull String str2);

    int logSdkResult(@NotNull String str, @NotNull String str2, int i);

    void performSdkCall(@NotNull Function0<Integer> function0, @NotNull TasEventsListener tasEventsListener, @NotNull Action action);

    @NotNull
    String getErrorMessage(int i);

    @NotNull
    String getTag();

    boolean isLoggingEnabled();

    /**
     * z widens success to include the already-initialized code.
     */
    boolean isSuccessful(int i, boolean z);
}
